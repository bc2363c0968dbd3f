/*
 * Shows the user's balance and opens the recharge, withdraw and bill screens. The User comes from
 * the Parcelable extra under the empty key and is shown at once. onResume then fetches fresh user
 * info, saves it through AuthManager and redraws, so the figure also updates after returning from
 * the other screens. Recharge and withdraw pass the current User along, and neither does anything
 * while user is null.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.type.WithdrawType;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.bean.user.UserResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 我的余额：extra "" 为 User。充值、提现、明细。
 */
public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_balance_excharge)
    TextView tvBalanceExcharge;
    @BindView(R.id.tv_balance_withdraw)
    TextView tvBalanceWithdraw;
    @BindView(R.id.tv_balance_bill)
    TextView tvBalanceBill;

    /**
     * Starts as the intent's User and is replaced by each successful fetch; it stays null if the
     * extra is absent and no fetch has succeeded.
     */
    private User user;

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        setCenterTitle("我的余额");
        user = getIntent().getParcelableExtra("");
        showBalance();
    }

    @Override
    public void initData() {

    }

    /**
     * The balance changes after a recharge or a withdrawal, so it is read again on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserAPI.getUserInfo(new BaseUICallBack<UserResponse>(UserResponse.class) {
            @Override
            public void success(UserResponse response) {
                // A response without data or without a user keeps the previous User and leaves the
                // display unchanged.
                if (response.getData() == null || response.getData().getUser() == null) return;
                user = response.getData().getUser();
                AuthManager.updateUser(BalanceActivity.this, response.getData());
                showBalance();
            }
        });
    }

    private void showBalance() {
        // Skips drawing when there is no User yet or the view field is null.
        if (user != null && tvBalanceMoney != null) {
            tvBalanceMoney.setText(MyUtils.getMoneys(this, user.getAccount()));
        }
    }

    @OnClick({R.id.tv_balance_excharge, R.id.tv_balance_withdraw, R.id.tv_balance_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_balance_excharge:
                if (user == null) return;
                startActivity(new Intent(this, ExchargeActivity.class).putExtra("", user));
                break;
            case R.id.tv_balance_withdraw:
                if (user == null) return;
                // The tapped index is sent as the type extra, so the order of this array must
                // match WithdrawType's numbering 0, 1, 2.
                String[] styles = {WithdrawType.getTitle(0), WithdrawType.getTitle(1), WithdrawType.getTitle(2)};
                new AlertDialog.Builder(this)
                        .setTitle("选择提现方式")
                        .setItems(styles, (dialog, which) -> startActivity(new Intent(this, WithdrawActivity.class)
                                .putExtra("", user)
                                .putExtra("type", which)))
                        .show();
                break;
            case R.id.tv_balance_bill:
                // BillActivity treats any type other than 2 as balance records, so 1 opens the
                // balance history.
                MyUtils.openActivity(this, BillActivity.class, 1);
                break;
        }
    }
}
