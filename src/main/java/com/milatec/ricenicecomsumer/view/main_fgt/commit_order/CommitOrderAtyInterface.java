/*
 * Empty contract for this screen's data access; it declares no methods.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

public interface CommitOrderAtyInterface {
}
