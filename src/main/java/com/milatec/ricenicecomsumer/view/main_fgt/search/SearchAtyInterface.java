package com.milatec.ricenicecomsumer.view.main_fgt.search;

/**
 * Empty interface, implemented by SearchAtyInterfaceImpI and held by SearchAtyPresenterImpI.
 */
public interface SearchAtyInterface {


}
