/*
 * Pairs a category id with its display name, both Strings, through plain getters and setters with
 * no validation.
 */
package com.milatec.ricenicecomsumer.model.phstore;

/**
 * An offline-store category (Phstore/cate).
 */
public class CateModel {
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
