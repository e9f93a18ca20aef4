package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GETCITYLIST reply (cities to pick from); the getter names are the JSON
 * keys. Read by Address and AddressAdapters.
 */
public class AddressBeans {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String city_id;
        private String province;
        private String market;

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }
    }
}
