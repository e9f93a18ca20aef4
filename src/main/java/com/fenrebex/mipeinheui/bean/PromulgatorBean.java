/*
 * Parses a publisher reply into data, whose DataBean carries the head image, nickname, two counts,
 * a follow flag and a video_list object that wraps the list of videos. The path to one video is
 * data, then video_list, then list, then a ListBean. isFollow is the only int and so reads 0 when
 * missing; the rest are strings, bound through the like-named setters.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the RELEASEDETAIL reply (a publisher with their videos); the getter names are
 * the JSON keys. Read by PromulgatorActivity and PromulgatorAdapter.
 */
public class PromulgatorBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String head;
        private String nickname;
        /**
         * Counts kept as text; parse before any arithmetic, e.g. "7" to 7, and Integer.parseInt
         * throws on null or empty text.
         */
        private String follow_mun;
        private String video_mun;
        /**
         * Primitive int, so a missing key and an explicit 0 read the same; the getIsFollow and
         * setIsFollow names tie it to the isFollow key.
         */
        private int isFollow;
        /**
         * An object, not an array: the reply must put the videos under a list key inside
         * video_list, and null here means the whole wrapper was missing, which differs from a null
         * list inside it.
         */
        private VideoListBean video_list;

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

        public String getFollow_mun() {
            return follow_mun;
        }

        public void setFollow_mun(String follow_mun) {
            this.follow_mun = follow_mun;
        }

        public String getVideo_mun() {
            return video_mun;
        }

        public void setVideo_mun(String video_mun) {
            this.video_mun = video_mun;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public VideoListBean getVideo_list() {
            return video_list;
        }

        public void setVideo_list(VideoListBean video_list) {
            this.video_list = video_list;
        }

        /**
         * Static so fastjson can create it without an enclosing DataBean.
         */
        public static class VideoListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String video_id;
                /**
                 * Each video carries its own user_id, so a reader holding one ListBean has it
                 * without going back to DataBean.
                 */
                private String user_id;
                private String video_name;
                private String video_cover;
                private String browse_mun;
                private String collect_count;

                public String getVideo_id() {
                    return video_id;
                }

                public void setVideo_id(String video_id) {
                    this.video_id = video_id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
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

                public String getBrowse_mun() {
                    return browse_mun;
                }

                public void setBrowse_mun(String browse_mun) {
                    this.browse_mun = browse_mun;
                }

                public String getCollect_count() {
                    return collect_count;
                }

                public void setCollect_count(String collect_count) {
                    this.collect_count = collect_count;
                }
            }
        }
    }
}
