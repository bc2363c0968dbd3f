/*
 * Logs in with phone number and password and links to the other entry points. The title bar's
 * right text opens registration, and the remaining links open SMS login and password recovery.
 * After a successful UserAPI.login, the returned auth data is cached through AuthManager and
 * ActivityGroupUtils.finishAllActivity is called. A fresh MainActivity is then opened before this
 * screen closes itself.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.AuthResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.utils.ActivityGroupUtils;

/**
 * 账号密码登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_login_sms)
    TextView tvLoginSms;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setCenterTitle("登录");
        showRightText("注册", v -> openActivity(RegisterActivity.class));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_login, R.id.tv_login_sms, R.id.tv_login_forget})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, chosen by view id.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_sms:
                openActivity(LoginPhoneActivity.class);
                break;
            case R.id.tv_login_forget:
                openActivity(ForgetActivity.class);
                break;
        }
    }

    private void login() {
        // The phone is trimmed but the password is not, so any spaces in or around the password
        // are sent as typed.
        String phone = etLoginPhone.getText().toString().trim();
        String password = etLoginPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mToast("密码不能为空");
            return;
        }
        showProgress();
        UserAPI.login(phone, password, new BaseUICallBack<AuthResponse>(AuthResponse.class) {
            @Override
            public void success(AuthResponse response) {
                // Auth is cached before MainActivity is opened, so the screen opened next can read
                // it.
                AuthManager.cacheAuth(LoginActivity.this, response.getData());
                // Screens opened while logged out (the old main screen included) are closed, so
                // the new main screen starts with the logged-in state.
                ActivityGroupUtils.finishAllActivity();
                openActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // super.onFinish runs before the progress is hidden so the base callback's
                // finishing step is kept.
                hideProgress();
            }
        });
    }
}
