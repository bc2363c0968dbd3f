/*
 * Lists the user's Alipay or WeChat payout accounts and lets the user pick one. The choice comes
 * from the int extra under the empty key: 2 selects WeChat, and any other value gets the Alipay
 * title and add screen. Rows and the empty hint are drawn by BankListActivity's AccountAdapter and
 * showAccounts. Tapping a row posts that BankBean on RxBus and closes the screen. The add button
 * opens the matching bind screen for a result, and a RESULT_OK return reloads the list.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.BankAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.account.BankListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;

/**
 * 支付宝 / 微信账户列表：int extra "" 为 1（支付宝）或 2（微信）。点选后经 RxBus 发出 BankBean。
 */
public class AmountListActivity extends BaseActivity {

    @BindView(R.id.lv_account)
    RecyclerView lvAccount;
    @BindView(R.id.tv_account_empty)
    TextView tvAccountEmpty;

    private final int REQUEST_CODE = 100;
    private BankListActivity.AccountAdapter adapter;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_amount_list;
    }

    @Override
    public void initView() {
        // Defaults to 1 when the extra is missing; the same value is sent as the account type to
        // BankAPI.bank.
        type = getIntent().getIntExtra("", 1);
        setCenterTitle(type == 2 ? "选择微信账户" : "选择支付宝账户");
        showRightText("添加", v -> startActivityForResult(new Intent(this,
                type == 2 ? BindWxActivity.class : BindAlipayActivity.class), REQUEST_CODE));
        RefreshUtils.initList(this, lvAccount, 1, R.color.line);
        adapter = new BankListActivity.AccountAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            RxBus.getDefault().post(adapter.getItem(position));
            finish();
        });
        lvAccount.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getAccounts();
    }

    private void getAccounts() {
        showProgress();
        // Loads once with the fixed arguments 1 and 100; there are no refresh or load-more
        // handlers here.
        BankAPI.bank(type, 1, 100, new BaseUICallBack<BankListResponse>(BankListResponse.class) {
            @Override
            public void success(BankListResponse response) {
                BankListActivity.showAccounts(adapter, tvAccountEmpty, response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindAlipayActivity sets RESULT_OK only after a successful add, so a cancelled add screen
        // does not trigger a reload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            getAccounts();
        }
    }
}
