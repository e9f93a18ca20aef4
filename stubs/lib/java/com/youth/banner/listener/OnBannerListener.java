// Stand-in for the banner library's OnBannerListener: told which page (0-based) of the Banner was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
