/*
 * Starts the main screen and checks that the home tab fills from the server: the first goods name
 * of the hot list, then the tree price text and the text 苹果树认养 somewhere in the window.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends Harness {

    @Test
    public void startShowsTheHomeTabFilledFromTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.findViewById(R.id.lv_hot);
        // The adapter is set and filled after the server answers, so the test waits for at least
        // one item before reading row 0.
        until(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        // The hot list is ordered by sales: 赣南脐橙 sells most in the catalogue.
        HomesAdapter adapter = (HomesAdapter) hot.getAdapter();
        assertEquals("赣南脐橙", adapter.getData().get(0).getGoods().getGoodsName());
        TextView treePrice = main.findViewById(R.id.tv_tree_price);
        until(() -> treePrice.getText().length() > 0);
        assertTrue(texts(main.getWindow().getDecorView()).contains("苹果树认养"));
    }
}
