package com.milatec.ricenicecomsumer.model.bill;

/**
 * One preset order remark of Bill/remark.
 */
public class RemarkModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
