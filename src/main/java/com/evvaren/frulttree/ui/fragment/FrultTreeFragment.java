/*
 * Holds fifteen tappable RelativeLayout views and four image views, and turns taps on them into
 * screen launches. initData asks TreeAPI for the area list. Its success callback copies the id of
 * each area whose name matches one of fifteen fixed strings into a matching int field.
 * onViewClicked later reads the field for the tapped view and opens WebActivity with a URL
 * carrying AuthManager's id and that area id. The four image views skip the lookup and open
 * FrultListActivity with one fixed parameter set.
 */
package com.evvaren.frulttree.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.tree.TreeAreaBean;
import com.evvaren.frulttree.bean.tree.TreeAreaResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.WebActivity;
import com.evvaren.frulttree.ui.activity.home.FrultListActivity;

public class FrultTreeFragment extends BaseFragment {

    /**
     * Each RelativeLayout field is assigned in the FrultTreeFragment_ViewBinding constructor and
     * set back to null by its unbind, so it holds a view only between those two calls.
     */
    @BindView(R.id.ll_apple)
    RelativeLayout llApple;
    @BindView(R.id.ll_mango)
    RelativeLayout llMango;
    @BindView(R.id.ll_guava)
    RelativeLayout llGuava;
    @BindView(R.id.ll_peach)
    RelativeLayout llPeach;
    @BindView(R.id.ll_apricot)
    RelativeLayout llApricot;
    @BindView(R.id.ll_grapefruit)
    RelativeLayout llGrapefruit;
    @BindView(R.id.ll_chestnut)
    RelativeLayout llChestnut;
    @BindView(R.id.ll_pear)
    RelativeLayout llPear;
    @BindView(R.id.ll_plum)
    RelativeLayout llPlum;
    @BindView(R.id.ll_kiwi)
    RelativeLayout llKiwi;
    @BindView(R.id.ll_blueberry)
    RelativeLayout llBlueberry;
    @BindView(R.id.ll_nut)
    RelativeLayout llNut;
    @BindView(R.id.ll_navel)
    RelativeLayout llNavel;
    @BindView(R.id.ll_persimmon)
    RelativeLayout llPersimmon;
    @BindView(R.id.ll_loquat)
    RelativeLayout llLoquat;
    Unbinder unbinder;
    /**
     * Area ids copied from the server response. Each stays 0 until an area with the matching name
     * arrives, and the click handler uses whatever value is present at tap time.
     */
    private int appleId;
    private int mangoId;
    private int guavaId;
    private int peachId;
    private int apricotId;
    private int grapefruitId;
    private int chestnutId;
    private int pearId;
    private int plumId;
    private int kiwiId;
    private int blueberryId;
    private int nutId;
    private int navelId;
    private int persimmonId;
    private int loquatId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_frulttree;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the id fields are filled only after success runs. A tap
        // before then, or on a view whose name the list lacks, builds the URL with areaId=0.
        TreeAPI.getTreeAreaList(new BaseUICallBack<TreeAreaResponse>(TreeAreaResponse.class) {
            @Override
            public void success(TreeAreaResponse treeAreaResponse) {
                // A null response or a null data list returns early and leaves every id at its
                // current value.
                if (treeAreaResponse == null || treeAreaResponse.getData() == null) return;
                // Each bean is tested against every name with separate ifs rather than else-if.
                // Because the fifteen strings differ, a bean sets at most one field. If two beans
                // share a name, the later one in the list overwrites the earlier id. getAreaName
                // must not return null, since equals is called on its result.
                for (TreeAreaBean bean : treeAreaResponse.getData()) {
                    if (bean.getAreaName().equals("苹果树")) appleId = bean.getId();
                    if (bean.getAreaName().equals("芒果树")) mangoId = bean.getId();
                    if (bean.getAreaName().equals("石榴树")) guavaId = bean.getId();
                    if (bean.getAreaName().equals("桃子树")) peachId = bean.getId();
                    if (bean.getAreaName().equals("杏子树")) apricotId = bean.getId();
                    if (bean.getAreaName().equals("柚子树")) grapefruitId = bean.getId();
                    if (bean.getAreaName().equals("板栗树")) chestnutId = bean.getId();
                    if (bean.getAreaName().equals("梨子树")) pearId = bean.getId();
                    if (bean.getAreaName().equals("李子树")) plumId = bean.getId();
                    if (bean.getAreaName().equals("猕猴桃")) kiwiId = bean.getId();
                    if (bean.getAreaName().equals("蓝莓")) blueberryId = bean.getId();
                    if (bean.getAreaName().equals("脐橙树")) navelId = bean.getId();
                    if (bean.getAreaName().equals("核桃树")) nutId = bean.getId();
                    if (bean.getAreaName().equals("柿子树")) persimmonId = bean.getId();
                    if (bean.getAreaName().equals("枇杷树")) loquatId = bean.getId();
                }
            }
        });
    }

    /**
     * All fifteen views share this handler, and the switch maps the clicked view's id to its
     * stored area id.
     */
    @OnClick({R.id.ll_apple, R.id.ll_mango, R.id.ll_guava, R.id.ll_peach, R.id.ll_apricot, R.id.ll_grapefruit, R.id.ll_chestnut, R.id.ll_pear, R.id.ll_plum, R.id.ll_kiwi, R.id.ll_blueberry, R.id.ll_nut, R.id.ll_navel, R.id.ll_persimmon, R.id.ll_loquat})
    public void onViewClicked(View view) {
        int zhulinyuanId = 0;
        switch (view.getId()) {
            case R.id.ll_apple:
                zhulinyuanId = appleId;
                break;
            case R.id.ll_mango:
                zhulinyuanId = mangoId;
                break;
            case R.id.ll_guava:
                zhulinyuanId = guavaId;
                break;
            case R.id.ll_peach:
                zhulinyuanId = peachId;
                break;
            case R.id.ll_apricot:
                zhulinyuanId = apricotId;
                break;
            case R.id.ll_grapefruit:
                zhulinyuanId = grapefruitId;
                break;
            case R.id.ll_chestnut:
                zhulinyuanId = chestnutId;
                break;
            case R.id.ll_pear:
                zhulinyuanId = pearId;
                break;
            case R.id.ll_plum:
                zhulinyuanId = plumId;
                break;
            case R.id.ll_kiwi:
                zhulinyuanId = kiwiId;
                break;
            case R.id.ll_blueberry:
                zhulinyuanId = blueberryId;
                break;
            case R.id.ll_nut:
                zhulinyuanId = nutId;
                break;
            case R.id.ll_navel:
                zhulinyuanId = navelId;
                break;
            case R.id.ll_persimmon:
                zhulinyuanId = persimmonId;
                break;
            case R.id.ll_loquat:
                zhulinyuanId = loquatId;
                break;
        }
        // String.format renders both values through %s, so an unset area id appears as areaId=0.
        // The formatted URL is passed to openActivity with WebActivity as the target.
        openActivity(WebActivity.class, String.format("http://orchard.example/fruitsTree/index.html?accountID=%s&areaId=%s", AuthManager.getId(), zhulinyuanId));
    }

    /**
     * The four image views bound here all take the same path, so the switch only lists them; an id
     * outside the cases does nothing.
     */
    @OnClick({R.id.iv_zhu, R.id.iv_niu, R.id.iv_y, R.id.iv_j})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zhu:
            case R.id.iv_niu:
            case R.id.iv_y:
            case R.id.iv_j:
                // A new HomeFrultParams is built per tap, carrying type 10 and the poultry_claim
                // string as its name to FrultListActivity.
                HomeFrultParams params = new HomeFrultParams();
                params.setType(10);
                params.setName(getString(R.string.poultry_claim));
                openActivity(FrultListActivity.class, params);
                break;
        }
    }
}
