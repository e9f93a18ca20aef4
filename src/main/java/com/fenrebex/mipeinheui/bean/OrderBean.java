/*
 * Models a three-level list: data holds list, each ListBean holds a detail list, and each
 * DetailBean carries only a shop name and logo. Unlike OrderBeans it has no order number, status
 * or goods, so it cannot stand in for that model.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of an order list grouped by shop (no request in the present code reads it); the
 * getter names are the JSON keys. Read by OrderAdapter.
 */
public class OrderBean {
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

        public static class ListBean {
            /**
             * Null when an entry has no detail key; an entry with an empty array yields an empty
             * list.
             */
            private List<DetailBean> detail;

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            /**
             * Static nesting lets fastjson instantiate each shop entry without outer objects.
             */
            public static class DetailBean {
                private String shop_name;
                private String shop_logo;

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
            }
        }
    }
}
