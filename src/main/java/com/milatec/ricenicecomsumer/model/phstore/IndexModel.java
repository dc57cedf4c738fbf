/*
 * Holds one store list row, with id, name, cover, address, distance, visits and get_num, as
 * Strings with plain accessors. These are a subset of the detail model's scalar fields with the
 * same names, yet the two share no type, so a change to one does not reach the other.
 */
package com.milatec.ricenicecomsumer.model.phstore;

/**
 * An offline store in a list (Phstore/index); distance in km.
 */
public class IndexModel {
    private String phstore_id;
    private String name;
    private String cover;
    private String address;
    /**
     * distance stays text, so "12.5" sorts before "2.5" unless it is parsed.
     */
    private String distance;
    private String visits;
    private String get_num;

    public String getPhstore_id() {
        return phstore_id;
    }

    public void setPhstore_id(String phstore_id) {
        this.phstore_id = phstore_id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getGet_num() {
        return get_num;
    }

    public void setGet_num(String get_num) {
        this.get_num = get_num;
    }
}
