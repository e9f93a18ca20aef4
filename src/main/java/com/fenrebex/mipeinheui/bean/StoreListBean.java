/*
 * Holds the shop list reply. data wraps a single list, and each entry gives a shop's id, name,
 * logo and text as Strings; any key that is absent leaves its field null.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GETSHOPLIST reply (shop list); the getter names are the JSON keys. Read by
 * StoreListActivity and StoreListAdapter.
 */
public class StoreListBean {
    /**
     * Null when the reply has no data key. The shops are reached as getData().getList(), and that
     * list may also be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One shop row. All four fields are Strings and none is checked, so an entry may lack its
         * id or its logo.
         */
        public static class ListBean {
            private String shop_id;
            private String shop_name;
            private String shop_logo;
            private String shop_content;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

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
}
