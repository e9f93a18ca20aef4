/*
 * Holds one shop page as the JSON reply parses it. A single data object carries the shop's name,
 * logo, collect count and collect flag, and its goods sit two levels further down, under all_list
 * and then list. Nothing here validates or converts values, so each field keeps its Java default
 * when its key is absent.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the SHOPGOODS reply (shop page with its goods); the getter names are the JSON
 * keys. Read by StoreActivity and StoreAdapter.
 */
public class StoerBean {
    /**
     * Stays null when the reply has no data key, so readers must check it before reaching any shop
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The shop itself; its goods are not a direct list but sit one object deeper, in all_list.
     */
    public static class DataBean {
        private String shop_name;
        private String shop_logo;
        /**
         * Kept as a String, so the count is shown exactly as the server sent it and nothing here
         * parses it as a number.
         */
        private String collect_count;
        /**
         * An int, so a reply that omits this key reads as 0, the same as a sent 0.
         */
        private int is_collect;
        /**
         * An extra wrapping object: the goods are reached as getData().getAll_list().getList(),
         * and either step may be null if the reply leaves that key out.
         */
        private AllListBean all_list;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public AllListBean getAll_list() {
            return all_list;
        }

        public void setAll_list(AllListBean all_list) {
            this.all_list = all_list;
        }

        public static class AllListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One goods entry. Every field is a String, prices included, so any arithmetic or
             * comparison on them needs parsing first, and that parsing can fail on a non-numeric
             * value.
             */
            public static class ListBean {
                private String goods_id;
                private String goods_name;
                private String goods_icon;
                /**
                 * goods_price and goods_discount_price arrive as two separate fields; nothing here
                 * relates one to the other or checks them.
                 */
                private String goods_price;
                private String goods_discount_price;
                private String score;
                /**
                 * sales_mun and order_mun keep the server's spelling; renaming either getter or
                 * setter would change the JSON key it binds to.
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
