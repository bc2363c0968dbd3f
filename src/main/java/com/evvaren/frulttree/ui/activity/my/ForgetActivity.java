package com.evvaren.frulttree.ui.activity.my;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 忘记密码：引导用户使用短信验证码登录。
 */
public class ForgetActivity extends BaseActivity {

    @BindView(R.id.tv_forget_sms)
    TextView tvForgetSms;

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

    @OnClick(R.id.tv_forget_sms)
    public void onViewClicked() {
        openActivity(LoginPhoneActivity.class);
        finish();
    }
}
