/*
 * Parses the recommended-goods reply, whose data is a top-level array rather than an object, so
 * getData returns the list directly with no wrapper between the reply and the goods. Each DataBean
 * holds an id, name, icon and two prices as text.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GOODTOPLIST reply (recommended goods on the search page); the getter names
 * are the JSON keys. Read by SearchActivity and SearchtjAdapter.
 */
public class SearchYJBean {
    /**
     * Null when the key is absent and empty for an empty array; readers must handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_icon;
        /**
         * Both prices are strings, so ordering them needs parsing first; comparing the text puts
         * "100" before "9".
         */
        private String goods_price;
        private String goods_discount_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_icon() {
            return goods_icon;
        }

        public void setGoods_icon(String goods_icon) {
            this.goods_icon = goods_icon;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_discount_price() {
            return goods_discount_price;
        }

        public void setGoods_discount_price(String goods_discount_price) {
            this.goods_discount_price = goods_discount_price;
        }
    }
}
