/*
 * Empty implementation that the fruit presenter creates in its constructor.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

public class FruitModel2AtyInterfaceImpI implements FruitModel2AtyInterface {
}
