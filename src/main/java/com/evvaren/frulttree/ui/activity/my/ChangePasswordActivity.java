/*
 * Changes the user's password. The old and new passwords must both be filled in, and the new one
 * must be typed identically twice, before UserAPI.changePassword is called. On success a toast
 * confirms and the screen closes; the progress indicator is hidden in the callback's onFinish.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_again_new_password)
    EditText etAgainNewPassword;
    @BindView(R.id.tv_change_sure)
    TextView tvChangeSure;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        setCenterTitle("修改密码");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_change_sure)
    public void onViewClicked() {
        // Passwords are not trimmed, so leading or trailing spaces count as part of them.
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String again = etAgainNewPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            mToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            mToast("请输入新密码");
            return;
        }
        // Compared exactly, so "abc1" and "abc1 " count as different; an empty repeat fails here
        // because the new password is already known to be non-empty.
        if (!newPassword.equals(again)) {
            mToast("两次输入的密码不一致");
            return;
        }
        showProgress();
        UserAPI.changePassword(oldPassword, newPassword, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("修改成功");
                finish();
            }

            @Override
            public void onFinish() {
                // super.onFinish is kept before hiding the progress so BaseUICallBack's own
                // finishing step still runs.
                super.onFinish();
                hideProgress();
            }
        });
    }
}
