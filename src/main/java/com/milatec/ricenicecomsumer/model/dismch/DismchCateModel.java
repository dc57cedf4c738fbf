package com.milatec.ricenicecomsumer.model.dismch;

import java.util.List;

/**
 * The shops of a category (Dismch/dismchCate); cate holds the category asked for first.
 */
public class DismchCateModel {
    private List<CateBean> cate;
    private List<DismchBean> dismch;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<DismchBean> getDismch() {
        return dismch;
    }

    public void setDismch(List<DismchBean> dismch) {
        this.dismch = dismch;
    }

    public static class CateBean {
        private String cate_name;

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }

    /** A shop of the category, the same row as Dismch/index gives. */
    public static class DismchBean extends IndexModel {
    }
}
