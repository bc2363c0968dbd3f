/*
 * Robolectric tests drive the shop screens (home tab, goods list, search and goods page) against
 * the test server and check the intents each screen starts, its toasts and its list contents.
 * Small static helpers launch a screen, read the intent it started, reach a list's HomesAdapter
 * and wait for answers that arrive asynchronously. getNextStartedActivity removes the intent it
 * returns, so each click that starts a screen must be read by exactly one started or opened call
 * before the next such click.
 */
package com.evvaren.frulttree;

import static com.evvaren.frulttree.OrderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.evvaren.frulttree.bean.goods.GoodsListBean;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.home.*;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends Harness {

    /**
     * setup() takes the activity through its creation and resume lifecycle, so its views exist as
     * soon as this returns.
     */
    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Removes and returns the next intent the screen started, or null if there is none, so a
     * caller that reads from it fails at once when no screen was opened.
     */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Reduces the started component to its bare class name: the greedy .* removes everything
     * through the last dot, so .ui.activity.home.SearchActivity becomes SearchActivity.
     */
    static String opened(Activity from) {
        return started(from).getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /**
     * Assumes the view with this id is a RecyclerView whose adapter is a HomesAdapter; any other
     * adapter gives a ClassCastException.
     */
    static HomesAdapter list(Activity screen, int id) {
        return (HomesAdapter) ((RecyclerView) screen.findViewById(id)).getAdapter();
    }

    /**
     * Returns an empty string for an empty list, so wait conditions can compare names before the
     * first page arrives instead of failing on getItem(0).
     */
    static String first(HomesAdapter adapter) {
        return adapter.getItemCount() == 0 ? "" : adapter.getItem(0).getGoods().getGoodsName();
    }

    /**
     * index counts the list's attached child views, not adapter positions, so it only reaches rows
     * that have been laid out.
     */
    static void tapRow(Activity screen, int index) {
        click(((ViewGroup) screen.findViewById(R.id.lv_frult)).getChildAt(index));
    }

    /**
     * The list screen reads its type and title from a HomeFrultParams passed under the
     * empty-string extra key.
     */
    static FrultListActivity frultList(int type, String name) {
        HomeFrultParams params = new HomeFrultParams();
        params.setType(type);
        params.setName(name);
        return launch(FrultListActivity.class, new Intent().putExtra("", params));
    }

    /** Lets the answers still on their way arrive: a list screen sends several queries when it starts. */
    static void settle(Activity screen) {
        TabLayout tabs = screen.findViewById(R.id.tab_type);
        // The deadline makes the wait last at least 500 ms even when the three tabs arrive sooner:
        // tabs ready at 100 ms still wait until 500 ms, giving the other start-up answers time to
        // land before the test acts.
        long end = System.currentTimeMillis() + 500;
        until(() -> tabs.getTabCount() == 3 && System.currentTimeMillis() > end);
    }

    /** Waits until the goods page shows its sizes. */
    static GoodsActivity sizes(GoodsActivity goods) {
        // The null check covers a layout that does not yet hold the size group; the wait ends once
        // at least one size button has been added.
        until(() -> goods.findViewById(R.id.rg_goods_size) != null
                && ((ViewGroup) goods.findViewById(R.id.rg_goods_size)).getChildCount() > 0);
        return goods;
    }

    /** Picks an item in the latest single-choice dialog (SinglePicker) and confirms it. */
    static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void homeTabOpensItsEntries() {
        // Each click below reads a child that only exists once its section's query has answered,
        // which is why all three sections are awaited first.
        MainActivity main = launch(MainActivity.class, null);
        // Child 0 of the Banner is taken as the ViewGroup that holds its pages.
        ViewGroup pages = (ViewGroup) ((Banner) main.findViewById(R.id.home_banner)).getChildAt(0);
        LinearLayout trees = main.findViewById(R.id.hll_tree);
        ViewGroup hot = main.findViewById(R.id.lv_hot);
        until(() -> trees.getChildCount() == 3 && hot.getChildCount() > 0 && pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        // Each started call consumes one intent, so the checks must follow the order of the
        // clicks.
        Intent exclusive = started(main);
        assertEquals(1, exclusive.getIntExtra("type", 0));
        assertEquals(1, exclusive.<GoodsListBean>getParcelableExtra("goods").getGoodsId());
        click(hot.getChildAt(0));
        assertEquals(2, started(main).getIntExtra("", 0));
        click(trees.getChildAt(1));
        assertEquals("脐橙树认养", started(main).<GoodsBean>getParcelableExtra("").getGoodsName());
        // Even slots hold a view id and odd slots the type that entry must send: at i = 1,
        // entries[2] is R.id.tv_new_kind and entries[3] is 6, checked together with names[1].
        int[] entries = {R.id.tv_moods_recommend, 4, R.id.tv_new_kind, 6, R.id.tv_poultry_claim, 10, R.id.tv_select_more, 0};
        String[] names = {"人气推荐", "果实集市", "家禽认养", "全部商品"};
        for (int i = 0; i < 4; i++) {
            tap(main, entries[2 * i]);
            HomeFrultParams params = started(main).getParcelableExtra("");
            assertEquals(entries[2 * i + 1], params.getType());
            assertEquals(names[i], params.getName());
        }
        tap(main, R.id.tv_search_name);
        assertEquals("SearchActivity", opened(main));
        tap(main, R.id.tv_message);
        assertEquals("MessageActivty", opened(main));
        SmartRefreshLayout smart = main.findViewById(R.id.smart_layout);
        // autoRefresh starts a pull-to-refresh; the test only ends once the refresh has finished,
        // which needs the refresh queries to answer.
        smart.autoRefresh();
        until(() -> !smart.isRefreshing());
    }

    @Test
    public void listSortsByPriceAndSalesAndEndsOnAnEmptyPage() {
        FrultListActivity screen = frultList(7, "本地推荐");
        HomesAdapter adapter = list(screen, R.id.lv_frult);
        // settle lets the start-up queries finish before the sort, so the awaited order comes from
        // the sort and not from the first page.
        settle(screen);
        tap(screen, R.id.tv_sort_price);
        // The first price tap must yield eight rows headed by the expected name.
        until(() -> adapter.getItemCount() == 8 && first(adapter).equals("新鲜蓝莓"));
        // onLoadMore is called directly to ask for the next page; the latest dialog closing marks
        // the answer, and the unchanged count of eight shows that the page added nothing.
        screen.onLoadMore(screen.findViewById(R.id.smart_frult));
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(8, adapter.getItemCount());
        // A second tap on the same sort button must change which item comes first.
        tap(screen, R.id.tv_sort_price);
        until(() -> first(adapter).equals("四季水果礼盒"));
        tap(screen, R.id.tv_sort_sell);
        until(() -> first(adapter).equals("赣南脐橙"));
        tapRow(screen, 0);
        // Tapping the first row starts a screen with int extra 2 under the empty key.
        assertEquals(2, started(screen).getIntExtra("", 0));
    }

    @Test
    public void categoryMarketAndClaimListsOpenTheirDetail() throws Exception {
        // The server's goods-type list is emptied in place so the screen starts with no
        // categories; the finally block puts the saved entries back so later screens and tests see
        // them even if an assertion here fails.
        List<Object> types = server.goodsTypes();
        List<Object> saved = new ArrayList<>(types);
        types.clear();
        try {
            FrultListActivity bare = frultList(0, "全部商品");
            answered();
            // With no types the tab bar stays empty while the list still loads goods.
            assertEquals(0, ((TabLayout) bare.findViewById(R.id.tab_type)).getTabCount());
            assertTrue(list(bare, R.id.lv_frult).getItemCount() > 0);
        } finally {
            types.addAll(saved);
        }
        // A fresh screen is launched once the types are restored, so its tabs come from the full
        // list.
        FrultListActivity all = frultList(0, "全部商品");
        HomesAdapter goods = list(all, R.id.lv_frult);
        settle(all);
        all.onLoadMore(all.findViewById(R.id.smart_frult));
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((TabLayout) all.findViewById(R.id.tab_type)).getTabAt(1).select();
        // Selecting tab 1 filters the list; the wait checks both the new count and the first name.
        until(() -> goods.getItemCount() == 3 && first(goods).equals("薄壳核桃"));
        tap(all, R.id.iv_title_right);
        assertEquals("SearchActivity", opened(all));

        FrultListActivity market = frultList(6, "果实集市");
        HomesAdapter sale = list(market, R.id.lv_frult);
        until(() -> sale.getItemCount() > 0 && ((ViewGroup) market.findViewById(R.id.lv_frult)).getChildCount() > 0);
        tapRow(market, 0);
        Intent fruit = started(market);
        assertEquals(5, fruit.getIntExtra("type", 0));
        // The started intent must carry the same sale-fruit id as the adapter's first row.
        assertEquals(sale.getItem(0).getSaleFruit().getId(), fruit.<TreeBean>getParcelableExtra("goods").getSaleFruit().getId());

        FrultListActivity poultry = frultList(10, "家禽认养");
        until(() -> list(poultry, R.id.lv_frult).getItemCount() == 2 && ((ViewGroup) poultry.findViewById(R.id.lv_frult)).getChildCount() > 0);
        tapRow(poultry, 0);
        // The poultry row opens a TreeDetailActivity whose window must show both names.
        Activity chicken = next(poultry, com.evvaren.frulttree.ui.activity.attentation.TreeDetailActivity.class);
        until(() -> texts(chicken.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("散养土鸡认养", "板栗树")));
    }

    @Test
    public void searchRefusesAnEmptyKeyword() {
        SearchActivity search = launch(SearchActivity.class, null);
        // With the field still empty the search is refused with a toast.
        tap(search, R.id.tv_search);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_search, "脐橙");
        tap(search, R.id.tv_search);
        HomesAdapter adapter = list(search, R.id.lv_search);
        // Results arrive asynchronously, so the count is awaited before the first name is read.
        until(() -> adapter.getItemCount() == 2);
        assertEquals("赣南脐橙", first(adapter));
    }

    @Test
    public void goodsPagesCollectShareAddToCartAndBuy() {
        // The MainActivity from logIn is kept so its cart tab can be checked at the end.
        MainActivity main = logIn("13900030001");
        // The goods id goes under the empty key; sizes holds the test until the size buttons
        // exist.
        GoodsActivity goods = sizes(launch(GoodsActivity.class, new Intent().putExtra("", 1)));
        RecyclerView evalutes = goods.findViewById(R.id.lv_evalute);
        until(() -> evalutes.getAdapter() != null && evalutes.getAdapter().getItemCount() == 2);
        assertEquals("红富士苹果", ((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString());
        // The description is loaded into the WebView as data, so getLastLoadData is checked rather
        // than a URL.
        assertTrue(shadowOf((WebView) goods.findViewById(R.id.wv_goods_detail)).getLastLoadData().data.contains("烟台"));
        tap(goods, R.id.tv_goods_evalute);
        // The evaluation link must switch tab_goods to position 1.
        assertEquals(1, ((TabLayout) goods.findViewById(R.id.tab_goods)).getSelectedTabPosition());
        tap(goods, R.id.tv_goods_parameter);
        Dialog parameter = ShadowDialog.getLatestDialog();
        assertEquals("5斤装", ((TextView) parameter.findViewById(R.id.tv_goods_weight)).getText().toString());
        click(parameter.findViewById(R.id.tv_goods_sure));
        TextView collect = goods.findViewById(R.id.tv_collect);
        click(collect);
        // Index 1 of getCompoundDrawables is the top drawable; the wait ends when it was created
        // from the collected icon, which happens after the server answers.
        until(() -> shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId() == R.mipmap.ic_collect_pre);
        tap(goods, R.id.tv_share);
        // The share menu is the application's latest PopupWindow; tapping its QQ entry must give
        // the failure toast.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_share_qq));
        assertEquals("分享失败：未安装客户端", ShadowToast.getTextOfLatestToast());

        tap(goods, R.id.tv_add_cart);
        // pick(1) chooses the second size in the dialog and confirms it.
        pick(1);
        until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the count once makes it 2, which the order intent then carries along with size
        // id 102 and shop id 1.
        tap(goods, R.id.tv_goods_add);
        tap(goods, R.id.tv_now_buy);
        Intent order = started(goods);
        List<TreeBean> items = order.getParcelableArrayListExtra("");
        assertEquals(102, items.get(0).getGoodsSize().get(0).getId());
        assertEquals(2, items.get(0).getGoodsNum());
        assertEquals(1, order.getIntExtra("shopId", 0));
        // The cart link must finish the goods page and check the cart tab on main.
        tap(goods, R.id.tv_cart);
        assertTrue(goods.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_cart)).isChecked());
    }

    @Test
    public void goodsNeedLoginAndStock() {
        GoodsActivity goods = sizes(launch(GoodsActivity.class, new Intent().putExtra("", 6)));
        // Without a logged-in user, adding to the cart opens the login screen.
        tap(goods, R.id.tv_add_cart);
        assertEquals("LoginActivity", opened(goods));
        logIn("13900030002");
        // A new goods page is launched after logging in and again waited on until its sizes show.
        goods = sizes(launch(GoodsActivity.class, new Intent().putExtra("", 6)));
        tap(goods, R.id.tv_now_buy);
        // pick(0) chooses the first size; buying it must end in the stock toast.
        pick(0);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }
}
