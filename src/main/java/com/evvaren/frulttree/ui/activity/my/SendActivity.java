/*
 * Screen where the user has the platform ship a fruit item to an address. It reads the fruit item
 * from the launching intent and fills the address from the user's default address. An AddressBean
 * posted on RxBus later replaces it. Both sources write the same address field and label, so
 * whichever arrives last is used. Confirming needs an address and a positive quantity, then calls
 * the send API. On success the screen returns RESULT_OK with its own intent and closes.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.AddressAPI;
import com.evvaren.frulttree.api.TreeFrultAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.FruitBean;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.order.AddressActivity;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SendActivity extends BaseActivity {


    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_count)
    EditText tvSendCount;
    @BindView(R.id.tv_sure_send)
    TextView tvSureSend;
    private AddressBean address;
    /**
     * Fruit item from the launching intent; send reads its id, so it must be present before the
     * user confirms.
     */
    private FruitBean bean;

    @Override
    public void initView() {
        setCenterTitle("平台代寄");
        bean = getIntent().getParcelableExtra("");
        getDefaultAddress();
    }

    @Override
    public void initData() {
        // The subscription goes into compositeDisposable, inherited from BaseActivity, alongside
        // the activity's other subscriptions. Events are observed on the main thread because the
        // handler updates a TextView.
        Disposable disposable = RxBus.getDefault().toFlowable(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> {
                    this.address = address;
                    // The label joins province, city, area and street with no separators, the same
                    // format getDefaultAddress uses.
                    tvSendAddress.setText(this.address.getProvinceName() + this.address.getCityName() + this.address.getAreaName() + this.address.getAddress());
                });
        compositeDisposable.add(disposable);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send;
    }


    @OnClick({R.id.tv_send_address, R.id.tv_sure_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_address:
                // Opens the address list; a chosen address can come back through the RxBus
                // subscription set up in initData.
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_sure_send:
                send();
                break;
        }
    }

    private void send() {
        String count = tvSendCount.getText().toString();
        if (address == null) {
            mToast("请选择代寄地址");
            return;
        }
        // Empty, zero and negative counts are rejected, for example "0", "-1" or a lone ".". The
        // count is parsed as a double, so fractional amounts like "0.5" pass.
        if (TextUtils.isEmpty(count) || MyUtils.getDouble(count) <= 0) {
            mToast("请输入数量");
            return;
        }
        showProgress();
        TreeFrultAPI.sendFrendsFruit(bean.getId(), address.getId(), Double.valueOf(count), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // The result carries back the same intent the activity was started with, so the
                // caller receives its own extras unchanged.
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFinish() {
                // Progress is hidden here rather than in success, because this override is
                // separate from the success path.
                super.onFinish();
                hideProgress();

            }
        });

    }

    private void getDefaultAddress() {
        AddressAPI.defaultAddress(new BaseUICallBack<DefaultAddressResponse>(DefaultAddressResponse.class) {
            @Override
            public void success(DefaultAddressResponse response) {
                // With no default address the field stays null and the label unchanged, so send
                // keeps asking for an address until one comes from RxBus.
                if (response.getData() == null) {
                    return;
                }
                address = response.getData();
                tvSendAddress.setText(address.getProvinceName() + address.getCityName() + address.getAreaName() + address.getAddress());
            }
        });
    }
}
