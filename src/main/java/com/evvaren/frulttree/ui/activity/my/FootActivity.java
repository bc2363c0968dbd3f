/*
 * Shows the browsing history with CollectActivity's grid and paging, changing only the title and
 * fetching pages from UserAPI.footList.
 */
package com.evvaren.frulttree.ui.activity.my;

import com.evvaren.frulttree.api.UserAPI;

/**
 * 浏览足迹
 */
public class FootActivity extends CollectActivity {

    @Override
    public void initView() {
        super.initView();
        setCenterTitle("浏览足迹");
    }

    @Override
    void load() {
        UserAPI.footList(current, goods());
    }
}
