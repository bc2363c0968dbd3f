/*
 * Collects a real name and an Alipay account number, checks that neither is empty, and submits
 * them through BankAPI.addBank as account type 1. On success it hides the keyboard, returns
 * RESULT_OK to the caller and closes, which makes AmountListActivity reload its list. The submit
 * button reaches bindAccount through onViewClicked.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.BankAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * @Description 添加支付宝账户
 */
public class BindAlipayActivity extends BaseActivity {

    @BindView(R.id.et_alipay_name)
    EditText etAlipayName;
    @BindView(R.id.et_alipay_no)
    EditText etAlipayNo;
    @BindView(R.id.btn_bind_alipay)
    TextView btnBindAlipay;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public void initView() {
        setCenterTitle("支付宝账户");
    }

    @Override
    public void initData() {

    }

    /**
     * Same shape as BindWxActivity, with type 1: the account number in the card-number position,
     * the real name in the bank-name position.
     */
    private void bindAccount() {
        String account_name = etAlipayName.getText().toString();
        String account_no = etAlipayNo.getText().toString();

        // The text is not trimmed, so a field holding only spaces passes this check.
        if (TextUtils.isEmpty(account_name)) {
            mToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account_no)) {
            mToast("请输入支付宝账号");
            return;
        }

        // The progress indicator is shown only after both checks pass, so a rejected form never
        // shows it.
        showProgress();
        BankAPI.addBank(1, account_no, account_name, null, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("添加成功！");
                MyUtils.hideSoftInput(BindAlipayActivity.this);
                // Hands back the launching intent as result data; the caller in this package
                // checks only the result code.
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @OnClick(R.id.btn_bind_alipay)
    public void onViewClicked() {
        bindAccount();
    }
}
