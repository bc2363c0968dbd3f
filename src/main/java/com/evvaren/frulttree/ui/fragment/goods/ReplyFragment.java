/*
 * Lets the user type a reply in a full-width input strip and sends it to the forum API. onCreate
 * sets a frameless style, and onCreateView makes the window transparent and resizes it for the
 * soft keyboard. onViewCreated reads wishId, replyWishId and a hint from the arguments. The commit
 * text turns green when there is input and grey when the field is empty. Tapping it with text
 * calls forumReply, whose success callback posts a ReplyBus and dismisses; tapping the top view
 * dismisses without sending.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.ForumAPI;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bus.ReplyBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.utils.ToastUtil;

public class ReplyFragment extends DialogFragment {

	Unbinder unbinder;
	@BindView(R.id.view_top)
	View viewTop;
	@BindView(R.id.et_reply_evalute)
	EditText etReplyEvalute;
	@BindView(R.id.tv_reply_commit)
	TextView tvReplyCommit;
	@BindView(R.id.ll_pop)
	LinearLayout llPop;
	/**
	 * Both ids default to 0 when the arguments omit them and are passed unchanged to the API.
	 */
	int wishId =0;
	int replyWishId =0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Frameless with no title bar; together with the transparent background set in
		// onCreateView, only the layout's own views are drawn.
		setStyle(DialogFragment.STYLE_NO_FRAME,android.R.style.Theme_Black_NoTitleBar);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay,null);
		// Adjust-resize shrinks the window when the keyboard opens, so the input stays visible
		// above it.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		unbinder = ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.width = MyUtils.getScreenWidth(getActivity());
		// The height is fixed at 50dp, converted to pixels for this screen by MyUtils.dip2px.
		params.height = MyUtils.dip2px(getActivity(), 50);
		llPop.setLayoutParams(params);
		wishId = getArguments().getInt("wishId",0);
		replyWishId = getArguments().getInt("replyWishId",0);
		String hint= getArguments().getString("");
		etReplyEvalute.setHint(hint);

		etReplyEvalute.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Recomputed on every edit: deleting the last character makes s empty and turns
				// the commit text grey again.
				tvReplyCommit.setTextColor(ContextCompat.getColor(getActivity(),TextUtils.isEmpty(s) ? R.color.grey_9 : R.color.green));
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick({R.id.view_top, R.id.tv_reply_commit})
	public void onViewClicked(View view) {
		MyUtils.hideKeyboard(view);
		switch (view.getId()) {
			case R.id.view_top:
				dismiss();
				break;
			case R.id.tv_reply_commit:
				// Empty input shows a toast and keeps the dialog open; whitespace-only input is
				// sent.
				if (TextUtils.isEmpty(etReplyEvalute.getText().toString())){
					ToastUtil.showShortToast("请输入内容");
					return;
				}
				//发布回复
				forumReply(etReplyEvalute.getText().toString());
				break;
		}
	}

	/**
	 * This callback dismisses only in success, so on any other outcome the dialog stays open with
	 * its text.
	 */
	public void forumReply(String evalute){
		ForumAPI.addWish("","",evalute,"", wishId, replyWishId, new BaseUICallBack<BaseResponse>(BaseResponse.class) {

			@Override
			public void onFinish() {
				// Only delegates to the base callback.
				super.onFinish();
			}

			@Override
			public void success(BaseResponse base) {
				// Posts the text that was sent; the dialog's views may be gone by the time the
				// response arrives.
				RxBus.getDefault().post(new ReplyBus(evalute));
				// The qualifier makes the call go to the fragment whatever members the callback
				// class has.
				ReplyFragment.this.dismiss();
			}
		});
	}
}
