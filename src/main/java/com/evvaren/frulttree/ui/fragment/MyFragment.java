/*
 * Shows the signed-in user's profile summary and a menu of account screens. Clicks on the bound
 * views arrive in onViewClicked, which for most entries first checks login through MyUtils.isLogin
 * and then opens an activity through the base class's openActivity. Three entries also need the
 * user field to be loaded. getUser runs from initData and again on every onResume. It requests
 * user info only when AuthManager holds an auth, fills the header views and the user field from
 * the response, and passes the response data to AuthManager.updateUser.
 */
package com.evvaren.frulttree.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.bean.user.UserResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.my.AboutUsActivity;
import com.evvaren.frulttree.ui.activity.my.CollectActivity;
import com.evvaren.frulttree.ui.activity.my.CouponActivity;
import com.evvaren.frulttree.ui.activity.my.CustomerServiceActivity;
import com.evvaren.frulttree.ui.activity.my.FootActivity;
import com.evvaren.frulttree.ui.activity.my.FrultActivity;
import com.evvaren.frulttree.ui.activity.my.InviteActivity;
import com.evvaren.frulttree.ui.activity.my.MessageActivty;
import com.evvaren.frulttree.ui.activity.my.PersionalInfoActivity;
import com.evvaren.frulttree.ui.activity.my.ScoreActivity;
import com.evvaren.frulttree.ui.activity.my.SettingActivity;
import com.evvaren.frulttree.ui.activity.my.wallet.BalanceActivity;
import com.evvaren.frulttree.ui.activity.order.AddressActivity;
import com.evvaren.frulttree.ui.activity.order.FrultTreeOrderActivity;
import com.evvaren.frulttree.ui.activity.order.OrderActivity;
import com.evvaren.frulttree.ui.activity.order.SaleListActivity;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

public class MyFragment extends BaseFragment {


    @BindView(R.id.iv_setting)
    TextView ivSetting;
    @BindView(R.id.iv_user_head)
    ShapeImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_score_count)
    TextView tvScoreCount;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_blacnce_count)
    TextView tvBlacnceCount;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_fruit)
    MyItemTextView tvFrult;
    @BindView(R.id.tv_frulttree)
    MyItemTextView tvFrulttree;
    @BindView(R.id.tv_order)
    MyItemTextView tvOrder;
    @BindView(R.id.tv_sale)
    MyItemTextView tvSale;
    @BindView(R.id.tv_collection)
    MyItemTextView tvCollection;
    @BindView(R.id.tv_address)
    MyItemTextView tvAddress;
    @BindView(R.id.tv_friend)
    MyItemTextView tvFriend;
    @BindView(R.id.tv_service)
    MyItemTextView tvService;
    @BindView(R.id.tv_about_me)
    MyItemTextView tvAboutMe;
    @BindView(R.id.tv_footprint)
    MyItemTextView tvFootprint;

    /**
     * Null until the first successful response; each later response overwrites it, even with null.
     */
    User user;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        getUser();
    }

    @Override
    protected void initView(View rootView) {

    }

    /**
     * Clicks are bound by id alone, so R.id.iv_meeage works even though no field is bound to it.
     * All entries except messages, customer service and about-us require a login first.
     */
    @OnClick({R.id.iv_setting, R.id.iv_meeage, R.id.iv_user_head,
            R.id.ll_score, R.id.ll_balance, R.id.ll_coupon, R.id.tv_fruit,
            R.id.tv_frulttree, R.id.tv_order, R.id.tv_sale, R.id.tv_collection,
            R.id.tv_footprint, R.id.tv_address, R.id.tv_friend,
            R.id.tv_service, R.id.tv_about_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting://设置
                // When MyUtils.isLogin returns false the method returns at once; in every case
                // where it is used, no activity is opened.
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(SettingActivity.class);
                break;
            case R.id.iv_meeage://消息
                openActivity(MessageActivty.class);
                break;
            case R.id.iv_user_head://个人信息
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                // A tap on the avatar, score or balance before the first response has set user
                // does nothing.
                if (user == null) return;
                // The personal-info and balance screens receive the loaded User through the
                // openActivity overload; the other screens get no extras.
                openActivity(PersionalInfoActivity.class, user);
                break;
            case R.id.ll_score://积分
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                if (user == null) return;
                openActivity(ScoreActivity.class);
                break;
            case R.id.ll_balance://余额
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                if (user == null) return;
                openActivity(BalanceActivity.class, user);
                break;
            // Unlike score and balance, the coupon screen takes no User, so only login is checked.
            case R.id.ll_coupon://优惠卷
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(CouponActivity.class);
                break;
            case R.id.tv_fruit: //我的果实
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(FrultActivity.class);
                break;
            case R.id.tv_frulttree://我的果树
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(FrultTreeOrderActivity.class);
                break;
            case R.id.tv_order://我的订单
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(OrderActivity.class);
                break;
            case R.id.tv_sale://售后
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(SaleListActivity.class);
                break;
            case R.id.tv_collection://我的收藏
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(CollectActivity.class);
                break;
            case R.id.tv_footprint://浏览足迹
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(FootActivity.class);
                break;
            case R.id.tv_address://收货地址
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_friend://邀请好友
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(InviteActivity.class);
                break;
            // Customer service and about-us open without any login check.
            case R.id.tv_service://客服
                openActivity(CustomerServiceActivity.class);
                break;
            case R.id.tv_about_me://关于我们
                openActivity(AboutUsActivity.class);
                break;
        }
    }

    /**
     * Each resume sends a new request, so changes made in the screens opened from here appear on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUser();
    }

    private void getUser() {
        // Without an auth no request is sent, and the header keeps whatever text it last showed.
        if (AuthManager.getAuth() != null) {
            UserAPI.getUserInfo(new BaseUICallBack<UserResponse>(UserResponse.class) {
                @Override
                public void success(UserResponse userResponse) {
                    // The callback writes user first, so the click checks above see the new value
                    // even when it is null.
                    user = userResponse.getData().getUser();
                    if (user != null) {
                        // Replaces each occurrence of 树会长 with 果悦 before display; for example,
                        // 树会长12 is shown as 果悦12.
                        tvUserName.setText(user.getNickName().replace("树会长","果悦"));
                        // Only gender 0 shows 女; any other value, including unexpected codes,
                        // shows 男.
                        tvUserInfo.setText(user.getGender() == 0 ? "女" : "男");
                        // The (int) cast truncates toward zero, so a score of 12.7 would show as
                        // 12分.
                        tvScoreCount.setText(((int) user.getIntegralAccount()) + "分");
                        // Balance formatting is left to MyUtils.getMoneys with the activity as
                        // context; only the 元 suffix is added here.
                        tvBlacnceCount.setText(MyUtils.getMoneys(getActivity(), user.getAccount())
                                + "元");
                        tvCouponCount.setText(userResponse.getData().getCouponNum() + "张");
                        Log.i("WOLF",user.getHeadImg()+"");
                        // The head image is skipped for that one fixed file name; any other value,
                        // including null, is passed to GlideUtils.loadCircle.
                        if (!"1555639976779.png".equals(user.getHeadImg()))
                            GlideUtils.loadCircle(getActivity(), ivUserHead,
                                    user.getHeadImg());
                    }
                    // This runs even when user is null, so AuthManager always receives the latest
                    // response data.
                    AuthManager.updateUser(getActivity(), userResponse.getData());
                }
            });
        }
    }
}
