/*
 * Models one goods item as a single data object: scalar fields for name, prices, label, score,
 * content and shop, an int collect flag, then arrays of video, picture, spec and address records,
 * plus an evaluate object that wraps a list of reviews. fastjson builds each nested type through
 * its public setters and implicit no-argument constructor. Most keys are snake_case, but goodsImg
 * and goodsSpec are camelCase, and each must match the server exactly. Missing object and array
 * keys leave null fields, while a missing is_collect leaves 0.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GOODSDETAIL reply (goods detail with specs, pictures and evaluations); the
 * getter names are the JSON keys. Read by DetailsActivity, GoodsFragment, EvaluateListActivity and
 * DetailAdapter.
 */
public class DetailsBean {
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
        private String goods_name;
        private String goods_price;
        private String goods_discount_price;
        private String goods_label;
        private String score;
        private String content;
        private String shop_id;
        /**
         * The only int in the object. When the key is absent it stays 0, the same value a reply
         * could send on purpose, so absence and an explicit 0 cannot be told apart.
         */
        private int is_collect;
        /**
         * An array even when the item has one video; each entry pairs a cover with its source
         * string.
         */
        private List<GoodsVideoBean> goods_video;
        /**
         * The key is camelCase goodsImg, unlike goods_video beside it; the setter name sets the
         * JSON key, so changing its case breaks the binding.
         */
        private List<GoodsImgBean> goodsImg;
        /**
         * Also a camelCase key; each spec carries its own price string, separate from goods_price
         * and goods_discount_price above.
         */
        private List<GoodsSpecBean> goodsSpec;
        /**
         * An object wrapping list rather than the array itself, so reviews sit at evaluate.list,
         * and either level can be null.
         */
        private EvaluateBean evaluate;
        /**
         * An array of address records, unlike Buybean, where the address is a single object.
         */
        private List<AddressBean> address;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getGoods_label() {
            return goods_label;
        }

        public void setGoods_label(String goods_label) {
            this.goods_label = goods_label;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public List<GoodsVideoBean> getGoods_video() {
            return goods_video;
        }

        public void setGoods_video(List<GoodsVideoBean> goods_video) {
            this.goods_video = goods_video;
        }

        public List<GoodsImgBean> getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(List<GoodsImgBean> goodsImg) {
            this.goodsImg = goodsImg;
        }

        public List<GoodsSpecBean> getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(List<GoodsSpecBean> goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateBean evaluate) {
            this.evaluate = evaluate;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        /**
         * Two strings per video, kept together so a cover always travels with its source.
         */
        public static class GoodsVideoBean {
            private String video_cover;
            private String video_src;

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getVideo_src() {
                return video_src;
            }

            public void setVideo_src(String video_src) {
                this.video_src = video_src;
            }
        }

        /**
         * A wrapper for one picture string sent under goods_img.
         */
        public static class GoodsImgBean {
            private String goods_img;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }
        }

        /**
         * Three strings per variant. spec_price is kept apart from the goods-level prices, and
         * nothing here compares them.
         */
        public static class GoodsSpecBean {
            private String spec_id;
            private String spec_name;
            private String spec_price;

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getSpec_price() {
                return spec_price;
            }

            public void setSpec_price(String spec_price) {
                this.spec_price = spec_price;
            }
        }

        /**
         * Holds only list; the evaluate JSON object is expected to carry that one key.
         */
        public static class EvaluateBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One review: the reviewer's nickname and head image, the text, a grade and zero or
             * more pictures.
             */
            public static class ListBean {
                private String nickname;
                private String head;
                private String content;
                /**
                 * grade is a String; nothing here checks that it is numeric or bounded.
                 */
                private String grade;
                /**
                 * A plain string array, not wrapped objects as in Afterbean's back_img, so the
                 * JSON must send bare strings here.
                 */
                private List<String> img;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public List<String> getImg() {
                    return img;
                }

                public void setImg(List<String> img) {
                    this.img = img;
                }
            }
        }

        /**
         * Has the same four fields as Buybean's nested address but is a distinct type; inside this
         * file the simple name AddressBean means this nested class, not the top-level model.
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
    }
}
