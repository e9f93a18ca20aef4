// Stand-in for the PictureViewer library's PictureConfig: what the full-screen picture viewer shows
// (image addresses and the start index). The download settings are kept but not used.
package com.SuperKotlin.pictureviewer;

import java.util.ArrayList;
import java.util.List;

public class PictureConfig {

    final ArrayList<String> list;
    final int position;
    final String downloadPath;
    final boolean needDownload;

    private PictureConfig(Builder builder) {
        list = builder.list;
        position = builder.position;
        downloadPath = builder.downloadPath;
        needDownload = builder.needDownload;
    }

    public static class Builder {
        private ArrayList<String> list = new ArrayList<>();
        private int position;
        private String downloadPath;
        private boolean needDownload;

        public Builder setListData(List<String> listData) {
            list = listData == null ? new ArrayList<String>() : new ArrayList<>(listData);
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}
