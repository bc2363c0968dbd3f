/*
 * Form screen for a WeChat account. It reads a real name and an account number, requires both to
 * be non-empty, and submits them with BankAPI.addBank using 2 as the first argument. On success it
 * shows a toast, hides the keyboard, returns RESULT_OK with the launching intent and finishes. No
 * progress indicator is shown around this request.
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
 * @Description 添加微信账户
 */
public class BindWxActivity extends BaseActivity {

    @BindView(R.id.et_wx_name)
    EditText etWxName;
    @BindView(R.id.et_wx_no)
    EditText etWxNo;
    @BindView(R.id.btn_bind_wx)
    TextView btnBindWx;

    @Override
    public void initView() {
        setCenterTitle("微信账户");
    }

    @Override
    public void initData() {

    }

    private void bindAccount() {
        String account_name = etWxName.getText().toString();
        String account_no = etWxNo.getText().toString();

        if (TextUtils.isEmpty(account_name)) {
            mToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account_no)) {
            mToast("请输入微信账号");
            return;
        }

        // The argument order differs from BindBankActivity: the account number goes second, the
        // real name third, and null fills the fourth slot, which the bank form uses for the holder
        // name.
        BankAPI.addBank(2, account_no, account_name, null, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("添加成功！");
                MyUtils.hideSoftInput(BindWxActivity.this);
                // The launching intent is returned unchanged as the result data.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_wx;
    }


    @OnClick(R.id.btn_bind_wx)
    public void onViewClicked() {
        bindAccount();
    }

}
