/*
 * Gives every screen a common shell and helpers: a title bar whose parts are shown on demand, a
 * lazily built progress dialog, toasts, Intent shortcuts, share and third-party sign-in listeners,
 * and a profile reload. Subclasses supply the layout and the two init hooks. The title setters and
 * getRootView work only after onCreate has looked up the views, so they belong in initView or
 * later. Each screen registers with ActivityGroupUtils when created and removes itself when
 * destroyed, which is also when the dialog, RxJava subscriptions and ButterKnife bindings are
 * released.
 */
package com.evvaren.frulttree.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.bean.user.UserResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.evvaren.frulttree.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Base of the screens: a title bar above a SmartRefreshLayout (root_view) that holds the screen's
 * own layout. Refresh and load more are off until a screen turns them on (MyUtils.pull).
 * onCreate binds the views, then runs initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity implements OnRefreshLoadMoreListener {

    /**
     * Every subscription added here is disposed in onDestroy; RxJava disposes anything added after
     * that at once.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Toasts the outcome of a share; starting it shows nothing.
     */
    protected UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            mToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The throwable's message is appended only when there is one; a throwable without a
            // message gives just the plain failure text.
            mToast(throwable != null && throwable.getMessage() != null
                    ? "分享失败：" + throwable.getMessage() : "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mToast("分享取消");
        }
    };

    /**
     * These views are looked up in onCreate and are null before it, so the title setters must not
     * run earlier.
     */
    private RelativeLayout titleBar;
    private TextView tvTitleCenter;
    private TextView tvTitleRight;
    private ImageView ivTitleRight;
    /**
     * Parent of the inflated screen layout and the target of the default refresh handling below.
     */
    private SmartRefreshLayout rootView;
    private Unbinder unbinder;
    /**
     * Created on the first showProgress call and reused after that; cleared in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * The layout resource id that onCreate inflates into root_view.
     */
    protected abstract int getLayout();

    /**
     * Runs after the views are bound and before initData.
     */
    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.title_bar);
        tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleRight = findViewById(R.id.tv_title_right);
        ivTitleRight = findViewById(R.id.iv_title_right);
        rootView = findViewById(R.id.root_view);
        // The back icon only finishes the screen.
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // Both are switched off before the screen layout exists, so initView can turn them back
        // on.
        rootView.setEnableRefresh(false);
        rootView.setEnableLoadMore(false);
        // With attachToRoot set to true, the layout goes straight into rootView; this must happen
        // before ButterKnife.bind so the screen's views can be found.
        LayoutInflater.from(this).inflate(getLayout(), rootView, true);
        unbinder = ButterKnife.bind(this);
        // Matched by removeActivity in onDestroy.
        ActivityGroupUtils.addActivity(this);
        // initView runs first so the views are set up before initData fills them.
        initView();
        initData();
    }

    public void setCenterTitle(String title) {
        tvTitleCenter.setText(title);
    }

    public void showRightText(String text, View.OnClickListener listener) {
        tvTitleRight.setText(text);
        // Hidden until first set; once shown it stays visible, and each call replaces the
        // listener.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(listener);
    }

    public void setRightColor(int colorRes) {
        // Takes a color resource id rather than a color value, resolved through ContextCompat.
        tvTitleRight.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void showImageRight(int res, View.OnClickListener listener) {
        ivTitleRight.setImageResource(res);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setOnClickListener(listener);
    }

    public void setTitleBarColor(int colorRes) {
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * The refresh layout that holds the screen's layout.
     */
    public SmartRefreshLayout getRootView() {
        return rootView;
    }

    public Activity getActivity() {
        return this;
    }

    public void showProgress() {
        // A dialog cannot be shown for an activity whose window is going away, so the call does
        // nothing while finishing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            // Touches outside the dialog do not close it, but the back key still can because the
            // dialog stays cancelable.
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while the dialog is showing do not stack dialogs.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        // Does nothing when no dialog was ever created or the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void mToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The String goes under the key "".
     */
    public void openActivity(Class<?> clazz, String value) {
        Intent intent = new Intent(this, clazz);
        // The receiving screen must read this extra back under the same key with getStringExtra.
        intent.putExtra("", value);
        startActivity(intent);
    }

    /**
     * The Parcelable goes under the key "".
     */
    public void openActivity(Class<?> clazz, Parcelable value) {
        Intent intent = new Intent(this, clazz);
        // The receiving screen reads this back with getParcelableExtra under the same key.
        intent.putExtra("", value);
        startActivity(intent);
    }

    /**
     * Third-party sign-in. Errors are toasted.
     */
    public void authorization(SHARE_MEDIA media) {
        // Results arrive through the listener below, and success shows a toast only.
        UMShareAPI.get(this).getPlatformInfo(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                mToast("授权成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Shows the error's own message when there is one, without the prefix that the
                // share listener adds.
                mToast(throwable != null && throwable.getMessage() != null
                        ? throwable.getMessage() : "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                mToast("取消授权");
            }
        });
    }

    /**
     * Fetches the profile and stores it with the saved login. Screens that show the user override
     * this.
     */
    public void loadUser() {
        // On failure HttpUtils toasts and success is never called, so the saved user stays as it
        // was.
        UserAPI.getUserInfo(new BaseUICallBack<UserResponse>(UserResponse.class) {
            @Override
            public void success(UserResponse response) {
                // Runs on the main thread with the data part of the answer.
                AuthManager.updateUser(BaseActivity.this, response.getData());
            }
        });
    }

    /**
     * Screens that load data override this. When the pull happened on root_view, which no screen
     * finishes itself, the spinner is stopped here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An identity check: any other refresh layout that reports here is left for the subclass
        // to finish.
        if (refreshLayout == rootView) {
            // Posted so the spinner stops after the current pull event has been handled, not
            // inside it.
            rootView.post(rootView::finishRefresh);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout == rootView) {
            // Same as onRefresh, but for the load-more footer of root_view.
            rootView.post(rootView::finishLoadMore);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away; otherwise Android reports a leaked window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        // Stops pending RxJava work so it cannot reach the views after the screen is gone.
        compositeDisposable.dispose();
        ActivityGroupUtils.removeActivity(this);
        // Guarded because unbinder stays null until bind has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // super runs last so the cleanup above still works on a live activity.
        super.onDestroy();
    }
}
