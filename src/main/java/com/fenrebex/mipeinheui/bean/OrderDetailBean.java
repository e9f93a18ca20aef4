/*
 * Parses one order's detail reply into data, whose DataBean holds the order header (number,
 * status, recipient name, phone, address, totals, logistics, times, pay type, message) and a
 * detail list grouped by shop, each shop carrying its goods_list. The path a reader walks is data,
 * then detail, then goods_list. Most values are strings; only end_time is an int, so it alone
 * reads 0 when the key is missing instead of null. fastjson binds each key through the like-named
 * setter.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the ORDDERDETAIL reply (one order with its goods by shop); the getter names
 * are the JSON keys. Read by OrderDetailsActivity, AftershActivity, OrderDatailAdapter and
 * OrderDatailAdapters.
 */
public class OrderDetailBean {
    /**
     * Null when the reply has no data node; every reader must check it before reading any header
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_number;
        private String status;
        private String name;
        private String phone;
        private String address;
        /**
         * Both prices are kept as text and nothing here relates pay_price to total_price, so any
         * arithmetic between them is the reader's after parsing, e.g. "30.00" and "25.00" differ
         * by 5.00.
         */
        private String total_price;
        private String logistics;
        private String pay_price;
        /**
         * Raw text; no date parsing or formatting happens in the model.
         */
        private String creat_time;
        private String pay_type;
        private String message;
        /**
         * Primitive int, so an absent key reads as 0 and can't be told apart from an explicit 0;
         * the JSON value must also fit in an int, at most 2147483647.
         */
        private int end_time;
        /**
         * Null when absent; each DetailBean groups goods under one shop, so the order's item count
         * is the sum of goods_list sizes, e.g. two shops with 2 and 3 items give 5.
         */
        private List<DetailBean> detail;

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

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Static so fastjson can create each shop entry without an enclosing DataBean.
         */
        public static class DetailBean {
            private String shop_name;
            private String shop_logo;
            /**
             * Null when the shop entry has no goods key; readers looping over it should guard
             * against that.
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
             * Has the fields of the OrderBeans item except order_number, yet is a separate class,
             * so a list of one can't be passed where a list of the other is expected.
             */
            public static class GoodsListBean {
                private String goods_id;
                private String goods_name;
                private String goods_icon;
                private String spec_name;
                private String price;
                private String mun;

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
            }
        }
    }
}
