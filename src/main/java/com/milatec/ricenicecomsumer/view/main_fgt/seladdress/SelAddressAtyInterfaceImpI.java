/*
 * Implementation of SelAddressAtyInterface that SelAddressAtyPresenterImpI creates for itself.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress;

public class SelAddressAtyInterfaceImpI implements SelAddressAtyInterface {

}
