package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.fragment;

import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title3.BusinessDetailTitle3Fgt;

/**
 * Page "商家" of the shop: the merchant's information, photos, licences and report link, as on the
 * older shop page.
 */
public class BusinessFragment extends BusinessDetailTitle3Fgt {
}
