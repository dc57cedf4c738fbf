package com.milatec.ricenicecomsumer.model.collect;

/**
 * An element of Collect/coumch, which no screen calls.
 */
public class CoumchModel {
}
