/*
 * Searches goods by name and shows the matches in a grid through HomesAdapter. Both the keyboard's
 * search action and the search button go through search(). search() answers blank input with a
 * toast; otherwise it hides the keyboard, asks TreeAPI for matches and replaces the list with
 * them.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.tree.GoodsResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;

import java.util.ArrayList;

/**
 * 搜索商品：按名称查找。
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.tv_search_empty)
    TextView tvSearchEmpty;

    HomesAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setCenterTitle("搜索");
        RefreshUtils.initGrid(lvSearch);
        adapter = new HomesAdapter();
        lvSearch.setAdapter(adapter);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes only the search action; other editor actions keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        search();
    }

    private void search() {
        // Trimmed so that input of only spaces counts as empty.
        String name = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mToast("请输入商品名称");
            return;
        }
        MyUtils.hideSoftInput(this);
        showProgress();
        TreeAPI.findShopByTypeId(name, 1, 0, 1, 15, new BaseUICallBack<GoodsResponse>(GoodsResponse.class) {
            @Override
            public void success(GoodsResponse response) {
                boolean empty = response.getData() == null || response.getData().isEmpty();
                if (empty) {
                    // A fresh empty list clears earlier results rather than handing null to the
                    // adapter.
                    adapter.setNewData(new ArrayList<>());
                } else {
                    adapter.setNewData(response.getData());
                }
                // The empty hint shows only when the latest search returned nothing.
                tvSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only success touches the list, so a failed request leaves the earlier results in
                // place.
                hideProgress();
            }
        });
    }
}
