package com.milatec.ricenicecomsumer.model.cart;

/**
 * The data of Cart/toDelete; nobody reads it.
 */
public class ToDeleteModel {
}
