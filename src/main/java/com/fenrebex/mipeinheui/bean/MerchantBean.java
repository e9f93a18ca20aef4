/*
 * Maps the shop-introduction reply to an outer holder whose data node carries the shop name, logo
 * and content text, all kept as strings and bound through the setters by property name.
 */
package com.fenrebex.mipeinheui.bean;

/**
 * fastjson model of the SHOPDETAIL reply (shop introduction); the getter names are the JSON keys.
 * Read by MerchantActivity.
 */
public class MerchantBean {
    /**
     * Null when the reply lacks data, so readers check it before calling getShop_name or the other
     * getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String shop_name;
        private String shop_logo;
        private String shop_content;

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

        public String getShop_content() {
            return shop_content;
        }

        public void setShop_content(String shop_content) {
            this.shop_content = shop_content;
        }
    }
}
