package com.milatec.ricenicecomsumer.model.dismch;

/**
 * A zone (Dismch/part).
 */
public class PartModel {
}
