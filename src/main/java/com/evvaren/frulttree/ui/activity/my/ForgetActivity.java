/*
 * Resets a forgotten password by SMS, with one click handler serving both the send-code and
 * confirm buttons. Both require a phone number. Send-code calls UserAPI.loginCode. Confirm also
 * requires matching new passwords and calls UserAPI.resetPassword with the phone, code and
 * password. A shared callback tells the two apart by the clicked view's id, showing a toast after
 * sending and closing the screen after a reset.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 忘记密码：手机号、短信验证码、两次新密码，由服务器重置。
 */
public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_again_new_password)
    EditText etAgainNewPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView() {
        setCenterTitle("忘记密码");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_change_sure})
    public void onViewClicked(View view) {
        // Validated before branching because both buttons need the number.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mToast("手机号不能为空！");
            return;
        }
        BaseUICallBack<BaseResponse> callBack = new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // The clicked button is captured from onViewClicked, so the same callback gives a
                // different outcome per button.
                if (view.getId() == R.id.tv_get_code) {
                    mToast("验证码已发送");
                } else {
                    mToast("密码重置成功");
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        };
        if (view.getId() == R.id.tv_get_code) {
            showProgress();
            UserAPI.loginCode(phone, callBack);
            return;
        }
        // Only the confirm path reaches here, because the send-code branch returned above.
        String password = etNewPassword.getText().toString();
        if (!password.equals(etAgainNewPassword.getText().toString())) {
            mToast("两次输入的密码不一致");
            return;
        }
        showProgress();
        UserAPI.resetPassword(phone, etCode.getText().toString(), password, callBack);
    }
}
