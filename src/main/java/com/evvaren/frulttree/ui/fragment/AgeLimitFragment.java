/*
 * Rows are built in onViewCreated, after onCreateView has bound llAgeList with ButterKnife, and
 * the binding is released in onDestroyView. Each size in the argument list becomes a tappable text
 * row followed by a divider. Tapping a row posts that size and closes the dialog, while cancel
 * only closes it. onStart then widens the dialog window into a bottom sheet.
 */
package com.evvaren.frulttree.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import java.util.ArrayList;

/**
 * 选择认养年限：参数 "" 为 ArrayList&lt;GoodsSizeBean&gt;，点选的规格经 RxBus 发出。
 */
public class AgeLimitFragment extends DialogFragment {

    @BindView(R.id.ll_age_list)
    LinearLayout llAgeList;
    @BindView(R.id.tv_age_cancel)
    TextView tvAgeCancel;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window's default background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the window size is set in onStart instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_age_limit, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or without the list, the dialog opens showing only the cancel button.
        if (getArguments() == null) return;
        ArrayList<GoodsSizeBean> sizes = getArguments().getParcelableArrayList("");
        if (sizes == null) return;
        // 16dp is converted to pixels once and used as padding on all four sides of every row.
        int padding = MyUtils.dip2px(getActivity(), 16);
        for (GoodsSizeBean size : sizes) {
            // Tree sizes keep their name and price in the nested size; TreeDetailActivity reads
            // them from there too.
            String name = size.getGoodsSize() != null ? size.getGoodsSize().getSizeName() : size.getSizeName();
            // When there is no nested size, the price also falls back to the bean's own field, so
            // one dialog serves sizes with and without a nested size.
            double price = size.getGoodsSize() != null ? size.getGoodsSize().getPrice() : size.getPrice();
            TextView row = new TextView(getActivity());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_3));
            // A null name becomes an empty string, so the row shows only the formatted price after
            // the two spaces.
            row.setText(String.format("%s  %s", name == null ? "" : name, MyUtils.getMoney(getActivity(), price)));
            // Each row captures its own size, so the posted object is the one the row shows; the
            // post happens before dismiss.
            row.setOnClickListener(v -> {
                RxBus.getDefault().post(size);
                dismiss();
            });
            llAgeList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            View line = new View(getActivity());
            line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.line));
            // The divider is 1 raw pixel tall, not 1dp, and one follows every row, including the
            // last.
            llAgeList.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Shown as a full-width sheet at the bottom of the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Width and gravity are applied in onStart, once the dialog window exists; the sheet fills
        // the width and wraps its rows in height.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields; a second unbind throws, as the binding class checks.
        unbinder.unbind();
    }

    /**
     * Cancel only dismisses, so nothing is posted on RxBus.
     */
    @OnClick(R.id.tv_age_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
