/*
 * Wraps one list of cart rows, each carrying only its cart_id as text, with no logic; list stays
 * null, not empty, when the reply lacks it.
 */
package com.milatec.ricenicecomsumer.model.cart;

import java.util.List;

/**
 * The member's cart rows at one shop (Cart/index).
 */
public class IndexModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String cart_id;

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }
    }
}
