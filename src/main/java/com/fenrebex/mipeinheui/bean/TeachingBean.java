/*
 * Holds one page of teaching videos. data wraps a list whose entries carry a video's id, name,
 * cover and text, the head and nickname fields, two counts and an int purchase flag. Fields keep
 * their Java defaults when a key is absent.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the VIDEOLIST reply (teaching videos of one type); the getter names are the
 * JSON keys. Read by TeachingActivity, TeachingFragment and TeachingAdapter.
 */
public class TeachingBean {
    /**
     * Null when the reply has no data key. Readers reach the entries as getData().getList(), and
     * that list can be null too.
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
         * One video entry. The counts are Strings, shown as the server sent them, and is_buy is
         * the only int field.
         */
        public static class ListBean {
            private String video_id;
            private String video_name;
            private String video_cover;
            private String content;
            private String head;
            private String nickname;
            private String love_mun;
            /**
             * love_mun and pl_count keep the server's spelling; renaming a getter or setter would
             * change the JSON key it binds to.
             */
            private String pl_count;
            /**
             * Because this is an int, a reply that omits is_buy reads as 0 and cannot be told
             * apart from a sent 0.
             */
            private int is_buy;

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLove_mun() {
                return love_mun;
            }

            public void setLove_mun(String love_mun) {
                this.love_mun = love_mun;
            }

            public String getPl_count() {
                return pl_count;
            }

            public void setPl_count(String pl_count) {
                this.pl_count = pl_count;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }
        }
    }
}
