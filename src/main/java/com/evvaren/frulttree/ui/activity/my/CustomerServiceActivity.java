/*
 * Fetches the service phone number with UserAPI.getServivePhone when the screen opens and shows
 * it. The call button opens the dialer with that number through MyUtils.callDial. Until a number
 * has arrived, the button only shows a toast.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 客服中心：显示客服电话，可拨打。
 */
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_call_service)
    TextView tvCallService;

    /**
     * Null until the request succeeds with data, and it stays null if the response holds no data.
     */
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        setCenterTitle("客服中心");
    }

    @Override
    public void initData() {
        showProgress();
        UserAPI.getServivePhone(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                // A missing data object leaves both the label and phone unchanged.
                if (response.getData() == null) return;
                phone = response.getData().getValue();
                tvServicePhone.setText(phone);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @OnClick(R.id.tv_call_service)
    public void onViewClicked() {
        // Covers both a request still in flight and one that returned no number.
        if (TextUtils.isEmpty(phone)) {
            mToast("暂无客服电话");
            return;
        }
        MyUtils.callDial(this, phone);
    }
}
