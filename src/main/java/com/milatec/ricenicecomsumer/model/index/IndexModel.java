package com.milatec.ricenicecomsumer.model.index;

import java.util.List;

/**
 * The home page (Index/index page 1): the categories, the zones and the first merchants near the
 * position. Later pages answer only a list of DismchBean.
 */
public class IndexModel {
    private List<CateBean> cate;
    private List<PartBean> part;
    private List<DismchBean> dismch;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<PartBean> getPart() {
        return part;
    }

    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    public List<DismchBean> getDismch() {
        return dismch;
    }

    public void setDismch(List<DismchBean> dismch) {
        this.dismch = dismch;
    }

    public static class CateBean {
        private String cate_id;
        private String cate_name;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }

    /** A home zone (专区); its merchants are listed by FruitModel2Aty. */
    public static class PartBean {
        private String part_id;
        private String name;
        private String cover;

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /** A merchant row: the same fields as a Dismch/index item. */
    public static class DismchBean extends com.milatec.ricenicecomsumer.model.dismch.IndexModel {
    }
}
