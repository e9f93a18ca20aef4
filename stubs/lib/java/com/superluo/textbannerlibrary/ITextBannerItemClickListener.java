// Stand-in for the TextBannerView library's ITextBannerItemClickListener: told which text item was clicked.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
