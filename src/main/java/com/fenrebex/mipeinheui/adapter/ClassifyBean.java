/*
 * Mirrors a nested reply. data holds a type list of categories (id, name, icon) and a goods object
 * whose list holds the goods rows. Every leaf is a String, prices and counts included, so callers
 * that compute with them must parse them and cope with values that are not numbers. A key missing
 * from the reply leaves its field null, the lists included.
 */
package com.fenrebex.mipeinheui.adapter;

import java.util.List;

/**
 * Used by its callers (ClassifyActivity, ClassifyFragment and
 * ClassifyAdapter). fastjson model of the GOODSTYPE reply (category tabs and the goods of one
 * category); the getter names are the JSON keys.
 */
public class ClassifyBean {
    /**
     * Null when the reply has no data key.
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
         * Category entries; null rather than empty when the key is absent.
         */
        private List<TypeBean> type;
        /**
         * The goods come wrapped in an object that holds list, not as a bare array.
         */
        private GoodsBean goods;

        /**
         * Returns the stored list itself, so a caller's changes alter this bean.
         */
        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * One category: id, name and icon, all kept as text as received.
         */
        public static class TypeBean {
            private String id;
            private String name;
            private String icon;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        public static class GoodsBean {
            /**
             * Goods rows of the requested category; null if the key is missing.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One goods row. Renaming any getter or setter would detach it from its JSON key.
             */
            public static class ListBean {
                private String goods_id;
                private String goods_name;
                private String goods_icon;
                /**
                 * Both prices are strings in whatever format the reply uses; no numeric check is
                 * made here.
                 */
                private String goods_price;
                private String goods_discount_price;
                private String score;
                /**
                 * sales_mun and order_mun are strings too, and their spelling must match the
                 * reply's keys.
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
