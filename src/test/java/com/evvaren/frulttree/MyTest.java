/*
 * Exercises the My tab and the screens it opens against the test server, logging in by password,
 * by SMS code or through the harness's logIn. Small helpers read a TextView's text, click by id,
 * read or wait for the latest toast and press the right button of the latest dialog. myTab opens
 * the tab and waits for the user summary, because later asserts read fields that the summary
 * fills. Each test registers its own phone number on the server.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvaren.frulttree.api.CouponAPI;
import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.H5Activity;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.my.*;
import com.evvaren.frulttree.ui.activity.my.wallet.BillActivity;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyTest extends Harness {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String last() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits for the toast instead of reading it once, for toasts shown after a server reply;
     * last() serves toasts raised at once by local checks such as empty fields.
     */
    private static void toast(String text) {
        until(() -> text.equals(last()));
    }

    /**
     * Presses tv_dialog_right of the most recent dialog, used here to confirm the clear-cache,
     * exchange and logout prompts.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
    }

    /** The My tab after its summary arrived. */
    private static MainActivity myTab(MainActivity main) {
        tap(main, R.id.rb_my);
        // 用户 starts the nickname a new account gets, so its arrival marks the summary as loaded.
        until(() -> text(main, R.id.tv_user_name).startsWith("用户"));
        return main;
    }

    /**
     * Returns the MainActivity started by a successful password login.
     */
    private static MainActivity passwordLogin(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        tap(login, R.id.btn_login);
        return next(login, MainActivity.class);
    }

    @Test
    public void myTabShowsTheSummaryAndOpensEveryEntry() {
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(loggedOut, R.id.rb_my);
        // Logged out, an entry that needs a user starts LoginActivity instead of its own screen.
        tap(loggedOut, R.id.tv_order);
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
        String phone = "13700000001";
        server.register(phone, "secret6");
        // credit adds 12.5 to the balance and 20 to the score; with the 100 points a new account
        // starts with, the tab shows 120分 and 12.50元.
        server.credit(phone, 12.5, 20);
        MainActivity main = myTab(passwordLogin(phone, "secret6"));
        assertEquals("女", text(main, R.id.tv_user_info));
        assertEquals("120分", text(main, R.id.tv_score_count));
        assertEquals("12.50元", text(main, R.id.tv_blacnce_count));
        assertEquals("0张", text(main, R.id.tv_coupon_count));
        int[] ids = {R.id.iv_setting, R.id.iv_meeage, R.id.iv_user_head, R.id.ll_score, R.id.ll_balance, R.id.ll_coupon,
                R.id.tv_fruit, R.id.tv_frulttree, R.id.tv_order, R.id.tv_sale, R.id.tv_collection, R.id.tv_footprint,
                R.id.tv_address, R.id.tv_friend, R.id.tv_service, R.id.tv_about_me};
        // screens[i] names the screen ids[i] must open; the check looks for a dot, the name and
        // Activ, so MessageActivty matches as well as names ending in Activity. Each click's
        // started intent is read right away, so the entries are checked one at a time.
        String[] screens = ("Setting Message PersionalInfo Score Balance Coupon Frult FrultTreeOrder Order SaleList Collect Foot "
                + "Address Invite CustomerService AboutUs").split(" ");
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            assertTrue(screens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName().contains("." + screens[i] + "Activ"));
        }
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_login_sms);
        LoginPhoneActivity sms = next(login, LoginPhoneActivity.class);
        // An empty phone and an empty code are refused locally with a toast, so last() can be read
        // at once.
        tap(sms, R.id.tv_login);
        assertEquals("手机号不能为空！", last());
        type(sms, R.id.et_phone, "13700000002");
        tap(sms, R.id.tv_get_code);
        until(() -> !sms.findViewById(R.id.tv_get_code).isEnabled());
        tap(sms, R.id.tv_login);
        assertEquals("验证码不能为空！", last());
        // Appending a digit makes a code unlike the sent one, which is refused and stores no auth.
        type(sms, R.id.et_code, server.sentCode("13700000002") + "1");
        tap(sms, R.id.tv_login);
        toast("验证码错误");
        assertNull(AuthManager.getAuth());
        type(sms, R.id.et_code, server.sentCode("13700000002"));
        tap(sms, R.id.tv_login);
        next(sms, MainActivity.class);
        assertNotNull(AuthManager.getAuth());
    }

    @Test
    public void smsScreenOpensTheAgreementThirdPartyLoginAndForgotPassword() {
        server.register("13700000003", "secret6");
        LoginPhoneActivity sms = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        tap(sms, R.id.tv_user_agreement);
        H5Activity h5 = next(sms, H5Activity.class);
        // The agreement loads into the WebView from the base URL plus dictionary/agreement.
        assertEquals(HttpUtils.getBaseUrl() + "dictionary/agreement", shadowOf((WebView) h5.findViewById(R.id.web_h5)).getLastLoadedUrl());
        assertEquals("用户协议", text(h5, R.id.tv_title_center));
        tap(sms, R.id.tv_qq_login);
        // QQ login only shows the 未安装客户端 toast here.
        toast("未安装客户端");
        tap(sms, R.id.tv_forget);
        ForgetActivity forget = next(sms, ForgetActivity.class);
        type(forget, R.id.et_phone, "13700000003");
        tap(forget, R.id.tv_get_code);
        toast("验证码已发送");
        type(forget, R.id.et_code, server.sentCode("13700000003"));
        type(forget, R.id.et_new_password, "newpass1");
        // Mismatched new passwords are refused at once with a toast.
        type(forget, R.id.et_again_new_password, "newpass2");
        tap(forget, R.id.tv_change_sure);
        assertEquals("两次输入的密码不一致", last());
        type(forget, R.id.et_again_new_password, "newpass1");
        tap(forget, R.id.tv_change_sure);
        until(forget::isFinishing);
        // Logging in with the new password shows the reset reached the server.
        passwordLogin("13700000003", "newpass1");
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        MainActivity main = myTab(logIn("13700000004"));
        tap(main, R.id.iv_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        tap(setting, R.id.tv_change_password);
        ChangePasswordActivity change = next(setting, ChangePasswordActivity.class);
        // logIn's account has the password secret6, as the retry shows; a wrong old password is
        // refused with a toast and the screen stays open.
        type(change, R.id.et_old_password, "wrong66");
        type(change, R.id.et_new_password, "better7");
        type(change, R.id.et_again_new_password, "better7");
        tap(change, R.id.tv_change_sure);
        toast("原密码错误");
        type(change, R.id.et_old_password, "secret6");
        tap(change, R.id.tv_change_sure);
        until(change::isFinishing);
        // The changed password must now work for a password login.
        passwordLogin("13700000004", "better7");
    }

    @Test
    public void profileEditsShowOnTheMyTab() throws Exception {
        logIn("13700000005");
        // The controller is kept so the activity can be paused and resumed after the edits.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = myTab(controller.get());
        tap(main, R.id.iv_user_head);
        PersionalInfoActivity info = next(main, PersionalInfoActivity.class);
        tap(info, R.id.tv_nickname);
        NickNameActivity nick = next(info, NickNameActivity.class);
        type(nick, R.id.et_nickname, "树会长小明");
        tap(nick, R.id.tv_title_right);
        tap(info, R.id.tv_sex);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the sex picker is confirmed with the positive button; the tab later shows 男.
        shadowOf(picker).clickOnItem(0);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        tap(info, R.id.iv_image);
        // The picker is answered by handing its intent back with RESULT_OK and the file path under
        // SELECTED_PHOTOS; the latest dialog must close before confirming.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(info, R.id.tv_confirm);
        until(info::isFinishing);
        // Pausing and resuming MainActivity makes the tab show the user again, now with the edited
        // nickname and sex.
        controller.pause().resume();
        until(() -> text(main, R.id.tv_user_name).equals("果悦小明"));
        assertEquals("男", text(main, R.id.tv_user_info));
        // The stored auth's head image path points under upload/ after the photo was sent.
        assertTrue(AuthManager.getAuth().getUser().getUser().getHeadImg().startsWith("upload/"));
    }

    @Test
    public void settingsClearTheCacheTakeFeedbackAndLogOut() throws Exception {
        MainActivity main = myTab(logIn("13700000006"));
        File cached = new File(main.getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        // 3 << 20 bytes is 3,145,728, shown as 3.0MB; after clearing, the size reads 0.0KB and the
        // file is gone.
        Files.write(cached.toPath(), new byte[3 << 20]);
        tap(main, R.id.iv_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals("3.0MB", text(setting, R.id.tv_cache));
        tap(setting, R.id.rl_cache);
        confirm();
        assertEquals("0.0KB", text(setting, R.id.tv_cache));
        assertFalse(cached.exists());
        tap(setting, R.id.tv_opinion);
        OpinionFeedbackActivity opinion = next(setting, OpinionFeedbackActivity.class);
        tap(opinion, R.id.bt_submit);
        assertEquals("反馈内容不能为空", last());
        // 201 characters hit the 200-character limit: a toast appears and the field keeps 200.
        type(opinion, R.id.edit_opinion, String.join("", Collections.nCopies(201, "好")));
        assertEquals("最多输入200个字", last());
        assertEquals(200, ((EditText) opinion.findViewById(R.id.edit_opinion)).length());
        tap(opinion, R.id.bt_submit);
        until(opinion::isFinishing);
        assertEquals("提交成功！", last());
        // Logout asks for confirmation, clears the stored auth and opens LoginActivity.
        tap(setting, R.id.exit_login);
        confirm();
        assertNull(AuthManager.getAuth());
        next(setting, LoginActivity.class);
    }

    @Test
    public void scoreBuysCouponsUntilItRunsOut() throws Exception {
        MainActivity main = myTab(logIn("13700000007"));
        tap(main, R.id.ll_score);
        ScoreActivity score = next(main, ScoreActivity.class);
        // A new account starts with 100 points.
        assertEquals("100", text(score, R.id.tv_score));
        RecyclerView list = score.findViewById(R.id.lv_exchange);
        // The first page holds 15 offers, and children past index 2 must be laid out before row 2
        // is clicked.
        until(() -> list.getAdapter().getItemCount() == 15 && list.getChildCount() > 2);
        click(list.getChildAt(0).findViewById(R.id.tv_item_coupon_exchange));
        confirm();
        toast("领取成功");
        answered();
        click(list.getChildAt(2).findViewById(R.id.tv_item_coupon_exchange));
        confirm();
        // After the first exchange the remaining score is too small for the offer in row 2.
        toast("积分不足");
        // Calling onLoadMore directly fetches the next page, bringing the list to 16; after one
        // more exchange it is back to 15.
        score.onLoadMore(score.findViewById(R.id.smart_excharge));
        until(() -> list.getAdapter().getItemCount() == 16);
        click(list.getChildAt(0).findViewById(R.id.tv_item_coupon_exchange));
        confirm();
        toast("领取成功");
        until(() -> list.getAdapter().getItemCount() == 15);
        tap(score, R.id.tv_score_detail);
        Intent bill = shadowOf(score).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bill.getComponent().getClassName());
        // The score detail opens BillActivity with 2 under the empty key.
        assertEquals(2, bill.getIntExtra("", 0));
    }

    @Test
    public void inviteCountsTheInvitedFriendsAndShares() {
        MainActivity main = myTab(logIn("13700000008"));
        // Two accounts registered with this user's id as inviter give 2人 and 10.00 on the invite
        // screen.
        int id = server.userId("13700000008");
        server.register("13700000009", "secret6", id);
        server.register("13700000010", "secret6", id);
        tap(main, R.id.tv_friend);
        InviteActivity invite = next(main, InviteActivity.class);
        until(() -> text(invite, R.id.p_num).equals("2人"));
        assertEquals("10.00", text(invite, R.id.j_money));
        assertEquals("我的ID号：" + id, text(invite, R.id.tv_invite_id));
        tap(invite, R.id.tv_share);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(share.getContentView().findViewById(R.id.tv_share_wechat));
        // Sharing through the WeChat item of the popup ends in the 失败 toast.
        toast("失败");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myEntriesShowTheUsersCouponsGoodsMessagesServiceAndVersion() {
        MainActivity main = myTab(logIn("13700000011"));
        server.register("13700000012", "secret6", server.userId("13700000011"));
        // A one-element array lets the anonymous callback count successes; six calls mean done
        // reaches 6 only when each of them succeeded.
        int[] done = {0};
        BaseUICallBack<BaseResponse> count = new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                done[0]++;
            }
        };
        TreeAPI.collect(1, count);
        TreeAPI.collect(2, count);
        UserAPI.addFoot(3, count);
        UserAPI.addFoot(4, count);
        CouponAPI.getCoupon(1, count);
        // Each entry below then lists two rows: goods 1 and 2 collected, goods 3 and 4 visited,
        // coupon 1 taken twice, and messages that include the invite reward from the account
        // registered above.
        CouponAPI.getCoupon(1, count);
        until(() -> done[0] == 6);
        // Each row pairs the My tab view to click, the screen it must open and a text its two rows
        // must show.
        Object[][] entries = {{R.id.ll_coupon, CouponActivity.class, "满50.00元可用"}, {R.id.tv_collection, CollectActivity.class, "赣南脐橙"},
                {R.id.tv_footprint, FootActivity.class, "新鲜蓝莓"}, {R.id.iv_meeage, MessageActivty.class, "邀请奖励"}};
        for (Object[] e : entries) {
            click(main.findViewById((int) e[0]));
            CollectActivity s = next(main, (Class<CollectActivity>) e[1]);
            RecyclerView list = s.findViewById(R.id.lv_list);
            until(() -> list.getChildCount() == 2 && texts(list).contains(e[2]));
            // Tapping a footprint row opens the goods with its id under the empty key.
            if (s instanceof FootActivity) {
                click(list.getChildAt(0));
                int goods = ((HomesAdapter) list.getAdapter()).getItem(0).getGoods().getId();
                assertEquals(goods, shadowOf(s).getNextStartedActivity().getIntExtra("", 0));
            }
        }
        tap(main, R.id.tv_service);
        CustomerServiceActivity service = next(main, CustomerServiceActivity.class);
        until(() -> text(service, R.id.tv_service_phone).equals("400-000-0000"));
        tap(service, R.id.tv_call_service);
        // The call button dials the service number shown on the screen.
        assertEquals("tel:400-000-0000", shadowOf(service).getNextStartedActivity().getDataString());
        tap(main, R.id.tv_about_me);
        assertEquals("版本 1.0", text(next(main, AboutUsActivity.class), R.id.tv_about_version));
    }
}
