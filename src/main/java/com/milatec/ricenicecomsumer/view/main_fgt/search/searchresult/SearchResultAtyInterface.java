/*
 * Empty interface, implemented by SearchResultAtyInterfaceImpI and held by
 * SearchResultAtyPresenterImpI.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

public interface SearchResultAtyInterface {


}
