/*
 * Registration screen where the user enters a username, requests a verification code, then submits
 * the code with a password typed twice. getCode validates the username, and once the code request
 * succeeds, timeDown disables the code button and runs a 60-second countdown on it. register
 * validates every field and opens LoginActivity on success. The right-hand title text finishes
 * this screen, returning to whatever launched it.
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
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setCenterTitle("注册");

        showRightText("登录", view -> finish());

    }

    @Override
    public void initData() {
        tvUserAgreement.setText(Html.fromHtml("点击登录，即表示同意<font color='#1DA652'><middle>《用户协议》</middle></font>"));
    }

    /**
     * Turns the code button into a countdown. It stays disabled throughout, so a second code
     * cannot be requested mid-countdown.
     */
    private void timeDown() {
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_green_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.green));
        // Disabling comes first, so taps are blocked until doOnComplete re-enables the button.
        tvGetCode.setEnabled(false);
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first value at once and then
        // one per second. observeOn moves each tick to the main thread, because the button may
        // only be touched there.
        Disposable disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // aLong counts up from 0, so 60 - aLong counts down: 0 shows 验证(60) and 59
                    // shows 验证(1).
                    tvGetCode.setText("验证(" + ((60 - aLong)) + ")");
                    tvGetCode.setBackgroundResource(R.drawable.white_shape_greys_18);
                    tvGetCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.green));
                })
                .doOnComplete(() -> {
                    // Runs after the last tick and restores the idle look, the enabled state and
                    // the plain label.
                    tvGetCode.setBackgroundResource(R.drawable.white_stoken_green_18);
                    tvGetCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.green));
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("验证");
                })
                .subscribe();
        // Holding the subscription in compositeDisposable lets it be disposed along with the
        // screen's other subscriptions instead of ticking on.
        compositeDisposable.add(disposable);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }

    private void getCode() {

        final  String username = etUsername.getText().toString();

        if(TextUtils.isEmpty(username)){
            mToast("用户名不能为空");
            return;
        }
        

        // A username containing emoji is refused before any request is sent.
        if(MyUtils.containsEmoji(username)){
            mToast("内容不能包含Emoji");
            return;
        }


        showProgress();
        
        UserAPI.registerCode(username, new BaseUICallBack<BaseResponse>(BaseResponse.class) {


            @Override
            public void success(BaseResponse response) {
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button usable.
                timeDown();

            }

            @Override
            public void onFinish() {
                super.onFinish();

                hideProgress();
            }
        });

    }


    private void register(){
        final String username=etUsername.getText().toString();

        String code=etCode.getText().toString();

        String password=etPassword.getText().toString();

        String againPassword=etAgainPassword.getText().toString();

        if(TextUtils.isEmpty(username)){
            mToast("用户名不能为空");
            return;
        }

        if(TextUtils.isEmpty(code)){
            mToast("验证码不能为空");
            return;
        }


        // A password shorter than six characters, including an empty one, stops here with the
        // length message.
        if(password.length()<6){
            mToast("密码长度至少为6位");
            return;
        }

        if(TextUtils.isEmpty(password)){
            mToast("密码不能为空");
            return;
        }

        if(TextUtils.isEmpty(againPassword)){
            mToast("再次输入密码不能为空");
            return;
        }

        // The confirmation must match the password exactly, with case and whitespace included.
        if(!againPassword.equals(password)){
            mToast("两次输入密码不一致");
            return;
        }

        showProgress();

        UserAPI.register(username, code, password, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {

                // Success opens the login screen; this screen itself is not finished here.
                openActivity(LoginActivity.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The progress indicator is dismissed in onFinish, not in success.
                hideProgress();
            }
        });

    }

}
