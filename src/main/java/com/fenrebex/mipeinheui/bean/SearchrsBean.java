package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * Missing from the first commit; written from its callers (SearchActivity). fastjson model of the
 * GETHOTKEY reply (hot search words); the getter names are the JSON keys.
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
