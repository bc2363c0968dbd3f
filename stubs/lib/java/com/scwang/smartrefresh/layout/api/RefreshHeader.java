// Stand-in for SmartRefreshLayout: the header shown above the content while pulling down or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** When this is a TextView the layout writes the state text into it. */
    View getView();
}
