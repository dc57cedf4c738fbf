/*
 * Implementation of SearchAtyInterface that SearchAtyPresenterImpI creates for itself.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search;

public class SearchAtyInterfaceImpI implements SearchAtyInterface {

}
