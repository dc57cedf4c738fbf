/*
 * Implementation of SearchResultAtyInterface that SearchResultAtyPresenterImpI creates in its
 * constructor.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

public class SearchResultAtyInterfaceImpI implements SearchResultAtyInterface {

}
