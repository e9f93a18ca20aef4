/*
 * Reads data.list, an array of flat goods entries, through fastjson's setter-based binding. Each
 * entry has the first six fields of CommodityBean's entry but no counts, so fastjson ignores any
 * sales_mun or order_mun keys in the reply. All values are Strings, and a missing key leaves its
 * field null.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the FOLLOWLIST reply for type 1 (collected goods); the getter names are the
 * JSON keys. Read by GzAAdapter.
 */
public class GzABean {
    /**
     * A single object, null if the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent and empty for an empty JSON array; readers must handle both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A separate class from CommodityBean.DataBean.ListBean even though its fields are a
         * subset, so lists of the two cannot be mixed.
         */
        public static class ListBean {
            private String goods_id;
            private String goods_name;
            private String goods_icon;
            private String goods_price;
            private String goods_discount_price;
            /**
             * A String like the prices; nothing here checks its range.
             */
            private String score;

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

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
