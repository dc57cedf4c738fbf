package com.milatec.ricenicecomsumer.config;

/**
 * Flags shared between screens.
 */
public class Constants {
    /** Raised by ProjectCache.saveCityId when the city is saved. */
    public static boolean isRefreshCartTitle;
}
