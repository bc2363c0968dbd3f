/*
 * Robolectric tests drive the wallet screens end to end. Each test logs in its own phone number,
 * has the test server credit it, and then clicks through 我的 -> 余额 into recharge, withdrawal,
 * account binding and the bill lists. A screen is reached by clicking a view and taking the
 * started activity with next(). Most checks then wait with until() for a text, a list size or a
 * toast. The results of the bind screens are handed back by hand with back(). The main field holds
 * the logged-in MainActivity, so later steps can reopen 余额 or 积分 and read values that are shown
 * anew.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvaren.frulttree.bean.user.BillResponse;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.my.ScoreActivity;
import com.evvaren.frulttree.ui.activity.my.wallet.*;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends Harness {

    /**
     * Set by balance(). Tests reopen 余额 or 积分 from it after the money changes, so the check reads
     * a newly opened screen rather than the one already on show.
     */
    private MainActivity main;

    /** Logs in, has the back office credit the balance, opens 我的 -> 余额. */
    private BalanceActivity balance(String phone, double money) {
        main = logIn(phone);
        server.credit(phone, money, 0);
        click(main.findViewById(R.id.rb_my));
        // The balance row is clicked only once the 我的 page shows a user name starting with 用户.
        until(() -> ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString().startsWith("用户"));
        click(main.findViewById(R.id.ll_balance));
        BalanceActivity b = next(main, BalanceActivity.class);
        // The amount is matched as formatted with two decimals; for example, a credit of 30.5 must
        // appear as 30.50.
        until(() -> texts(b.findViewById(R.id.tv_balance_money)).contains(String.format("%.2f", money)));
        return b;
    }

    /**
     * type is the row picked in the dialog that the withdraw button opens, read as the latest
     * dialog. In these tests, row 0 leads to bank-card binding, row 1 to the screen titled 支付宝提现
     * and row 2 to WeChat binding.
     */
    private static WithdrawActivity withdraw(BalanceActivity b, int type) {
        click(b.findViewById(R.id.tv_balance_withdraw));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, type, type);
        return next(b, WithdrawActivity.class);
    }

    private static void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast makes the next toast() call wait for a new toast. The recharge loop
        // expects 充值失败 twice, and without the reset its second pass would match the first toast.
        ShadowToast.reset();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void back(Activity from, Activity opened) {
        // The opened screen must have finished so that its result code and intent are set.
        until(opened::isFinishing);
        // Robolectric does not deliver results by itself. receiveResult matches opened's intent to
        // the request that from started for a result, then calls from's onActivityResult with that
        // result.
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    private static void tap(RecyclerView list, int i) {
        // With no real window the list has no child views until it is measured and laid out. The
        // 480 by 2000 box gives it room, and i is the index among the children laid out from the
        // top.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        click(list.getChildAt(i));
    }

    private static String accountNo(WithdrawActivity w) {
        return ((TextView) w.findViewById(R.id.tv_account_no)).getText().toString();
    }

    @Test
    public void balanceShowsTheMoneyAndOpensRechargeWithdrawAndBills() {
        BalanceActivity b = balance("13900000001", 30.5);
        click(b.findViewById(R.id.tv_balance_excharge));
        // Only the intent is checked here: getNextStartedActivity reads the launch without
        // creating ExchargeActivity.
        Intent sent = shadowOf(b).getNextStartedActivity();
        assertEquals(ExchargeActivity.class.getName(), sent.getComponent().getClassName());
        // The User handed to the recharge screen carries the credited amount exactly, hence the
        // delta of 0.
        assertEquals(30.5, ((User) sent.getParcelableExtra("")).getAccount(), 0);
        WithdrawActivity w = withdraw(b, 1);
        assertTrue(texts(w.getWindow().getDecorView()).contains("支付宝提现"));
        assertTrue(texts(w.findViewById(R.id.tv_my_balance)).contains("我的余额 30.50"));
        click(b.findViewById(R.id.tv_balance_bill));
        BillActivity bill = next(b, BillActivity.class);
        RecyclerView list = bill.findViewById(R.id.lv_bill);
        // One record is expected, because balance() made the only credit for this phone.
        until(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(bill.getWindow().getDecorView()).contains("余额明细"));
    }

    @Test
    public void rechargeCreatesAnOrderButTheUnpaidPaymentFailsAndTheBalanceStays() {
        BalanceActivity b = balance("13900000002", 20);
        click(b.findViewById(R.id.tv_balance_excharge));
        ExchargeActivity e = next(b, ExchargeActivity.class);
        click(e.findViewById(R.id.btn_excharge));
        // Pressing recharge with an empty amount only shows this toast.
        toast("请输入充值金额");
        type(e, R.id.et_excharge_money, "50");
        // Both ways go through the same steps. The dialog fragment is found by its tag excharge,
        // its view is waited for before clicking, and either choice must end in 充值失败. The Alipay
        // PayTask here always answers 6001.
        for (int way : new int[]{R.id.tv_withdraw_alipay, R.id.tv_withdraw_wechat}) {
            click(e.findViewById(R.id.btn_excharge));
            until(() -> e.getFragmentManager().findFragmentByTag("excharge") != null);
            DialogFragment style = (DialogFragment) e.getFragmentManager().findFragmentByTag("excharge");
            until(() -> style.getView() != null);
            click(style.getView().findViewById(way));
            toast("充值失败");
        }
        // Opened again from the main screen, the balance must still show the credited 20.00 after
        // both failed payments.
        click(main.findViewById(R.id.ll_balance));
        BalanceActivity again = next(main, BalanceActivity.class);
        until(() -> texts(again.findViewById(R.id.tv_balance_money)).contains("20.00"));
    }

    @Test
    public void bankCardWithdrawalBindsCardsPicksOneAndLowersTheBalance() {
        BalanceActivity b = balance("13900000003", 30);
        WithdrawActivity w = withdraw(b, 0);
        // Two conditions: with no bound card the field reads 点击绑定, and the row is clicked only
        // once it has a click listener.
        until(() -> accountNo(w).equals("点击绑定") && w.findViewById(R.id.select_account).hasOnClickListeners());
        click(w.findViewById(R.id.btn_withdraw));
        toast("请选择提现账户");
        click(w.findViewById(R.id.select_account));
        BindBankActivity bind = next(w, BindBankActivity.class);
        type(bind, R.id.et_account_name, "张三");
        type(bind, R.id.et_bank_name, "工商银行");
        // An 8-digit card number is refused with a toast; the 16-digit number typed next is
        // accepted.
        type(bind, R.id.et_bank_no, "62220212");
        click(bind.findViewById(R.id.btn_bind_bank));
        toast("请输入正确的银行卡号!");
        type(bind, R.id.et_bank_no, "6222021234567890");
        click(bind.findViewById(R.id.btn_bind_bank));
        back(w, bind);
        // The bound card is shown masked, keeping its first and last four digits: 6222021234567890
        // gives 6222 **** **** 7890.
        until(() -> accountNo(w).equals("6222 **** **** 7890"));
        click(w.findViewById(R.id.select_account));
        BankListActivity list = next(w, BankListActivity.class);
        click(list.findViewById(R.id.tv_title_right));
        BindBankActivity second = next(list, BindBankActivity.class);
        type(second, R.id.et_account_name, "张三");
        type(second, R.id.et_bank_name, "建设银行");
        type(second, R.id.et_bank_no, "6217001111222233");
        click(second.findViewById(R.id.btn_bind_bank));
        back(list, second);
        RecyclerView cards = list.findViewById(R.id.lv_account);
        until(() -> cards.getAdapter().getItemCount() == 2);
        // Row 0 is the card bound second, ending 2233, so the list shows the newest card first.
        // Picking it fills the withdrawal field and closes the list.
        tap(cards, 0);
        until(() -> accountNo(w).equals("6217 **** **** 2233"));
        assertTrue(list.isFinishing());
        click(w.findViewById(R.id.btn_withdraw));
        toast("请输入提现金额");
        type(w, R.id.et_excharge_money, "100");
        click(w.findViewById(R.id.btn_withdraw));
        // 100 is more than the 30 credited, so the request is refused.
        toast("余额不足");
        // 全部提现 puts the whole balance in the amount, so the request goes through and the reopened
        // 余额 shows 0.00.
        click(w.findViewById(R.id.tv_all_withdraw));
        click(w.findViewById(R.id.btn_withdraw));
        toast("提现申请提交成功");
        assertTrue(w.isFinishing());
        click(main.findViewById(R.id.ll_balance));
        BalanceActivity after = next(main, BalanceActivity.class);
        until(() -> texts(after.findViewById(R.id.tv_balance_money)).contains("0.00"));
    }

    @Test
    public void alipayAndWechatAccountsAreBoundListedAndPicked() {
        BalanceActivity b = balance("13900000004", 10);
        WithdrawActivity w = withdraw(b, 1);
        until(() -> accountNo(w).equals("点击绑定") && w.findViewById(R.id.select_account).hasOnClickListeners());
        click(w.findViewById(R.id.select_account));
        BindAlipayActivity bind = next(w, BindAlipayActivity.class);
        type(bind, R.id.et_alipay_name, "王五");
        type(bind, R.id.et_alipay_no, "wangwu@example.com");
        click(bind.findViewById(R.id.btn_bind_alipay));
        back(w, bind);
        until(() -> accountNo(w).equals("wangwu@example.com"));
        click(w.findViewById(R.id.select_account));
        AmountListActivity list = next(w, AmountListActivity.class);
        click(list.findViewById(R.id.tv_title_right));
        BindAlipayActivity second = next(list, BindAlipayActivity.class);
        type(second, R.id.et_alipay_name, "王五");
        type(second, R.id.et_alipay_no, "13900000004");
        click(second.findViewById(R.id.btn_bind_alipay));
        back(list, second);
        RecyclerView accounts = list.findViewById(R.id.lv_account);
        until(() -> accounts.getAdapter().getItemCount() == 2);
        // Picking row 1 must leave the email account selected and close the list. So row 1 is the
        // account bound first, and row 0 is the newer one.
        tap(accounts, 1);
        until(() -> accountNo(w).equals("wangwu@example.com") && list.isFinishing());

        // The same balance screen opens a second withdrawal, this time the WeChat way.
        WithdrawActivity wx = withdraw(b, 2);
        until(() -> accountNo(wx).equals("点击绑定") && wx.findViewById(R.id.select_account).hasOnClickListeners());
        click(wx.findViewById(R.id.select_account));
        BindWxActivity bindWx = next(wx, BindWxActivity.class);
        type(bindWx, R.id.et_wx_name, "王五");
        type(bindWx, R.id.et_wx_no, "wx_wangwu");
        click(bindWx.findViewById(R.id.btn_bind_wx));
        back(wx, bindWx);
        until(() -> accountNo(wx).equals("wx_wangwu"));
    }

    @Test
    public void billsListBalanceRecordsPageByPageAndScoreRecords() {
        BalanceActivity b = balance("13900000005", 1);
        // Together with the credit of 1 made in balance(), the phone has 16 records, with amounts
        // 1 to 16 and 16 the newest.
        for (int i = 2; i <= 16; i++) server.credit("13900000005", i, 0);
        click(b.findViewById(R.id.tv_balance_bill));
        BillActivity bill = next(b, BillActivity.class);
        RecyclerView list = bill.findViewById(R.id.lv_bill);
        until(() -> list.getAdapter().getItemCount() == 15);
        // The first page shows 15 records; the pull must load the 16th.
        pullUp(list, bill.getRootView());
        until(() -> list.getAdapter().getItemCount() == 16);
        // Item 0 is the credit of 16, so the newest record comes first.
        assertEquals(16, ((BillResponse.BillBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getMoney(), 0);
        // A second pull with all 16 records loaded. The last row must still be the credit of 1,
        // labelled 后台充值 with +1.00, the label two texts above the amount.
        pullUp(list, bill.getRootView());
        List<String> shown = texts(list);
        assertEquals("后台充值", shown.get(shown.size() - 3));
        assertEquals("+1.00", shown.get(shown.size() - 1));

        click(main.findViewById(R.id.ll_score));
        ScoreActivity score = next(main, ScoreActivity.class);
        click(score.findViewById(R.id.tv_score_detail));
        BillActivity scoreBill = next(score, BillActivity.class);
        RecyclerView records = scoreBill.findViewById(R.id.lv_bill);
        // The 积分 bill list holds one record: the 100 points given at registration.
        until(() -> records.getAdapter().getItemCount() == 1);
        List<String> texts = texts(scoreBill.getWindow().getDecorView());
        assertTrue(texts.contains("积分明细") && texts.contains("注册赠送积分") && texts.contains("+100"));
    }

    /** A finger scrolls the list to its end, drags it up past the footer and lets go. */
    private static void pullUp(RecyclerView list, View layout) {
        // Scrolling to the last item leaves the list unable to scroll further down. The refresh
        // layout needs that before it turns an upward drag into a pull-up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        // The events go to y 400, 300 and 0 with x fixed and one shared time stamp. The first move
        // starts the pull, and the second drags the footer far enough that the release starts a
        // load.
        for (int[] m : moves) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        idle();
    }
}
