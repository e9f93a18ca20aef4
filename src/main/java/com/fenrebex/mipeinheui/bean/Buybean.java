/*
 * Models an order confirmation as one data object holding the money strings, a single delivery
 * address and an array of shop groups, each group carrying its own goods_list. Goods are therefore
 * reached two levels down, first by shop and then by line. The nested AddressBean is a different
 * class from the top-level AddressBean model and holds only id, name, phone and address. fastjson
 * fills everything through the public setters, and missing keys leave fields null.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the CARTDETAIL and BUYDETAIL replies (order confirmation); the getter names
 * are the JSON keys. Read by BuyActivity, ShoppingAffirmAdapter and ShoppingAffirmAdapters.
 */
public class Buybean {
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
         * total, logistics and pay_total arrive as separate strings; no relation such as pay_total
         * equalling total plus logistics is computed or checked here, so readers show them as
         * given.
         */
        private String total;
        private String logistics;
        private String pay_total;
        /**
         * A single object, not a list; it is null when the reply sends no address key, so readers
         * must test it before reading its fields.
         */
        private AddressBean address;
        /**
         * Grouped by shop: each element pairs one shop's name and logo with the lines bought from
         * it.
         */
        private List<GoodsBean> goods;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public String getPay_total() {
            return pay_total;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Inside this file the simple name AddressBean means this nested type, which shadows the
         * top-level AddressBean in the same package; other code must qualify it as
         * Buybean.DataBean.AddressBean.
         */
        public static class AddressBean {
            private String id;
            private String name;
            private String phone;
            private String address;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class GoodsBean {
            private String shop_name;
            private String shop_logo;
            /**
             * Null when the key is absent, so readers of a shop's lines need their own guard
             * separate from the one on goods.
             */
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
             * Has the same five string fields as the after-sale goods lines but is kept as its own
             * type.
             */
            public static class GoodsListBean {
                private String goods_name;
                private String goods_icon;
                private String spec_name;
                private String price;
                /**
                 * Keeps the key's spelling mun; binding depends on the getter and setter names,
                 * not on the field.
                 */
                private String mun;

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
            }
        }
    }
}
