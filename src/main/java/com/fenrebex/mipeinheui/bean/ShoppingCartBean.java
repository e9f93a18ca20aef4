/*
 * Parses the cart reply into data, whose DataBean holds a total, the cart grouped by shop in list,
 * and the recommended goods in topList. Each shop ListBean carries its name, logo and a goods_list
 * of cart entries; each entry is keyed by car_id, not a goods id, and has its own is_check value.
 * Every leaf value is text, bound by fastjson through the like-named setters.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the USERGOODSCART reply (cart grouped by shop, plus recommended goods); the
 * getter names are the JSON keys. Read by ShoppingCartFragment, ShoppingAdapter,
 * ShoppingCartItemAdapter and ManageAdapter.
 */
public class ShoppingCartBean {
    /**
     * Null when the reply has no data, so every reader must check it before reaching list or
     * topList.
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
         * The total is taken as given from the reply; nothing in the model adds up the entries, so
         * it can differ from a sum a reader computes.
         */
        private String total;
        /**
         * Null when absent, while an empty JSON array gives an empty list; readers must handle
         * both.
         */
        private List<ListBean> list;
        /**
         * A second, independent list in the same DataBean; it holds no cart entries.
         */
        private List<TopListBean> topList;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TopListBean> getTopList() {
            return topList;
        }

        public void setTopList(List<TopListBean> topList) {
            this.topList = topList;
        }

        public static class ListBean {
            private String shop_name;
            private String shop_logo;
            private List<GoodsListBean> goods_list;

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

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Static so fastjson can build entries without an enclosing ListBean.
             */
            public static class GoodsListBean {
                /**
                 * The only identifier on a cart entry; there is no goods_id field here, so
                 * anything needing a goods id cannot get it from this model.
                 */
                private String car_id;
                private String goods_name;
                private String goods_icon;
                private String spec_name;
                private String price;
                private String mun;
                /**
                 * Text, so readers test it with string equality such as "1".equals(getIs_check())
                 * rather than an int or boolean compare.
                 */
                private String is_check;

                public String getCar_id() {
                    return car_id;
                }

                public void setCar_id(String car_id) {
                    this.car_id = car_id;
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

                public String getIs_check() {
                    return is_check;
                }

                public void setIs_check(String is_check) {
                    this.is_check = is_check;
                }
            }
        }

        /**
         * Has the same fields as ManageBean's TopListBean and SearchYJBean's DataBean but is its
         * own class, so a list of one cannot be assigned to a variable typed for another.
         */
        public static class TopListBean {
            private String goods_id;
            private String goods_name;
            private String goods_icon;
            private String goods_price;
            /**
             * Both prices are text; comparing them as strings would rank "100" below "9", so parse
             * before ordering.
             */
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
