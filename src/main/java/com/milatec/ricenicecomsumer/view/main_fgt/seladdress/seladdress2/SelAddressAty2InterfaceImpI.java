/*
 * Implements SelAddressAty2Interface with no members; SelAddressAty2PresneterImpI creates one as
 * its mInterface.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

public class SelAddressAty2InterfaceImpI implements SelAddressAty2Interface {
}
