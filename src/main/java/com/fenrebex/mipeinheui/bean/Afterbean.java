/*
 * Describes one after-sale request as a single data object: contact fields, the return type,
 * reason and description, then two arrays, one of image records and one of goods lines. fastjson
 * fills each class through its public setters and implicit no-argument constructor, and an absent
 * key leaves the matching field null. The two arrays are independent, and nothing links an image
 * to a goods line.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the ORDERBACKDETAIL reply (one after-sale request); the getter names are the
 * JSON keys. Read by AftershActivity and AfterxgAdapter.
 */
public class Afterbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The contact and request fields sit directly on data, unlike AfterSaleBean, where entries sit
     * under data.list.
     */
    public static class DataBean {
        private String name;
        private String phone;
        private String address;
        /**
         * back_type, back_reason and back_describe are carried as raw strings; no mapping of their
         * values happens here.
         */
        private String back_type;
        private String back_reason;
        private String back_describe;
        /**
         * Each image is wrapped in its own BackImgBean object, so the JSON must hold objects with
         * an img key, not bare strings as in DetailsBean's review img list.
         */
        private List<BackImgBean> back_img;
        /**
         * Independent of back_img; the count and order of goods lines bear no relation to the
         * images.
         */
        private List<GoodsListBean> goods_list;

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

        public String getBack_type() {
            return back_type;
        }

        public void setBack_type(String back_type) {
            this.back_type = back_type;
        }

        public String getBack_reason() {
            return back_reason;
        }

        public void setBack_reason(String back_reason) {
            this.back_reason = back_reason;
        }

        public String getBack_describe() {
            return back_describe;
        }

        public void setBack_describe(String back_describe) {
            this.back_describe = back_describe;
        }

        public List<BackImgBean> getBack_img() {
            return back_img;
        }

        public void setBack_img(List<BackImgBean> back_img) {
            this.back_img = back_img;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * A single-field wrapper matching one element of back_img.
         */
        public static class BackImgBean {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Shaped like AfterSaleBean's goods line but a separate class, so code that handles one
         * cannot take the other without copying fields.
         */
        public static class GoodsListBean {
            private String goods_name;
            private String goods_icon;
            private String spec_name;
            private String price;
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
