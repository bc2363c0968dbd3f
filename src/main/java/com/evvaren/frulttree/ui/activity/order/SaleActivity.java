/*
 * Collects an after-sales request for an order passed in the intent: reason tags picked from a
 * fixed list, free text, and up to nine photos. Chosen photos go from the picker, under request
 * code 100, to UpLoadImageUtils. The lists carried by UpLoadsBus events, which initData subscribes
 * to, extend both the photo list and the grid. applySale joins the selected tags and the photo
 * list with getStringSplitValue and submits them with the order id. On success it posts
 * OrderRefreshBus and closes. A support phone number is fetched in initView for the call button.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.OrderAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.order.OrderListBean;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.bus.OrderRefreshBus;
import com.evvaren.frulttree.bus.UpLoadsBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.AddPhotosAdapter;
import com.evvaren.frulttree.ui.adapter.LabelAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.utils.UpLoadImageUtils;
import com.evvaren.frulttree.widget.ShowAllGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
 * 功    能: 售后界面
 * ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
 */
public class SaleActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_des)
    TextView tvRefundDes;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.gv_refund_resion)
    ShowAllGridView gvRefundResion;
    @BindView(R.id.et_refund_resion)
    EditText etRefundResion;
    @BindView(R.id.gv_refund_phone)
    ShowAllGridView gvRefundPhone;
    @BindView(R.id.tv_apply_sale)
    TextView tvApplySale;
    private OrderListBean bean;
    /**
     * These are the fixed reason labels. Arrays.asList wraps this array, so reasonList is
     * fixed-size and backed by the same storage.
     */
    private String[] tag = {"包装坏了", "漏东西了", "水果烂了", "水果有虫", "水果漏发",
            "没有收到", "有异味", "食物中毒"};
    private LabelAdapter labelAdapter;
    private List<String> reasonList;
    private AddPhotosAdapter addPhotosAdapter;
    /**
     * Only grows, through the bus subscription in initData. Its whole content is what applySale
     * sends.
     */
    private List<String> photo = new ArrayList<>();
    /**
     * Stays null until getPhone's request succeeds with data. callDial receives whatever value is
     * current when the button is tapped.
     */
    private String phoneNumber;

    @Override
    public void initView() {
        bean = getIntent().getParcelableExtra("");
        setCenterTitle("售后");
        reasonList = Arrays.asList(tag);
        labelAdapter = new LabelAdapter(reasonList, this);
        gvRefundResion.setAdapter(labelAdapter);
        // 9 is the photo limit, and onClickAdd uses the same figure to size each picker request.
        addPhotosAdapter = new AddPhotosAdapter(this, 9, this);
        gvRefundPhone.setAdapter(addPhotosAdapter);
        getPhone();
    }

    @Override
    public void initData() {
        // Results are observed on the main thread because the handler changes the adapter. The
        // subscription is added to compositeDisposable, so its lifetime follows that container.
        Disposable disposable = RxBus.getDefault().toFlowable(UpLoadsBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    // photo gathers every upload event's list, and that list is what applySale
                    // sends.
                    photo.addAll(bus.getKey());
                    addPhotosAdapter.addAllData(bus.getKey());
                    addPhotosAdapter.notifyDataSetChanged();
                });
        compositeDisposable.add(disposable);
    }

    private void getPhone() {
        UserAPI.getServivePhone(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                if (response.getData() == null) {
                    return;
                }
                phoneNumber = response.getData().getValue();
            }
        });
    }

    private void applySale() {
        String des = etRefundResion.getText().toString();
        // A request needs at least one selected tag or some text; photos alone do not pass. For
        // example, no tag and blank text shows 请填写内容 and sends nothing.
        if (labelAdapter.getSelectedList().size() == 0 && TextUtils.isEmpty(des)) {
            mToast("请填写内容");
            return;
        }
        showProgress();
        // The selected tags and the collected photo entries are each flattened into one string.
        // The id comes from the bean read in initView.
        OrderAPI.applySale(bean.getId(), MyUtils.getStringSplitValue(labelAdapter.getSelectedList())
                , des, MyUtils.getStringSplitValue(photo), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // The refresh event is posted before finish so subscribers to OrderRefreshBus can
                // reload order data.
                RxBus.getDefault().post(new OrderRefreshBus());
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sales;
    }

    @OnClick({R.id.tv_apply_sale, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call_phone:
                MyUtils.callDial(this, phoneNumber);
                break;
            case R.id.tv_apply_sale:
                applySale();
                break;
        }
    }

    @Override
    public void onClickAdd(int pos) {
        // The picker is limited to the remaining slots. With 3 photos already in the adapter, 9 -
        // 3 = 6 more may be chosen. 100 is the request code checked in onActivityResult.
        MyUtils.startPhotoPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An upload starts only on an OK result for request 100 with data, using the paths under
        // SELECTED_PHOTOS. What the upload yields arrives later through the UpLoadsBus
        // subscription, not here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    UpLoadImageUtils.uploadImages(this, data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
            }
        }
    }
}
