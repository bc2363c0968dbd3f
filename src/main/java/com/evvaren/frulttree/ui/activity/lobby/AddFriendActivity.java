/*
 * Lets the user type a friend's phone number, asks the server for the matching user through
 * UserAPI.findUser and, on success, returns that user's data to the calling screen as an activity
 * result before closing. A non-empty number is required before any request is sent. A progress
 * indicator covers the request and is hidden in the callback's onFinish.
 */
package com.evvaren.frulttree.ui.activity.lobby;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.FindUserResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 选择好友：按手机号查找已注册用户，以 RESULT_OK 和 "" → User 返回。
 */
public class AddFriendActivity extends BaseActivity {

    @BindView(R.id.et_friend_phone)
    EditText etFriendPhone;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initView() {
        setCenterTitle("选择好友");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_add_friend)
    public void onViewClicked() {
        // Trimmed, so input made only of spaces counts as empty and is rejected below.
        String phone = etFriendPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mToast("请输入好友手机号");
            return;
        }
        showProgress();
        UserAPI.findUser(phone, new BaseUICallBack<FindUserResponse>(FindUserResponse.class) {
            @Override
            public void success(FindUserResponse response) {
                MyUtils.hideSoftInput(AddFriendActivity.this);
                Intent intent = new Intent();
                // The caller reads the found user back from this extra after it receives
                // RESULT_OK, so the key must match on both sides.
                intent.putExtra("", response.getData());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFinish() {
                // super.onFinish runs before the progress is hidden, so BaseUICallBack's own
                // finishing step still happens.
                super.onFinish();
                hideProgress();
            }
        });
    }
}
