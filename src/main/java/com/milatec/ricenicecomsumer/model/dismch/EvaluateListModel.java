/*
 * Holds a review summary: an average star value, a count and a list of review rows. Each row is a
 * nested ListBean with the author's nickname, its own star value, the text and the creation time.
 * Every value is a String, so callers parse any number they need, and each field stays null until
 * its setter runs.
 */
package com.milatec.ricenicecomsumer.model.dismch;

import java.util.List;

/**
 * The shop's reviews (Dismch/evaluate_list), newest first, with their average star and count.
 */
public class EvaluateListModel {
    private String star;
    private String num;
    /**
     * The getter returns this same list object, not a copy, so edits made through it change the
     * model.
     */
    private List<ListBean> list;

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String nickname;
        /**
         * This per-review star is separate from the outer star, and nothing here computes the
         * outer value from these rows.
         */
        private String star;
        private String content;
        private String create_time;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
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
