/*
 * Settings screen with password change, feedback, cache clearing and logout entries. On start it
 * shows the current cache size and styles the alert switch. Password and feedback open their
 * screens only when MyUtils.isLogin passes. Cache clearing and logout each ask for confirmation in
 * a ConfirmDialog first, and the action runs only in the confirm callback.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.evvaren.frulttree.utils.CacheUtil;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.ConfirmDialog;
import com.evvaren.frulttree.widget.MyItemTextView;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.tv_change_password)
    MyItemTextView tvChangePassword;
    @BindView(R.id.tv_opinion)
    MyItemTextView tvOpinion;
    @BindView(R.id.sw_alert)
    SwitchCompat swAlert;
    @BindView(R.id.exit_login)
    TextView exitLogin;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    public void initView() {
        setCenterTitle("设置");
        swAlert.setTrackResource(R.drawable.switch_shape);
        // Cache size is read once here and read again only after a clear, so it does not refresh
        // if the cache changes elsewhere.
        tvCache.setText(CacheUtil.getInstance().getCacheSize(this));

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.tv_change_password, R.id.tv_opinion, R.id.rl_cache, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_password:
                // Both account entries return early without opening anything unless
                // MyUtils.isLogin accepts the current activity.
                if (!MyUtils.isLogin(getActivity()))
                    return;
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_opinion:
                if (!MyUtils.isLogin(getActivity()))
                    return;
                openActivity(OpinionFeedbackActivity.class);
                break;
            case R.id.rl_cache:
                // The cancel callback is null, so cancelling only closes the dialog. The confirm
                // callback clears the image cache and then reads the size again for the label.
                ConfirmDialog.showDialog(this, "温馨提示", "您确定清空缓存吗？", "取消", "确定", null, dialog -> {
                    CacheUtil.getInstance().clearImageAllCache(this);
                    tvCache.setText(CacheUtil.getInstance().getCacheSize(this));
                });
                break;
            case R.id.exit_login:
                ConfirmDialog.showDialog(this, "温馨提示", "您确定退出登录吗？", "取消", "确定", null, dialog -> {
                    // The open activities are finished before the auth data is destroyed and the
                    // login screen opened. An exception from AuthManager.destroy is only printed,
                    // so the switch to LoginActivity still happens.
                    ActivityGroupUtils.finishAllActivity();
                    try {
                        AuthManager.destroy(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openActivity(LoginActivity.class);
                });
        }
    }
}
