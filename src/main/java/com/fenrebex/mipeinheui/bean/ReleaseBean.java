package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GETUPVIDEOTYPE reply (video types); the getter names are the JSON keys.
 * Read by TeachingActivity and TeachingFragment.
 */
public class ReleaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String t_id;
        private String t_name;

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }
    }
}
