/*
 * Models the home page as one data object with two scalar fields and six arrays, each array bound
 * to its own nested record type. fastjson fills the nested types through their public setters and
 * implicit no-argument constructors, and an absent array key leaves its field null rather than
 * empty. TopListBean and SpecialBean have identical fields yet are separate classes, so a list of
 * one cannot be assigned to the other. Key names mix camelCase, such as topList, with snake_case,
 * and secKill_time mixes both, so each must match the server spelling exactly.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the HOMEINDEX reply (home page); the getter names are the JSON keys. Read by
 * HomeFragment, HomeAdapter, HomeClassAdapter and HomeItemAdapter.
 */
public class HomeBean {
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
         * An int, so a missing key reads as 0, indistinguishable from an explicit 0.
         */
        private int notice_read;
        /**
         * Kept as raw text; any countdown built from it needs the reader to parse it.
         */
        private String secKill_time;
        /**
         * Each entry carries an id, an image and a type; ba_type stays a string and is not
         * interpreted here.
         */
        private List<BannerBean> banner;
        /**
         * topList and special share one field set but bind to different classes.
         */
        private List<TopListBean> topList;
        private List<SpecialBean> special;
        /**
         * Each advert record holds only a title and an advert_view string.
         */
        private List<AdvertListBean> advertList;
        /**
         * Category tiles with only a name and an icon; there is no id field, so the name is the
         * only identifying value the reply gives.
         */
        private List<TypeListBean> typeList;
        /**
         * Each shop record holds an id, a name and a logo, all Strings.
         */
        private List<ShopListBean> shopList;

        public int getNotice_read() {
            return notice_read;
        }

        public void setNotice_read(int notice_read) {
            this.notice_read = notice_read;
        }

        public String getSecKill_time() {
            return secKill_time;
        }

        public void setSecKill_time(String secKill_time) {
            this.secKill_time = secKill_time;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<TopListBean> getTopList() {
            return topList;
        }

        public void setTopList(List<TopListBean> topList) {
            this.topList = topList;
        }

        public List<SpecialBean> getSpecial() {
            return special;
        }

        public void setSpecial(List<SpecialBean> special) {
            this.special = special;
        }

        public List<AdvertListBean> getAdvertList() {
            return advertList;
        }

        public void setAdvertList(List<AdvertListBean> advertList) {
            this.advertList = advertList;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public static class BannerBean {
            private String ba_id;
            private String ba_img;
            private String ba_type;

            public String getBa_id() {
                return ba_id;
            }

            public void setBa_id(String ba_id) {
                this.ba_id = ba_id;
            }

            public String getBa_img() {
                return ba_img;
            }

            public void setBa_img(String ba_img) {
                this.ba_img = ba_img;
            }

            public String getBa_type() {
                return ba_type;
            }

            public void setBa_type(String ba_type) {
                this.ba_type = ba_type;
            }
        }

        /**
         * Has the same five fields as SpecialBean; the reply tells the two apart only by the array
         * key they sit under.
         */
        public static class TopListBean {
            private String goods_id;
            private String goods_name;
            private String goods_icon;
            private String goods_price;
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

        /**
         * Twin of TopListBean, bound from the special key.
         */
        public static class SpecialBean {
            private String goods_id;
            private String goods_name;
            private String goods_icon;
            private String goods_price;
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

        public static class AdvertListBean {
            private String title;
            private String advert_view;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAdvert_view() {
                return advert_view;
            }

            public void setAdvert_view(String advert_view) {
                this.advert_view = advert_view;
            }
        }

        public static class TypeListBean {
            private String name;
            private String icon;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * shop_id is a String, the same type as DetailsBean's shop_id, so the two can be compared
         * as text without conversion.
         */
        public static class ShopListBean {
            private String shop_id;
            private String shop_name;
            private String shop_logo;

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
        }
    }
}
