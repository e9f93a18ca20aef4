/*
 * Parses an order-list reply into data, a list of orders, and per order a goods_list of items.
 * Each order carries its number, status, count and paid price; each item carries goods fields plus
 * its own order_number. All leaf values are strings bound by property name through the setters, so
 * a key renamed on the server needs the matching getter and setter renamed too.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the USERORDER reply (order lists); the getter names are the JSON keys. Read by
 * the six order fragments, OrderFatherAdapter and OrderAdapters.
 */
public class OrderBeans {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list key; readers should treat that apart from an empty
         * array, which gives an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String order_number;
            /**
             * Text, so readers comparing states must use string equality, not numeric comparison.
             */
            private String status;
            /**
             * Kept as a string; computing with it needs parsing, e.g. "3" to 3, which throws on
             * null or empty text.
             */
            private String count;
            /**
             * Text; if a reader needs the amount as a number, new BigDecimal keeps a value such as
             * 25.50 exact, where a double may not.
             */
            private String pay_price;
            private List<GoodsListBean> goods_list;

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Static so fastjson can build items without an enclosing ListBean.
             */
            public static class GoodsListBean {
                private String goods_id;
                private String goods_name;
                private String goods_icon;
                private String spec_name;
                private String price;
                private String mun;
                /**
                 * Each item has its own order_number key, so code given only an item can still
                 * read an order number without its parent ListBean.
                 */
                private String order_number;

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

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getMun() {
                    return mun;
                }

                public void setMun(String mun) {
                    this.mun = mun;
                }

                public String getOrder_number() {
                    return order_number;
                }

                public void setOrder_number(String order_number) {
                    this.order_number = order_number;
                }
            }
        }
    }
}
