/*
 * Collects a free-text remark in a dialog and hands it to other screens over RxBus. The dialog
 * window is made transparent, the bound panel is stretched to screen width, and the bindings are
 * released when the view is destroyed. Closing and submitting both hide the keyboard first.
 * Submitting posts a RemarkBean carrying the text and dismisses the dialog, unless the field is
 * empty.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bus.RemarkBean;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.utils.ToastUtil;

public class RemarkFragment extends DialogFragment {

	Unbinder unbinder;
	@BindView(R.id.et_remark)
	EditText etRemark;
	@BindView(R.id.tv_remark_commit)
	TextView tvRemarkCommit;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.ll_pop)
	LinearLayout llPop;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_remark,null);
		unbinder = ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.width = MyUtils.getScreenWidth(getActivity());
		// Needed because the layout is inflated without a parent, so the root's layout params from
		// XML are not applied.
		llPop.setLayoutParams(params);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick({R.id.iv_close, R.id.tv_remark_commit})
	public void onViewClicked(View view) {
		// Runs for both buttons so the keyboard is not left up after the dialog closes.
		MyUtils.hideKeyboard(view);
		switch (view.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_remark_commit:
				//提交备注
				if (TextUtils.isEmpty(etRemark.getText().toString())){
					ToastUtil.showShortToast("请填写备注");
					return;
				}
				// Subscribers receive the text as typed, untrimmed.
				RxBus.getDefault().post(new RemarkBean(etRemark.getText().toString()));
				dismiss();
				break;
		}
	}

}
