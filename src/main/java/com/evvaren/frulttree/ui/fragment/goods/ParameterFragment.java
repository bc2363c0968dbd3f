/*
 * Shows a goods item's parameters in a dialog with a transparent window background: size, season,
 * packing method, organic flag, origin and tree area. Butter Knife binds the views in
 * onCreateView. onViewCreated then reads the goods and an optional size from the fragment
 * arguments and fills the text views, and onDestroyView releases the bindings. Tapping the top
 * area or the confirm text closes the dialog.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.utils.MyUtils;

public class ParameterFragment extends DialogFragment {

	Unbinder unbinder;
	@BindView(R.id.view_top)
	View viewTop;
	@BindView(R.id.tv_goods_weight)
	TextView tvGoodsWeight;
	@BindView(R.id.tv_goods_season)
	TextView tvGoodsSeason;
	@BindView(R.id.tv_goods_pack)
	TextView tvGoodsPack;
	@BindView(R.id.tv_goods_organic)
	TextView tvGoodsOrganic;
	@BindView(R.id.tv_goods_place)
	TextView tvGoodsPlace;
	@BindView(R.id.tv_goods_province)
	TextView tvGoodsProvince;
	@BindView(R.id.tv_goods_sure)
	TextView tvGoodsSure;
	@BindView(R.id.ll_top)
	LinearLayout llTop;
	/**
	 * Must be present in the arguments; every text except the size comes from its shop goods
	 * record.
	 */
	GoodsInfoBean bean;
	/**
	 * Optional in the arguments; onViewCreated replaces a null value before it is read.
	 */
	GoodsSizeBean goodsSizeBean;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Inflating with a null parent means the root's XML layout params are not applied, which
		// is why onViewCreated sets llTop's params itself.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_parameter,null);
		unbinder = ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bean = getArguments().getParcelable("");
		goodsSizeBean = getArguments().getParcelable("size");
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Width is set in pixels to the full screen width so the panel is as wide as the screen.
		params.width = MyUtils.getScreenWidth(getActivity());
		llTop.setLayoutParams(params);
		// The fallback needs a non-empty size list; with an empty list, get(0) throws
		// IndexOutOfBoundsException.
		if (goodsSizeBean == null){
			goodsSizeBean = bean.getGoodsSize().get(0); //默认选择第一个
		}
		tvGoodsWeight.setText(goodsSizeBean.getSizeName());//规格
		tvGoodsSeason.setText(bean.getShopGoods().getSeason());//赏花季节
		tvGoodsPack.setText(bean.getShopGoods().getPackingMethod());//包装方式
		// Any organic value other than 0 shows the "yes" text; 0 shows "no".
		tvGoodsOrganic.setText(bean.getShopGoods().getIsOrganic() == 0 ? "否" : "是");//是否有机
		tvGoodsPlace.setText(bean.getShopGoods().getPlaceOfOrigin());//产地
		tvGoodsProvince.setText(bean.getShopGoods().getTreeArea() );//所在位置
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields after the view is torn down; a second call would throw.
		unbinder.unbind();
	}

	@OnClick({R.id.view_top, R.id.tv_goods_sure})
	public void onClick(View view) {
		// Both ids share one branch, so either tap only dismisses.
		switch (view.getId()) {
			case R.id.view_top:
			case R.id.tv_goods_sure:
				dismiss();
				break;
		}
	}
}
