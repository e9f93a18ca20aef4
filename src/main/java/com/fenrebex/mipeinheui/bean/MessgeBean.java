/*
 * Parses the notice reply into data, then a list of ListBean entries, each with an id, a name, the
 * text, a creation time and a read flag. fastjson binds each key through the matching setter, so
 * the Java names must stay spelled as the keys are.
 */
package com.fenrebex.mipeinheui.bean;

import java.util.List;

/**
 * fastjson model of the GETNOTICE reply (notices); the getter names are the JSON keys. Read by
 * HomeMessageActivity and MessgeAdapter.
 */
public class MessgeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent; an empty array gives an empty list instead, so readers must
         * handle both cases.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String message;
            /**
             * Kept as raw text; no date parsing or formatting happens in the model.
             */
            private String create_time;
            /**
             * Also text, so a reader testing it must compare strings, e.g.
             * "1".equals(getIs_read()), not an int.
             */
            private String is_read;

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

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getIs_read() {
                return is_read;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }
        }
    }
}
