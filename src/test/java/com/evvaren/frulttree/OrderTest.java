/*
 * Covers cart, checkout, payment, address and after-sale flows against the test server. Setup goes
 * through the app's own API classes via call, which hands an anonymous BaseUICallBack to the
 * request, keeps what success receives and waits for it, so carts, addresses, coupons and orders
 * exist before a screen opens. row waits until a list's adapter holds exactly the given count and
 * the wanted child is laid out. text reads a MyItemTextView through getMsg and any other view as a
 * TextView, and ShopTest's helpers open goods and name the started screen.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.evvaren.frulttree.api.*;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.UserResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.home.FrultListActivity;
import com.evvaren.frulttree.ui.activity.home.GoodsActivity;
import com.evvaren.frulttree.ui.activity.order.*;
import com.evvaren.frulttree.ui.adapter.AddPhotosAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.MyItemTextView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.iwf.photopicker.PhotoPickerActivity;

public class OrderTest extends Harness {

    /** Setup through the app's own API: calls the server and returns the answer. */
    @SuppressWarnings("unchecked")
    static <T> T call(Class<T> type, Consumer<BaseUICallBack<T>> api) {
        // The callback writes into a one-element array because the lambda can only reach
        // effectively final locals; call returns only once success has delivered a non-null value.
        Object[] answer = new Object[1];
        api.accept(new BaseUICallBack<T>(type) {
            @Override
            public void success(T t) {
                answer[0] = t;
            }
        });
        until(() -> answer[0] != null);
        return (T) answer[0];
    }

    static void addCart(int goodsId, int sizeId, int num) {
        call(BaseResponse.class, cb -> CartAPI.addCart(goodsId, sizeId, num, cb));
    }

    static int addAddress(String name) {
        // The answer's data is the new address id as a Number; callers pass it on to
        // OrderAPI.addOrder.
        return ((Number) call(BaseResponse.class, cb -> AddressAPI.addAddress(name, "13700000000", "浙江省", "杭州市",
                "西湖区", "文三路1号", 0, cb)).getData()).intValue();
    }

    static int count(Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    static View row(Activity screen, int id, int count, int index) {
        RecyclerView list = screen.findViewById(id);
        // The count must match exactly, so callers name the size they expect after each change.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > index);
        return list.getChildAt(index);
    }

    static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof MyItemTextView ? ((MyItemTextView) view).getMsg() : ((TextView) view).getText().toString();
    }

    static void tap(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static <T extends Activity> T openMy(MainActivity main, int item, Class<T> screen) {
        tap(main, R.id.rb_my);
        tap(main, item);
        return next(main, screen);
    }

    @Test
    public void cartChecksCountsTotalsSettlesEditsAndDeletes() throws Exception {
        ActivityController<MainActivity> loggedOut = Robolectric.buildActivity(MainActivity.class).setup();
        tap(loggedOut.get(), R.id.rb_cart);
        // Settling with nothing checked, even logged out, only toasts 请选择商品.
        tap(loggedOut.get(), R.id.tv_cart_settle);
        assertTrue(ShadowToast.showedToast("请选择商品"));
        answered();
        // The logged-out activity is destroyed before logIn starts another.
        loggedOut.destroy();
        MainActivity main = logIn("13900031001");
        addCart(1, 101, 1);
        addCart(3, 104, 2);
        addCart(4, 105, 1);
        tap(main, R.id.rb_cart);
        // Deleting row 1 of three leaves two unchecked items, so settling is refused again.
        click(row(main, R.id.lv_shop, 3, 1).findViewById(R.id.tv_item_cart_delete));
        tap(main, R.id.tv_cart_settle);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(row(main, R.id.lv_shop, 2, 0).findViewById(R.id.iv_item_cart_check));
        // Checking row 0 gives 49.90; one more unit raises it by 39.90 to 89.80, so the line costs
        // 39.90 and the freight of 10 kept in preferences is added once. Checking all then adds
        // the 29.90 item: 89.80 + 29.90 = 119.70.
        until(() -> text(main, R.id.tv_all_money).equals("合计:￥49.90"));
        assertEquals("10", MyUtils.getSp(main, main.getString(R.string.sp_setting), "freight"));
        click(row(main, R.id.lv_shop, 2, 0).findViewById(R.id.tv_item_cart_add));
        // The settle label reads (2) while one line of quantity 2 is checked.
        until(() -> text(main, R.id.tv_all_money).equals("合计:￥89.80") && text(main, R.id.tv_cart_settle).equals("去结算(2)"));
        tap(main, R.id.cb_all_check);
        until(() -> text(main, R.id.tv_all_money).equals("合计:￥119.70"));
        tap(main, R.id.tv_cart_settle);
        // Settling starts the next screen with both checked lines in a parcelable list under the
        // empty key.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getParcelableArrayListExtra("").size());
        // Edit mode relabels the button 完成 and shows the delete bar; deleting ends edit mode and
        // empties the cart.
        tap(main, R.id.tv_edit);
        assertEquals("完成", text(main, R.id.tv_edit));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_cart_edit).getVisibility());
        tap(main, R.id.tv_del);
        toast("删除成功");
        assertEquals("编辑", text(main, R.id.tv_edit));
        until(() -> count(main, R.id.lv_shop) == 0 && text(main, R.id.tv_cart_settle).equals("去结算"));
    }

    @Test
    public void cartOrderIsPaidByBalanceWithCouponInvoiceAndRemark() {
        String phone = "13900031002";
        MainActivity main = logIn(phone);
        // credit puts 500 into the balance, so the 93.90 order leaves 406.1.
        server.credit(phone, 500, 100);
        call(BaseResponse.class, cb -> CouponAPI.getCoupon(1, cb));
        addAddress("张三");
        addCart(1, 101, 1);
        addCart(2, 103, 1);
        tap(main, R.id.rb_cart);
        row(main, R.id.lv_shop, 2, 0);
        tap(main, R.id.cb_all_check);
        tap(main, R.id.tv_cart_settle);
        SureOrderActivity order = next(main, SureOrderActivity.class);
        row(order, R.id.lv_goods, 2, 1);
        // The address fills in and the two lines total 98.90; coupon 满50减5元 lowers it by 5 to
        // 93.90.
        until(() -> text(order, R.id.tv_address_username).equals("张三") && text(order, R.id.tv_all_money).equals("合计:￥98.90"));
        tap(order, R.id.tv_order_coupon);
        // The coupon dialog's list may not exist yet, so the test waits for it before clicking
        // item 0.
        until(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("满50减5元", text(order, R.id.tv_order_coupon));
        assertEquals("合计:￥93.90", text(order, R.id.tv_all_money));
        tap(order, R.id.tv_order_invoice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_invoice_name)).setText("张三");
        click(dialog.findViewById(R.id.tv_invoice_sure));
        assertEquals("电子发票-张三-商品明细", text(order, R.id.tv_order_invoice));
        tap(order, R.id.tv_order_remark);
        Dialog remark = ShadowDialog.getLatestDialog();
        ((TextView) remark.findViewById(R.id.et_remark)).setText("周末送货");
        click(remark.findViewById(R.id.tv_remark_commit));
        assertEquals("周末送货", text(order, R.id.tv_order_remark));
        // 余额 is the pay style already shown before any choice.
        assertEquals("余额", text(order, R.id.tv_pay_style));

        tap(order, R.id.tv_submit_order);
        PayResultActivity result = next(order, PayResultActivity.class);
        until(() -> text(result, R.id.tv_pay_result_money).equals("￥93.90"));
        assertEquals("张三", text(result, R.id.tv_pay_result_name));
        assertTrue(text(result, R.id.tv_pay_result_no).startsWith("DD"));
        assertEquals("支付成功", text(result, R.id.tv_pay_status));
        assertEquals(406.1, call(UserResponse.class, UserAPI::getUserInfo).getData().getUser().getAccount(), 0.001);
        // A paid cart order empties the cart list on the main screen.
        until(() -> count(main, R.id.lv_shop) == 0);
        tap(result, R.id.tv_reast_pay);
        // tv_reast_pay on a successful result opens MainActivity.
        assertEquals("MainActivity", ShopTest.opened(result));
    }

    @Test
    public void fruitOrderRefusesNoAddressAndNoBalanceAndFailsByAlipay() {
        MainActivity main = logIn("13900031003");
        tap(main, R.id.tv_new_kind);
        FrultListActivity market = next(main, FrultListActivity.class);
        until(() -> ((ViewGroup) market.findViewById(R.id.lv_frult)).getChildCount() > 0);
        ShopTest.tapRow(market, 0);
        GoodsActivity goods = ShopTest.sizes(next(market, GoodsActivity.class));
        tap(goods, R.id.tv_now_buy);
        ShopTest.pick(0);
        SureOrderActivity order = next(goods, SureOrderActivity.class);
        tap(order, R.id.tv_submit_order);
        // Without an address the order is refused at once with a toast.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        addAddress("李四");
        // The address list opens from the order, and tapping its only row fills the order with 李四.
        tap(order, R.id.rl_select_address);
        click(row(next(order, AddressActivity.class), R.id.lv_address, 1, 0));
        assertEquals("李四", text(order, R.id.tv_address_username));
        tap(order, R.id.tv_submit_order);
        // No credit was added to this account, and balance pay is refused with 余额不足.
        toast("余额不足");
        tap(order, R.id.tv_pay_style);
        // Item 0 of the pay style dialog selects 支付宝, and that payment ends on the failure status.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(order, R.id.tv_submit_order);
        PayResultActivity result = next(order, PayResultActivity.class);
        assertEquals("支付失败，请重新支付", text(result, R.id.tv_pay_status));
        assertEquals("支付宝", text(result, R.id.tv_pay_result_style));
        until(() -> text(result, R.id.tv_pay_result_name).equals("李四"));
        // After a failure, tv_reast_pay finishes the result screen and tv_back_home opens
        // MainActivity.
        tap(result, R.id.tv_reast_pay);
        assertTrue(result.isFinishing());
        tap(result, R.id.tv_back_home);
        assertEquals("MainActivity", ShopTest.opened(result));
    }

    @Test
    public void addressesAreAddedMarkedDefaultAndPicked() {
        AddressActivity address = openMy(logIn("13900031004"), R.id.tv_address, AddressActivity.class);
        String[] fields = {"李四", "13700000001", "浙江省", "杭州市", "西湖区", "文三路2号"};
        int[] ids = {R.id.et_address_name, R.id.et_address_phone, R.id.et_address_province, R.id.et_address_city,
                R.id.et_address_area, R.id.et_address_street};
        // Only five of the six fields are filled first, which is refused.
        for (int i = 0; i < 5; i++) type(address, ids[i], fields[i]);
        tap(address, R.id.tv_address_add);
        assertEquals("请填写完整的地址信息", ShadowToast.getTextOfLatestToast());
        type(address, ids[5], fields[5]);
        tap(address, R.id.tv_address_add);
        row(address, R.id.lv_address, 1, 0);
        fields[0] = "王五";
        for (int i = 0; i < 6; i++) type(address, ids[i], fields[i]);
        // The default box puts 王五 first with the 【默认】 prefix, ahead of the earlier 李四.
        tap(address, R.id.cb_address_default);
        tap(address, R.id.tv_address_add);
        assertEquals("【默认】王五  13700000001", texts(row(address, R.id.lv_address, 2, 0)).get(0));
        AddressBean[] posted = new AddressBean[1];
        // The subscription is made before the click and disposed after it, so it catches the
        // AddressBean posted when a row is picked.
        Disposable bus = RxBus.getDefault().toFlowable(AddressBean.class).subscribe(bean -> posted[0] = bean);
        // Picking row 1, 李四, posts that address and finishes the list.
        click(row(address, R.id.lv_address, 2, 1));
        bus.dispose();
        assertEquals("李四", posted[0].getName());
        assertTrue(address.isFinishing());
    }

    @Test
    public void orderAfterSaleIsAppliedWithPhotoAndListed() throws Exception {
        String phone = "13900031005";
        MainActivity main = logIn(phone);
        server.credit(phone, 200, 0);
        int address = addAddress("赵六");
        // The first order, goods 4 size 105, is paid from the 200 credited; the second, two of
        // goods 5, stays unpaid and is listed first as 待支付.
        String paid = String.valueOf(call(BaseResponse.class, cb -> OrderAPI.addOrder(null, 4, 105, 1, 0, address, 0, null, null, cb)).getData());
        call(BaseResponse.class, cb -> PayAPI.balancePay(paid, cb));
        call(BaseResponse.class, cb -> OrderAPI.addOrder(null, 5, 106, 2, 0, address, 0, null, null, cb));
        OrderActivity orders = openMy(main, R.id.tv_order, OrderActivity.class);
        assertTrue(texts(row(orders, R.id.lv_order, 2, 0)).get(1).matches("薄壳核桃 x2 .*待支付"));
        // Row 1 is the paid order, which opens SaleActivity.
        click(row(orders, R.id.lv_order, 2, 1));
        SaleActivity sale = next(orders, SaleActivity.class);
        tap(sale, R.id.tv_apply_sale);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Child 2 of the reason grid selects a reason.
        click(((GridView) sale.findViewById(R.id.gv_refund_resion)).getChildAt(2));

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A file named fruit.png in the public pictures folder gives the picker an entry to
        // choose.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "fruit.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        GridView photos = sale.findViewById(R.id.gv_refund_phone);
        // The add cell sits after the photos already picked, at index round - 1; each round picks
        // the first file, finishes the picker and feeds its result back to SaleActivity.
        for (int round = 1; round <= 2; round++) {
            int shown = round;
            click(photos.getChildAt(round - 1));
            PhotoPickerActivity picker = next(sale, PhotoPickerActivity.class);
            // The picker's views are found by position: child 1 of its root is the file list and
            // child 0 is clicked to finish picking.
            ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            ListView files = (ListView) root.getChildAt(1);
            files.performItemClick(files.getChildAt(0), 0, 0);
            click(root.getChildAt(0));
            shadowOf(sale).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // After round n the adapter holds n photos and the grid shows n + 1 cells, the extra
            // one being the add cell.
            until(() -> ((AddPhotosAdapter) photos.getAdapter()).getPhotoCount() == shown && photos.getChildCount() == shown + 1);
        }
        type(sale, R.id.et_refund_resion, "有两个坏了");
        tap(sale, R.id.tv_call_phone);
        assertEquals("tel:400-000-0000", shadowOf(sale).getNextStartedActivity().getData().toString());
        tap(sale, R.id.tv_apply_sale);
        until(sale::isFinishing);
        // The server keeps the photos as one comma-separated string, two entries here.
        assertEquals(2, server.afterSalePhotos(phone).split(",").length);

        SaleListActivity sales = openMy(main, R.id.tv_sale, SaleListActivity.class);
        // The after-sale list shows 新鲜蓝莓 x1 from the paid order.
        assertTrue(texts(row(sales, R.id.lv_order, 1, 0)).get(1).startsWith("新鲜蓝莓 x1"));
        click(row(sales, R.id.lv_order, 1, 0));
        RefundActivity refund = next(sales, RefundActivity.class);
        // Its refund screen lists the goods name, price ￥29.90 and quantity x1.
        assertEquals(java.util.Arrays.asList("新鲜蓝莓", "￥29.90", "x1"), texts(row(refund, R.id.lv_goods, 1, 0)));
    }
}
