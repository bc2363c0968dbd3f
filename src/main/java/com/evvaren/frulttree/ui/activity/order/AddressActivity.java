/*
 * Shows the user's delivery addresses and adds new ones. initData loads the list into a two-line
 * adapter, and tapping a row posts its AddressBean on RxBus and closes the screen. The add button
 * reads the six bound fields in order and stops at the first blank one. It then submits the values
 * with the default flag, and on success clears the fields and reloads by calling initData again.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.AddressAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.AddressListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;

import java.util.List;

/**
 * 收货地址：列表与新增（可设为默认）。点选一个地址后经 RxBus 发出 AddressBean 并关闭。
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.lv_address)
    RecyclerView lvAddress;
    /**
     * This order fixes values[0] to values[5] in onViewClicked: name, phone, province, city, area
     * and street, passed to addAddress in the same order.
     */
    @BindViews({R.id.et_address_name, R.id.et_address_phone, R.id.et_address_province, R.id.et_address_city,
            R.id.et_address_area, R.id.et_address_street})
    List<EditText> etAddress;
    @BindView(R.id.cb_address_default)
    CheckBox cbAddressDefault;

    private BaseQuickAdapter<AddressBean, BaseViewHolder> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setCenterTitle("收货地址");
        RefreshUtils.initList(this, lvAddress);
        adapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBean item) {
                // Line one shows a default marker when isDefault is 1, then the name and phone;
                // line two joins province, city, area and address with no separators.
                helper.setText(android.R.id.text1, (item.getIsDefault() == 1 ? "【默认】" : "") + item.getName() + "  " + item.getPhone());
                helper.setText(android.R.id.text2, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            RxBus.getDefault().post(adapter.getItem(position));
            finish();
        });
        lvAddress.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showProgress();
        AddressAPI.addressList(new BaseUICallBack<AddressListResponse>(AddressListResponse.class) {
            @Override
            public void success(AddressListResponse response) {
                // setNewData replaces the rows, so the reload after an add shows the freshly
                // fetched list.
                adapter.setNewData(response.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @OnClick(R.id.tv_address_add)
    public void onViewClicked() {
        String[] values = new String[etAddress.size()];
        for (int i = 0; i < values.length; i++) {
            // Trimmed before the check, so whitespace-only input counts as blank and values are
            // sent without surrounding spaces.
            values[i] = etAddress.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(values[i])) {
                mToast("请填写完整的地址信息");
                return;
            }
        }
        showProgress();
        // The checkbox maps to 1 or 0, the same encoding the rows read back from getIsDefault.
        AddressAPI.addAddress(values[0], values[1], values[2], values[3], values[4], values[5], cbAddressDefault.isChecked() ? 1 : 0,
                new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void success(BaseResponse response) {
                        mToast("添加成功");
                        // The fields are cleared only inside success, so a failed request leaves
                        // the input in place for another try.
                        for (EditText et : etAddress) {
                            et.setText("");
                        }
                        // Refetches the whole list through initData instead of inserting the new
                        // row locally.
                        initData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                    }
                });
    }
}
