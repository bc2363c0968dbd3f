/*
 * Lists the user's bank cards and lets the user pick one. getBank loads type 0 accounts,
 * showAccounts fills the AccountAdapter and toggles the empty hint, and a tapped row is posted on
 * RxBus before the screen closes. The add button opens BindBankActivity for a result, and a
 * RESULT_OK return reloads the list. AccountAdapter and showAccounts are package-visible statics,
 * so AmountListActivity draws Alipay and WeChat accounts the same way.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.BankAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.account.BankBean;
import com.evvaren.frulttree.bean.account.BankListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;

import java.util.ArrayList;

/**
 * 银行卡列表：点选一张卡，经 RxBus 发出 BankBean 后关闭；右上角可添加。
 */
public class BankListActivity extends BaseActivity {

    @BindView(R.id.lv_account)
    RecyclerView lvAccount;
    @BindView(R.id.tv_account_empty)
    TextView tvAccountEmpty;

    /**
     * Matched in onActivityResult so the list reloads only when the add screen returns OK.
     */
    private final int REQUEST_CODE = 100;
    private AccountAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        setCenterTitle("选择银行卡");
        showRightText("添加", v -> startActivityForResult(new Intent(this, BindBankActivity.class), REQUEST_CODE));
        RefreshUtils.initList(this, lvAccount, 1, R.color.line);
        adapter = new AccountAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            // WithdrawActivity takes the pick from RxBus; no result is set, so it does not reload
            // its default account over the pick.
            RxBus.getDefault().post(adapter.getItem(position));
            finish();
        });
        lvAccount.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getBank();
    }

    private void getBank() {
        showProgress();
        // Type 0 selects bank cards, the same value AccountAdapter checks to pick the bank icon
        // and to mask the number.
        BankAPI.bank(0, 1, 100, new BaseUICallBack<BankListResponse>(BankListResponse.class) {
            @Override
            public void success(BankListResponse response) {
                showAccounts(adapter, tvAccountEmpty, response);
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
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            getBank();
        }
    }

    /**
     * Null data or null records produce an empty list instead of keeping the old rows, and the
     * empty hint then follows the adapter's size.
     */
    static void showAccounts(AccountAdapter adapter, TextView empty, BankListResponse response) {
        if (response.getData() != null && response.getData().getRecords() != null) {
            adapter.setNewData(response.getData().getRecords());
        } else {
            adapter.setNewData(new ArrayList<>());
        }
        empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One payout account a row: type icon, bank name (or real name) and account number. Bank
     * numbers of 8 or more characters show only their first and last four.
     */
    static class AccountAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

        AccountAdapter() {
            super(R.layout.screen_item_account);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankBean item) {
            // 1 is Alipay and 2 is WeChat; any other type, including 0, gets the bank icon.
            int icon = item.getType() == 1 ? R.mipmap.ic_big_alipay
                    : item.getType() == 2 ? R.mipmap.ic_big_wechat : R.mipmap.ic_big_bank;
            helper.setImageResource(R.id.iv_account_item_icon, icon);
            helper.setText(R.id.tv_account_item_name, item.getBankName() == null ? "" : item.getBankName());
            String number = item.getAccountNumber() == null ? "" : item.getAccountNumber();
            // Example: 1234567890123456 shows as 1234 **** **** 3456; a 7-character card number,
            // or any Alipay or WeChat account, is shown in full.
            if (item.getType() == 0 && number.length() >= 8) {
                number = number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
            }
            helper.setText(R.id.tv_account_item_no, number);
        }
    }
}
