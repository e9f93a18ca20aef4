/*
 * Maps one banner's page: data holds a single header image plus a goods object that in turn wraps
 * the list array of goods cards. Because of the extra goods level, readers reach items through
 * getData().getGoods().getList(), and a missing key can leave a null at any step of that chain.
 * fastjson fills every card value, each a String, through the setters.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the BANNERDETAIL reply (a banner's page with its goods); the getter names are
 * the JSON keys. Read by BannnerActivity and BannerAdapter.
 */
public class BannerBean {
    /**
     * A single object, null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String ba_img;
        /**
         * An object wrapping list, not an array itself, so the JSON must nest goods.list for any
         * card to appear.
         */
        private GoodsBean goods;

        public String getBa_img() {
            return ba_img;
        }

        public void setBa_img(String ba_img) {
            this.ba_img = ba_img;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Exists only to hold list; the JSON object under goods is expected to have that one key.
         */
        public static class GoodsBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One goods card. Unlike CommodityBean's list entry, it has no discount price or score
             * field, so fastjson ignores those keys if they are sent.
             */
            public static class ListBean {
                private String goods_id;
                private String goods_name;
                private String goods_icon;
                private String goods_price;
                /**
                 * sales_mun and order_mun are separate strings, and neither is computed from the
                 * other.
                 */
                private String sales_mun;
                private String order_mun;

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

                public String getSales_mun() {
                    return sales_mun;
                }

                public void setSales_mun(String sales_mun) {
                    this.sales_mun = sales_mun;
                }

                public String getOrder_mun() {
                    return order_mun;
                }

                public void setOrder_mun(String order_mun) {
                    this.order_mun = order_mun;
                }
            }
        }
    }
}
