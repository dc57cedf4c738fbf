/*
 * Plain holder for one region row: six String fields with accessors and no logic.
 */
package com.milatec.ricenicecomsumer.model.address;

/**
 * One region of Address/getRegionList: a child of the region asked for, with its centre.
 */
public class GetRegionListModel {
	private String region_id;
	private String parent_id;
	private String level;
	private String name;
	/**
	 * The centre arrives as two strings, so a caller must parse lat and lng itself; any key
	 * missing from a Gson-read reply leaves its field null.
	 */
	private String lat;
	private String lng;
	public String getRegion_id() {
		return region_id;
	}
	public void setRegion_id(String region_id) {
		this.region_id = region_id;
	}
	public String getParent_id() {
		return parent_id;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
}
