package com.milatec.ricenicecomsumer.model.cart;

/**
 * The data of Cart/toEdit; nobody reads it.
 */
public class ToEditModel {
}
