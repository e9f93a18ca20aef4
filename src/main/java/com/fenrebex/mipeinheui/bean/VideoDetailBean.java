/*
 * Holds one video's detail reply. data carries the video's name, cover, source and text, the
 * user_id, head and nickname fields, two counts, two int flags, and a comment object whose list
 * holds the comments. Each field keeps its Java default when its key is absent, so the flags read
 * 0 and the Strings read null.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the VIDEODETAIL reply (one video with its comments); the getter names are the
 * JSON keys. Read by VideoDetailsActivity and VideoAdapter.
 */
public class VideoDetailBean {
    /**
     * Null when the reply has no data key, so readers must check it before reaching any video
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String video_name;
        private String video_cover;
        /**
         * Unlike the list entries of TeachingBean and VideoCollectBean, this bean carries
         * video_src and user_id. Both stay as the server's Strings, with no check on their form.
         */
        private String video_src;
        private String content;
        private String user_id;
        private String head;
        private String nickname;
        private String love_mun;
        private String pl_count;
        /**
         * is_collect and is_buy are ints, so an omitted key reads as 0 and cannot be told apart
         * from a sent 0.
         */
        private int is_collect;
        private int is_buy;
        /**
         * The comments sit one object deeper, reached as getData().getComment().getList(); either
         * step may be null if the reply leaves that key out.
         */
        private CommentBean comment;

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

        public String getVideo_src() {
            return video_src;
        }

        public void setVideo_src(String video_src) {
            this.video_src = video_src;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public static class CommentBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One comment. The list keeps the order the reply gives; nothing here sorts the
             * comments or removes duplicates by id.
             */
            public static class ListBean {
                private String id;
                private String nickname;
                private String head;
                private String content;
                /**
                 * Kept as the server's String, so any ordering by time or date formatting must
                 * parse it first.
                 */
                private String create_time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
