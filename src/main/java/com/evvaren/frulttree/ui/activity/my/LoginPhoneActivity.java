/*
 * Screen for logging in with a phone number and a one-time code. Tapping the code button checks
 * the phone field, asks UserAPI.loginCode to send a code and, on success, locks the button under a
 * one-minute countdown. Tapping login checks both fields, calls UserAPI.loginPhone, caches the
 * returned auth data, opens MainActivity and closes this screen. Other taps open registration,
 * password recovery or the agreement page, start QQ or WeChat authorization, or close the screen,
 * and a progress indicator brackets each network call.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.H5;
import com.evvaren.frulttree.bean.user.AuthResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.H5Activity;
import com.evvaren.frulttree.ui.MainActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_login_account)
    TextView tvLoginAccount;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        setCenterTitle("短信登录");
        showRightText("注册", v -> {
            openActivity(RegisterActivity.class);
        });
    }

    @Override
    public void initData() {
        // Html.fromHtml renders the font tag, so only the bracketed agreement title shows in the
        // highlight colour, while the whole view stays clickable and opens the agreement page.
        tvUserAgreement.setText(Html.fromHtml("点击登录，即表示同意<font color='#1DA652'><middle>《用户协议》</middle></font>"));
    }

    /**
     * One handler serves every listed id, so a new clickable view needs its id both in this list
     * and in a case below.
     */
    @OnClick({ R.id.tv_get_code, R.id.tv_user_agreement, R.id.tv_qq_login, R.id.tv_wx_login, R.id.tv_forget, R.id.tv_login, R
            .id.tv_login_account })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_user_agreement:
                // The agreement URL is HttpUtils.getBaseUrl() plus a fixed path, so it follows
                // whatever base address the API uses.
                openActivity(H5Activity.class, new H5("用户协议", HttpUtils.getBaseUrl() + "dictionary/agreement"));
                break;
            case R.id.tv_qq_login:
                authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_wx_login:
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_forget:
                openActivity(ForgetActivity.class);
                break;
            case R.id.tv_login:
                loginPhone();
                break;
            case R.id.tv_login_account:
                // Switching to account login just closes this screen and returns to the one that
                // opened it.
                finish();
                break;
        }
    }

    private void loginPhone() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // The phone is checked before the code, so only one toast appears; there is no format
        // check, and any non-empty text is sent.
        if (TextUtils.isEmpty(phone)) {
            mToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mToast("验证码不能为空！");
            return;
        }

        showProgress();
        UserAPI.loginPhone(phone, code, new BaseUICallBack<AuthResponse>(AuthResponse.class) {
            @Override
            public void success(AuthResponse response) {
                // Auth is cached first, so the new data is stored before MainActivity starts and
                // loadUser runs.
                AuthManager.cacheAuth(LoginPhoneActivity.this, response.getData());
                openActivity(MainActivity.class);
                loadUser();
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    private void getCode() {
        String phone = etPhone.getText().toString();
        // Only the phone is needed to request a code. The button is disabled only from success, so
        // a request that does not succeed leaves it usable.
        if (TextUtils.isEmpty(phone)) {
            mToast("用户名不能为空");
            return;
        }
        showProgress();
        UserAPI.loginCode(phone, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                timeDown();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }


    /**
     * Disables the code button and shows a one-minute countdown on it, then restores it.
     */
    private void timeDown() {
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_green_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.green));
        tvGetCode.setEnabled(false);
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one
        // per second. The label shows 60 minus the value, so it reads 60 down to 1, and completion
        // follows the tick that shows 1.
        Disposable disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // observeOn moves each tick to the main thread, which these view updates need.
                    tvGetCode.setText("验证(" + (60 - aLong) + ")");
                    tvGetCode.setBackgroundResource(R.drawable.white_shape_greys_18);
                    tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.green));
                })
                .doOnComplete(() -> {
                    // Completion re-enables the button so that another code can be requested.
                    tvGetCode.setBackgroundResource(R.drawable.white_stoken_green_18);
                    tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.green));
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("验证");
                })
                .subscribe();
        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // other subscriptions held there.
        compositeDisposable.add(disposable);
    }
}
