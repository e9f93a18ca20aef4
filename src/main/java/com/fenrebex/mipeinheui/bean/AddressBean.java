/*
 * Holds a top-level data array whose elements each become one DataBean, a flat record made only of
 * String fields. fastjson fills these objects through the public setters and the implicit
 * no-argument constructor, so renaming a getter or setter pair changes which JSON key is read. A
 * key absent from the reply leaves its field null.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the USERADDRESS reply (the user's saved addresses); the getter names are the
 * JSON keys. Read by AddressActivity and AddressAdapter.
 */
public class AddressBean {
    /**
     * An array here, so each saved address is one element; null rather than empty when the reply
     * has no data key, so callers that iterate it must check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One saved address as sent, with contact fields, a free-form address and the three match_
     * region strings.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String phone;
        private String address;
        /**
         * The three match_ fields are kept as separate strings beside the free-form address, and
         * nothing here joins them into one line.
         */
        private String match_province;
        private String match_city;
        private String match_area;
        /**
         * Kept as a String, so deciding which address is the default means comparing its text;
         * there is no boolean to test.
         */
        private String is_default;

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

        public String getMatch_province() {
            return match_province;
        }

        public void setMatch_province(String match_province) {
            this.match_province = match_province;
        }

        public String getMatch_city() {
            return match_city;
        }

        public void setMatch_city(String match_city) {
            this.match_city = match_city;
        }

        public String getMatch_area() {
            return match_area;
        }

        public void setMatch_area(String match_area) {
            this.match_area = match_area;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
