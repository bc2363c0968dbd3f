package com.evvaren.frulttree.ui.activity.order;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.AddressAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.RxBus;

/**
 * 收货地址：显示默认地址，点选后经 RxBus 发出 AddressBean 并关闭。
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.tv_default_address)
    TextView tvDefaultAddress;

    private AddressBean address;

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setCenterTitle("收货地址");
    }

    @Override
    public void initData() {
        showProgress();
        AddressAPI.defaultAddress(new BaseUICallBack<DefaultAddressResponse>(DefaultAddressResponse.class) {
            @Override
            public void success(DefaultAddressResponse response) {
                address = response.getData();
                if (address == null) return;
                tvDefaultAddress.setText(address.getName() + "  " + address.getPhone() + "\n"
                        + address.getProvinceName() + address.getCityName() + address.getAreaName()
                        + address.getAddress());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @OnClick(R.id.tv_default_address)
    public void onViewClicked() {
        if (address == null) {
            mToast("暂无收货地址");
            return;
        }
        RxBus.getDefault().post(address);
        finish();
    }
}
