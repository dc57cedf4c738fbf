package com.milatec.ricenicecomsumer.model.search;

/**
 * A hot search word (Search/index for the whole app, Search/dismchSearch for one merchant).
 */
public class ContentModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
