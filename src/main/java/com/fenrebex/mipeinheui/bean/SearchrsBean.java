package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GETHOTKEY reply (hot search words); the getter names are the JSON keys.
 * Read by SearchActivity.
 */
public class SearchrsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
