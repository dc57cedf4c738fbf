package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

/**
 * 美食模型页
 */

public class DelicacyModelAtyInterfaceImpI implements DelicacyModelAtyInterface {
}
