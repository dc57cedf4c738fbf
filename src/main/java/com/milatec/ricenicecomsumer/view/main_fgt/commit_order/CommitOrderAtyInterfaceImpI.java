/*
 * Implements the empty data-access contract and holds no state or behavior.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

public class CommitOrderAtyInterfaceImpI implements CommitOrderAtyInterface {
}
