/*
 * Shows the app's installed version name, read from the package manager for this package. If the
 * lookup throws or the version name is null, the label shows the prefix followed by an empty
 * version.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.widget.TextView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setCenterTitle("关于我们");
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvAboutVersion.setText(String.format("版本 %s", version == null ? "" : version));
    }

    @Override
    public void initData() {

    }
}
