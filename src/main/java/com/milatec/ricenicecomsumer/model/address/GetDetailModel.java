/*
 * Plain holder for one address: nine String fields, each with a getter and setter and no logic, so
 * coordinates and flags reach callers as text and must be parsed or compared with equals.
 */
package com.milatec.ricenicecomsumer.model.address;

/**
 * One address of Address/getDetail. def_address "0" is not default; type "0" 女士, "1" 先生.
 */
public class GetDetailModel {
	private String region_id;
	/**
	 * lat and lng are text: Double.parseDouble on them throws NullPointerException when null and
	 * NumberFormatException when empty.
	 */
	private String lat;
	private String lng;
	private String local;
	private String ress;
	private String tel;
	private String name;
	/**
	 * Compare def_address and type with "0".equals(...), which returns false rather than throwing
	 * when the value is null.
	 */
	private String def_address;
	private String type;
	public String getRegion_id() {
		return region_id;
	}
	public void setRegion_id(String region_id) {
		this.region_id = region_id;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getLocal() {
		return local;
	}
	public void setLocal(String local) {
		this.local = local;
	}
	public String getRess() {
		return ress;
	}
	public void setRess(String ress) {
		this.ress = ress;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDef_address() {
		return def_address;
	}
	public void setDef_address(String def_address) {
		this.def_address = def_address;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
