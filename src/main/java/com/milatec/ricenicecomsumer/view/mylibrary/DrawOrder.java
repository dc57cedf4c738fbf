/*
 * Two drawing positions relative to the items: over them or under them.
 */
package com.milatec.ricenicecomsumer.view.mylibrary;

public enum DrawOrder {
        OverItems,
        UnderItems
    }
