package com.milatec.ricenicecomsumer.config;

/**
 * Holds the member who is logged in. getUser() never returns null: logged out it is an empty User.
 */
public class DataSet {
    private static DataSet instance;
    private User user = new User();

    public static synchronized DataSet getInstance() {
        if (instance == null) {
            instance = new DataSet();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user == null ? new User() : user;
    }
}
