// Stand-in for youth banner: called when a banner page is clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
