package com.milatec.ricenicecomsumer.model.address;

/**
 * One row of Address/index (default first); the same keys as GetDetailModel plus address_id.
 */
public class IndexModel extends GetDetailModel {
	private String address_id;

	public String getAddress_id() {
		return address_id;
	}
	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}
}
