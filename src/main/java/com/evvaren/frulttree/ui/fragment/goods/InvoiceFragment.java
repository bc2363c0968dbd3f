/*
 * A dialog that collects invoice details and hands a one-line summary to a listener. onCreateView
 * makes the window background transparent, inflates the layout and binds it. onViewCreated
 * stretches the panel to the screen width and shows the tax number field only while the company
 * title is checked. The confirm button checks the name and, for a company, the tax number. It then
 * joins the checked type, the name and the checked content into one string for the listener and
 * closes.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.ToastUtil;

/**
 * 发票信息：类型、抬头（个人 / 单位）、名称、税号、内容。确认后把摘要交给 OnInvoiceListener。
 */
public class InvoiceFragment extends DialogFragment {

    public interface OnInvoiceListener {
        void onInvoice(String invoice);
    }

    /**
     * Set by bind in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R.id.rg_invoice_rise)
    RadioGroup rgInvoiceRise;
    @BindView(R.id.et_invoice_name)
    EditText etInvoiceName;
    @BindView(R.id.et_invoice_unit)
    EditText etInvoiceUnit;
    @BindView(R.id.rg_invoice_content)
    RadioGroup rgInvoiceContent;
    @BindView(R.id.tv_invoice_sure)
    TextView tvInvoiceSure;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;

    private OnInvoiceListener onInvoiceListener;

    /**
     * The listener is optional; with none set, confirming only closes the dialog.
     */
    public void setOnInvoiceListener(OnInvoiceListener onInvoiceListener) {
        this.onInvoiceListener = onInvoiceListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window means only the layout's own panel is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_invoice, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As in RemarkFragment: the panel is forced to the screen width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = MyUtils.getScreenWidth(getActivity());
        llPop.setLayoutParams(params);
        // The tax number is only asked for a company title.
        rgInvoiceRise.setOnCheckedChangeListener((group, checkedId) ->
                etInvoiceUnit.setVisibility(checkedId == R.id.rb_invoice_unit ? View.VISIBLE : View.GONE));
        // The listener fires only on later changes, so the field's starting visibility is set from
        // the current check.
        etInvoiceUnit.setVisibility(rgInvoiceRise.getCheckedRadioButtonId() == R.id.rb_invoice_unit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_close, R.id.tv_invoice_sure})
    public void onViewClicked(View view) {
        // Hides the soft keyboard for both the close tap and the confirm tap.
        MyUtils.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_invoice_sure:
                // With no title checked, unit is false and the name is asked for as a personal
                // name.
                boolean unit = rgInvoiceRise.getCheckedRadioButtonId() == R.id.rb_invoice_unit;
                String name = etInvoiceName.getText().toString().trim();
                String taxNo = etInvoiceUnit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast(unit ? "请填写单位名称" : "请填写个人姓名");
                    return;
                }
                if (unit && TextUtils.isEmpty(taxNo)) {
                    ToastUtil.showShortToast("请填写纳税人识别号");
                    return;
                }
                // With type "T", name "N" and content "C" checked, the summary is "T-N-C"; an
                // unchecked group adds an empty part, as in "T-N-".
                String invoice = checkedText(rgInvoiceType) + "-" + name + "-" + checkedText(rgInvoiceContent);
                if (onInvoiceListener != null) {
                    onInvoiceListener.onInvoice(invoice);
                }
                dismiss();
                break;
        }
    }

    private String checkedText(RadioGroup group) {
        // With nothing checked the id is -1, so the lookup finds no RadioButton and the result is
        // an empty string.
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked instanceof RadioButton ? ((RadioButton) checked).getText().toString() : "";
    }
}
