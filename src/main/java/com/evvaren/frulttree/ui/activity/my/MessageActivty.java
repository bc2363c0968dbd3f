/*
 * Shows the user's messages as a paged list, using the list, adapter, page counter and callbacks
 * it inherits from CollectActivity. initView sets up the list and installs a row adapter that
 * shows title, content and creation time. load requests the page held in current, passes the
 * records and total to show, and calls done when the request finishes.
 */
package com.evvaren.frulttree.ui.activity.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.bean.user.MessageResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.DateUtils;
import com.evvaren.frulttree.utils.RefreshUtils;

/**
 * 消息中心
 */
public class MessageActivty extends CollectActivity {

    @Override
    public void initView() {
        setCenterTitle("消息中心");
        RefreshUtils.initList(this, lvList, 1, R.color.line);
        adapter = new BaseQuickAdapter<MessageResponse.MessageBean, BaseViewHolder>(R.layout.item_message) {
            @Override
            protected void convert(BaseViewHolder helper, MessageResponse.MessageBean item) {
                helper.setText(R.id.tv_item_msg_title, item.getTitle());
                helper.setText(R.id.tv_item_msg_content, item.getContent());
                helper.setText(R.id.tv_item_msg_time, DateUtils.getYMDHM(item.getCreateTime()));
            }
        };
    }

    @Override
    void load() {
        // current is the inherited page counter, so this screen pages exactly like its parent and
        // adds no paging logic of its own.
        UserAPI.messageList(current, new BaseUICallBack<MessageResponse>(MessageResponse.class) {
            @Override
            public void success(MessageResponse response) {
                // Expects getData() to be non-null; there is no guard here, unlike
                // BalanceActivity.
                show(response.getData().getRecords(), response.getData().getTotal());
            }

            @Override
            public void onFinish() {
                done();
            }
        });
    }
}
