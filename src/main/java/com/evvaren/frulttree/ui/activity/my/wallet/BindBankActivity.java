/*
 * Form screen that collects an account holder name, a bank name and a card number, checks them
 * locally and submits them through BankAPI.addBank. A click on the bind button runs addBank(),
 * which stops at the first failing check and shows a toast. On server success it hides the
 * keyboard, hands RESULT_OK and the launching intent back to the caller, and finishes. A progress
 * indicator is shown before the request and hidden in onFinish.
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
 * @Description 添加银行卡
 */
public class BindBankActivity extends BaseActivity {

    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.btn_bind_bank)
    TextView btnBindBank;

    @Override
    public void initView() {
        setCenterTitle("添加银行卡");
    }

    @Override
    public void initData() {

    }

    /**
     * Checks run in a fixed order: name, bank name, card number, then card length. Only the first
     * problem is reported.
     */
    private void addBank() {
        String name = etAccountName.getText().toString();
        String bankName = etBankName.getText().toString();
        String bankNo = etBankNo.getText().toString();

        if (TextUtils.isEmpty(name)) {
            mToast("开户人姓名不能为空!");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            mToast("开户银行不能为空!");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            mToast("银行卡号不能为空!");
            return;
        }
        // Only spaces are stripped before the digits are counted. "6222 0212 3456" has 12
        // characters left and passes, while "6222 0212 34" has 10 and is rejected.
        if (bankNo.replace(" ", "").length() < 12) {
            mToast("请输入正确的银行卡号!");
            return;
        }

        showProgress();
        // This screen sends 0 as the first argument; BindWxActivity sends 2 to the same call with
        // a different argument layout.
        BankAPI.addBank(0, bankNo, bankName, name, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("添加成功！");
                MyUtils.hideSoftInput(BindBankActivity.this);
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFinish() {
                // The progress indicator is cleared in the finish hook, not in success, so it is
                // not tied to the success path alone.
                super.onFinish();
                hideProgress();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank;
    }


    @OnClick(R.id.btn_bind_bank)
    public void onViewClicked() {
        addBank();
    }

}
