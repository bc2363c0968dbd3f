/*
 * End-to-end Robolectric tests take a user through claiming trees, paying for the claim and then
 * handling the fruit the claim yields: sending it, giving it to a friend and listing it for sale.
 * The helpers build on each other: tree opens a detail page from the home tab, submit sets the
 * count and claims, pay picks a payment method and submits, and claimer logs in, credits the
 * balance and runs that chain for each name. Screens opened for a result hand it back through
 * result, and address adds server-side addresses by a direct HTTP call. Each test that logs in
 * uses its own phone number.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.tree.GoodsInfoResponse;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.WebActivity;
import com.evvaren.frulttree.ui.activity.attentation.SubmitTreeOrderActivity;
import com.evvaren.frulttree.ui.activity.attentation.TreeDetailActivity;
import com.evvaren.frulttree.ui.activity.home.BigImagePagerActivity;
import com.evvaren.frulttree.ui.activity.home.FrultListActivity;
import com.evvaren.frulttree.ui.activity.home.GoodsActivity;
import com.evvaren.frulttree.ui.activity.lobby.AddFriendActivity;
import com.evvaren.frulttree.ui.activity.lobby.SaleFruitActivity;
import com.evvaren.frulttree.ui.activity.my.FruitDetailActivity;
import com.evvaren.frulttree.ui.activity.my.FrultActivity;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;
import com.evvaren.frulttree.ui.activity.my.PresentActivity;
import com.evvaren.frulttree.ui.activity.my.SendActivity;
import com.evvaren.frulttree.ui.activity.order.FrultTreeOrderActivity;
import com.evvaren.frulttree.ui.activity.order.PayResultActivity;
import com.evvaren.frulttree.ui.activity.order.TreeOrderActivity;
import com.evvaren.frulttree.utils.RxBus;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TreeTest extends Harness {

    /**
     * Collects the texts shown anywhere in the activity's window, for containsAll checks.
     */
    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void toast(String text) {
        // Waits rather than reading once, because the toast may only follow a server answer.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Row i of a list once it shows n rows. */
    private static View row(Activity activity, int listId, int n, int i) {
        RecyclerView list = activity.findViewById(listId);
        // Waits for exactly n attached rows, so a list showing more or fewer than n keeps the wait
        // going; i is a child index among those rows.
        until(() -> list.getChildCount() == n);
        return list.getChildAt(i);
    }

    /** Hands a finished screen's result to the screen that started it for one. */
    private static void result(Activity from, Activity to) {
        // The screen must have finished first so that its result code and data are set.
        until(to::isFinishing);
        // receiveResult finds the pending request by the intent that to was started with, so to
        // must have been started for a result by from; idle then runs the work the result posts.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        idle();
    }

    /** Opens the named tree's detail from the home tab's tree row, once its sizes have loaded. */
    private static TreeDetailActivity tree(MainActivity main, String name) {
        ViewGroup trees = main.findViewById(R.id.hll_tree);
        // Waits until the tile row holds the name, then clicks each tile whose texts include it.
        until(() -> texts(trees).contains(name));
        for (int i = 0; i < trees.getChildCount(); i++) {
            if (texts(trees.getChildAt(i)).contains(name)) click(trees.getChildAt(i));
        }
        TreeDetailActivity detail = next(main, TreeDetailActivity.class);
        TextView weight = detail.findViewById(R.id.tv_tree_weight);
        // A non-empty weight means the sizes have loaded, so callers can pick a size or claim at
        // once.
        until(() -> weight.length() > 0);
        return detail;
    }

    private static SubmitTreeOrderActivity submit(MainActivity main, String name, int count) {
        TreeDetailActivity detail = tree(main, name);
        // Taps add count - 1 times on top of the starting count: count 2 gives one tap.
        for (int i = 1; i < count; i++) click(detail.findViewById(R.id.iv_tree_add));
        click(detail.findViewById(R.id.tv_now_claim));
        return next(detail, SubmitTreeOrderActivity.class);
    }

    private static PayResultActivity pay(SubmitTreeOrderActivity submit, int payButton) {
        // payButton is the radio button of the payment method, which is chosen before submitting.
        click(submit.findViewById(payButton));
        click(submit.findViewById(R.id.tv_submit_order));
        return next(submit, PayResultActivity.class);
    }

    /** A user with the balance to claim one tree of the first size of each named tree. */
    private static MainActivity claimer(String phone, String... names) {
        MainActivity main = logIn(phone);
        // The credit comes before any claim so that each balance payment can succeed.
        server.credit(phone, 1000, 0);
        for (String name : names) pay(submit(main, name, 1), R.id.rb_submit_balance);
        return main;
    }

    private static FrultActivity myFruits(MainActivity main) {
        click(main.findViewById(R.id.rb_my));
        click(main.findViewById(R.id.tv_fruit));
        return next(main, FrultActivity.class);
    }

    /** Adds an address through the server's address route (the first one is the default); returns its id. */
    private static int address(String city) {
        // A one-element array lets the callback store the id; the wait treats 0 as no answer, so a
        // route returning id 0 would keep it waiting.
        int[] id = {0};
        HttpUtils.post("api/address/addAddress", HttpUtils.params("name", "张三", "phone", "13900000000",
                "provinceName", "浙江省", "cityName", city, "areaName", "中心区", "address", "果园路1号"),
                new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void success(BaseResponse response) {
                        // The route's data is read as a number and narrowed to an int.
                        id[0] = ((Number) response.getData()).intValue();
                    }
                });
        until(() -> id[0] != 0);
        return id[0];
    }

    @Test
    public void treeTabTileOpensTheAreaPageAndPoultryButtonsOpenTheClaimList() {
        MainActivity main = logIn("13900004001");
        click(main.findViewById(R.id.rb_tree));
        // The tile's area id comes from the server's list by name: 梨子树 is area 8.
        String url = "http://orchard.example/fruitsTree/index.html?accountID=" + server.userId("13900004001") + "&areaId=8";
        // The click is repeated inside the wait because the tile only starts a page with the
        // expected URL once the area list has loaded; each pass consumes one started intent, and
        // only a matching one ends the wait.
        Intent[] sent = new Intent[1];
        until(() -> {
            click(main.findViewById(R.id.ll_pear));
            sent[0] = shadowOf(main).getNextStartedActivity();
            return sent[0] != null && url.equals(sent[0].getStringExtra(""));
        });
        // The WebActivity is built from the captured intent so that its loaded URL can be
        // compared.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, sent[0]).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // A title fed through the page's chrome client must appear on the screen.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "梨子树果园");
        assertTrue(screen(web).contains("梨子树果园"));

        // The poultry button must open the claim list, checked by its title and both entries.
        click(main.findViewById(R.id.iv_niu));
        FrultListActivity poultry = next(main, FrultListActivity.class);
        until(() -> screen(poultry).containsAll(Arrays.asList("家禽认养", "散养土鸡认养", "林下麻鸭认养")));
    }

    @Test
    public void treeDetailShowsImagesPicksASizeKeepsTheCountWithinStockAndClaimNeedsLogin() {
        // No user is logged in here, so the claim at the end must lead to the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TreeDetailActivity detail = tree(main, "苹果树认养");
        // The banner's first child is taken as its ViewPager; two children mean both images are
        // in.
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.tree_banner)).getChildAt(0);
        until(() -> banner.getChildCount() == 2);
        // Tapping the second image opens the big-image pager at index 1, labelled 2/2.
        click(banner.getChildAt(1));
        BigImagePagerActivity big = next(detail, BigImagePagerActivity.class);
        assertEquals(1, ((ViewPager) big.findViewById(R.id.vp_big_image)).getCurrentItem());
        assertTrue(screen(big).contains("2/2"));

        click(detail.findViewById(R.id.tv_tree_year));
        // The size picker is a DialogFragment found by its tag.
        DialogFragment age = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("age");
        ViewGroup sizes = age.getView().findViewById(R.id.ll_age_list);
        assertEquals(Arrays.asList("一年期  ￥299.00", "三年期  ￥799.00"), texts(sizes));
        // The child at index 2 is picked; the following check shows the detail then carries the
        // second size, its months, weight and price.
        click(sizes.getChildAt(2));
        assertTrue(screen(detail).containsAll(Arrays.asList("三年期", "9月 10月 11月 ", "150.0", "￥799.00")));

        TextView count = detail.findViewById(R.id.tv_tree_count);
        // Reducing at 1 keeps the count at 1.
        click(detail.findViewById(R.id.iv_tree_reduce));
        assertEquals("1", count.getText().toString());
        // Another test's 三年期 claim may have taken one of the 20 in stock.
        int stock = OrderTest.call(GoodsInfoResponse.class, cb -> TreeAPI.findGoodsInfoById(9, cb)).getData().getGoodsSize().get(1).getStock();
        // Starting from 1, stock taps reach stock and then one more is refused: with 20 in stock,
        // 19 taps reach 20 and the twentieth shows the stock toast.
        for (int i = 0; i < stock; i++) click(detail.findViewById(R.id.iv_tree_add));
        assertEquals("" + stock, count.getText().toString());
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        // Claiming without a login opens LoginActivity.
        click(detail.findViewById(R.id.tv_now_claim));
        next(detail, LoginActivity.class);
    }

    @Test
    public void claimPaidByBalanceGivesTheTreesFruitWhileAlipayLeavesItUnpaid() {
        MainActivity main = logIn("13900004003");
        // A balance of 300 against 2 × 299.00 = 598.00 makes the balance payment fail.
        server.credit("13900004003", 300, 0);
        SubmitTreeOrderActivity submit = submit(main, "苹果树认养", 2);
        assertTrue(screen(submit).containsAll(Arrays.asList("苹果树认养", "规格：一年期  ￥299.00", "数量：2", "合计：￥598.00")));
        click(submit.findViewById(R.id.rb_submit_balance));
        click(submit.findViewById(R.id.tv_submit_order));
        toast("余额不足");

        // Paying by Alipay lands on the result screen showing a failed payment for the same total.
        PayResultActivity failed = pay(submit, R.id.rb_submit_alipay);
        until(() -> screen(failed).containsAll(Arrays.asList("支付失败，请重新支付", "支付宝", "￥598.00")));

        // A second 300 brings the balance to 600, enough for 598.00.
        server.credit("13900004003", 300, 0);
        PayResultActivity paid = pay(submit, R.id.rb_submit_balance);
        until(() -> screen(paid).containsAll(Arrays.asList("支付成功", "余额", "￥598.00")));
        FrultActivity fruits = myFruits(main);
        // The paid claim adds 100.0 of fruit to the holdings list.
        until(() -> screen(fruits).containsAll(Arrays.asList("苹果树认养", "数量：100.0斤")));
    }

    @Test
    public void myTreesListsTheClaimsAndARowShowsTheOrderWhoseSellButtonConfirmsAndCloses() {
        // If the first claim cost the ￥259.00 the list later shows, 1000 - 259 + 100 = 841 covers
        // the ￥799.00 three-year claim made next.
        MainActivity main = claimer("13900004004", "脐橙树认养");
        TreeDetailActivity detail = tree(main, "苹果树认养");
        click(detail.findViewById(R.id.tv_tree_year));
        DialogFragment age = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("age");
        // Child index 2 of the age list picks the three-year size, as the order's price confirms.
        click(((ViewGroup) age.getView().findViewById(R.id.ll_age_list)).getChildAt(2));
        click(detail.findViewById(R.id.tv_now_claim));
        server.credit("13900004004", 100, 0);
        pay(next(detail, SubmitTreeOrderActivity.class), R.id.rb_submit_balance);
        click(main.findViewById(R.id.rb_my));
        click(main.findViewById(R.id.tv_frulttree));
        FrultTreeOrderActivity trees = next(main, FrultTreeOrderActivity.class);
        // Row 0 is the apple claim once both claims are listed.
        View apple = row(trees, R.id.lv_tree_order, 2, 0);
        assertTrue(screen(trees).containsAll(Arrays.asList("脐橙树认养", "￥259.00", "苹果树认养", "三年期")));
        click(apple);
        TreeOrderActivity order = next(trees, TreeOrderActivity.class);
        until(() -> screen(order).containsAll(Arrays.asList("苹果树认养", "x1", "共1件 合计：￥799.00", "余额", "150.0")));
        assertEquals("￥799.00", OrderTest.text(order, R.id.tv_tree_price));
        assertEquals("￥799.00", OrderTest.text(order, R.id.tv_tree_goods_allmoney));
        // The sell button asks for confirmation; the dialog's right button confirms it, and the
        // order screen must then close.
        click(order.findViewById(R.id.tv_tree_order_sale));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        assertTrue(order.isFinishing());
    }

    @Test
    public void myFruitsListHoldingsAndTheDetailConfirmsReceiptAndHidesButtonsWhenNoneLeft() {
        MainActivity main = claimer("13900004005", "苹果树认养", "脐橙树认养");
        // The first address added becomes the default that the send screen fills in.
        address("杭州市");
        FrultActivity fruits = myFruits(main);
        // With both claims listed, row 1 is the apple holding of 50.0.
        View apple = row(fruits, R.id.lv_frult, 2, 1);
        assertTrue(screen(fruits).containsAll(Arrays.asList("脐橙树认养", "数量：60.0斤", "苹果树认养", "数量：50.0斤")));
        // The present and sale buttons on the row each open their own screen.
        click(apple.findViewById(R.id.tv_item_fruit_present));
        next(fruits, PresentActivity.class);
        click(apple.findViewById(R.id.tv_item_fruit_sale));
        assertTrue(screen(next(fruits, SaleFruitActivity.class)).contains("可挂售果实：50.0斤"));
        click(apple.findViewById(R.id.tv_item_fruit_send));
        SendActivity send = next(fruits, SendActivity.class);
        // Sending all 50 leaves 0.0 once the result reaches the list.
        type(send, R.id.tv_send_count, "50");
        until(() -> screen(send).contains("浙江省杭州市中心区果园路1号"));
        click(send.findViewById(R.id.tv_sure_send));
        result(fruits, send);
        until(() -> screen(fruits).contains("数量：0.0斤"));

        // The row is looked up again, since the list rebinds after the send.
        click(row(fruits, R.id.lv_frult, 2, 1));
        FruitDetailActivity detail = next(fruits, FruitDetailActivity.class);
        View sure = row(detail, R.id.lv_send, 1, 0).findViewById(R.id.tv_item_send_sure);
        assertTrue(screen(detail).containsAll(Arrays.asList("苹果树认养", "配送数量：50.0斤", "配送中")));
        // With nothing left the send button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_fruit_send).getVisibility());
        // Confirming receipt must change the delivery's status.
        click(sure);
        until(() -> screen(detail).contains("已收货"));
    }

    @Test
    public void presentFindsTheFriendByPhoneAndMovesTheAmountToThem() {
        MainActivity main = claimer("13900004006", "苹果树认养");
        // A second user is registered as the friend who receives fruit.
        server.register("13900004016", "secret6");
        FrultActivity fruits = myFruits(main);
        click(row(fruits, R.id.lv_frult, 1, 0).findViewById(R.id.tv_item_fruit_present));
        PresentActivity present = next(fruits, PresentActivity.class);
        // Submitting before a friend is chosen is refused.
        click(present.findViewById(R.id.tv_sure_present));
        toast("请选择要赠送的用户");

        click(present.findViewById(R.id.tv_fruit_friend));
        AddFriendActivity friend = next(present, AddFriendActivity.class);
        // An unregistered phone gives the missing-user toast and leaves the friend screen open.
        type(friend, R.id.et_friend_phone, "13900004099");
        click(friend.findViewById(R.id.tv_add_friend));
        toast("用户不存在");
        type(friend, R.id.et_friend_phone, "13900004016");
        click(friend.findViewById(R.id.tv_add_friend));
        // The found friend comes back to the present screen as a result and is shown there.
        result(present, friend);
        assertTrue(screen(present).contains("用户4016"));

        click(present.findViewById(R.id.tv_sure_present));
        toast("请输入数量");
        // 80 exceeds the 50 held, a lone dot counts as no amount, and 20 is accepted, leaving 30.
        type(present, R.id.tv_fruit_count, "80");
        click(present.findViewById(R.id.tv_sure_present));
        toast("果实数量不足");
        type(present, R.id.tv_fruit_count, ".");
        click(present.findViewById(R.id.tv_sure_present));
        toast("请输入数量");
        type(present, R.id.tv_fruit_count, "20");
        click(present.findViewById(R.id.tv_sure_present));
        result(fruits, present);
        until(() -> screen(fruits).contains("数量：30.0斤"));

        // Logging in as the friend must show the 20 received as a holding of its own.
        FrultActivity theirs = myFruits(logIn("13900004016"));
        until(() -> screen(theirs).containsAll(Arrays.asList("苹果树认养", "数量：20.0斤")));
    }

    @Test
    public void sendFillsTheDefaultAddressTakesThePickedOneAndRecordsTheDelivery() {
        MainActivity main = claimer("13900004007", "苹果树认养");
        address("杭州市");
        // The second address is added after the first, so the first stays the default.
        int picked = address("宁波市");
        FrultActivity fruits = myFruits(main);
        click(row(fruits, R.id.lv_frult, 1, 0));
        FruitDetailActivity detail = next(fruits, FruitDetailActivity.class);
        click(detail.findViewById(R.id.tv_fruit_send));
        SendActivity send = next(detail, SendActivity.class);
        until(() -> screen(send).contains("浙江省杭州市中心区果园路1号"));
        // Gson accepts the single-quoted JSON because fromJson reads leniently; posting the bean
        // on RxBus makes the send screen switch to that address.
        AddressBean pick = new Gson().fromJson("{'id':" + picked + ",'provinceName':'浙江省','cityName':'宁波市',"
                + "'areaName':'中心区','address':'果园路1号'}", AddressBean.class);
        RxBus.getDefault().post(pick);
        until(() -> screen(send).contains("浙江省宁波市中心区果园路1号"));
        // A lone dot is refused as no amount.
        type(send, R.id.tv_send_count, ".");
        click(send.findViewById(R.id.tv_sure_send));
        toast("请输入数量");
        type(send, R.id.tv_send_count, "20");
        click(send.findViewById(R.id.tv_sure_send));
        // Sending 20 of 50 leaves 30, and the detail adds a delivery record with the chosen
        // address and the contact from address.
        result(detail, send);
        until(() -> screen(detail).containsAll(Arrays.asList("数量：30.0斤", "配送数量：20.0斤", "收货地址：浙江省宁波市中心区果园路1号 张三 13900000000")));
        // The fruit list must also show the new amount.
        until(() -> screen(fruits).contains("数量：30.0斤"));
    }

    @Test
    public void saleIsListedOnTheFruitMarketWhoseRowOpensTheListingsGoodsPage() {
        MainActivity main = claimer("13900004008", "苹果树认养");
        FrultActivity fruits = myFruits(main);
        click(row(fruits, R.id.lv_frult, 1, 0).findViewById(R.id.tv_item_fruit_sale));
        SaleFruitActivity sale = next(fruits, SaleFruitActivity.class);
        // 80 exceeds the 50 held; 20 at 8.8 is then listed and leaves 30.
        type(sale, R.id.et_sale_num, "80");
        type(sale, R.id.et_sale_price, "8.8");
        click(sale.findViewById(R.id.tv_sale_submit));
        toast("果实数量不足");
        type(sale, R.id.et_sale_num, "20");
        click(sale.findViewById(R.id.tv_sale_submit));
        result(fruits, sale);
        until(() -> screen(fruits).contains("数量：30.0斤"));

        click(main.findViewById(R.id.rb_home));
        click(main.findViewById(R.id.tv_new_kind));
        FrultListActivity market = next(main, FrultListActivity.class);
        // The new listing comes first among the three market rows, shown as name, amount and
        // price.
        View first = row(market, R.id.lv_frult, 3, 0);
        assertEquals(Arrays.asList("苹果树认养", "数量：20.0斤", "￥8.80"), texts(first));
        click(first);
        GoodsActivity goods = next(market, GoodsActivity.class);
        // Its goods page shows the claim's name, its size and the listing price.
        until(() -> screen(goods).containsAll(Arrays.asList("苹果树认养", "一年期", "￥8.80")));
    }
}
