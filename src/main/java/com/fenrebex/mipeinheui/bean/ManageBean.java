/*
 * Holds the parsed user-page reply as a tree: the outer object keeps only the data node, DataBean
 * carries three counts and the topList, and each TopListBean is one recommended good. fastjson
 * fills the tree through the setters by matching property names, so renaming a getter and setter
 * pair changes which key binds and leaves that field null. Every leaf value is kept as text.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the USERCENTER reply (counts and recommended goods on the user page); the
 * getter names are the JSON keys. Read by MyManageFargment and ManageAdapters.
 */
public class ManageBean {
    /**
     * Null when the reply has no data key, so readers must check it before reaching the counts or
     * the list.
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
         * The three counts arrive as strings; a reader that needs a number must parse them, e.g.
         * "12" gives 12, and Integer.parseInt throws on a null or empty value.
         */
        private String shop_count;
        private String goods_count;
        private String video_count;
        /**
         * Null, not empty, when the key is absent; nothing here substitutes an empty list, while
         * an empty JSON array gives an empty one.
         */
        private List<TopListBean> topList;

        public String getShop_count() {
            return shop_count;
        }

        public void setShop_count(String shop_count) {
            this.shop_count = shop_count;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getVideo_count() {
            return video_count;
        }

        public void setVideo_count(String video_count) {
            this.video_count = video_count;
        }

        public List<TopListBean> getTopList() {
            return topList;
        }

        public void setTopList(List<TopListBean> topList) {
            this.topList = topList;
        }

        /**
         * Static so fastjson can create each element without an enclosing DataBean instance; a
         * non-static inner class would need one.
         */
        public static class TopListBean {
            private String goods_id;
            private String goods_name;
            private String goods_icon;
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
}
