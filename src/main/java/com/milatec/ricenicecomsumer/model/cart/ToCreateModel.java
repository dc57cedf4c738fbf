package com.milatec.ricenicecomsumer.model.cart;

/**
 * The data of Cart/toCreate; nobody reads it.
 */
public class ToCreateModel {
}
