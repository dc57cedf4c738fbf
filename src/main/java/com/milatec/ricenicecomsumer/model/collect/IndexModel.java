/*
 * Describes one list entry as strings plus a nested list of PreferBean items. Every field,
 * including lat, lng, star and dis_fee, stays a String and is null until set, so callers parse
 * numbers themselves. The prefer list is held and returned by reference without copying. Field
 * declarations are spread among the accessors, so is_open and prefer are declared after some
 * getters.
 */
package com.milatec.ricenicecomsumer.model.collect;

import java.util.List;

public class IndexModel {
	private String dismch_id;
	private String cover;
	private String name;
	private String lat;
	private String lng;
	private String star;
	private String dis_fee;
	/**
	 * is_distance and distance are separate strings; nothing here requires distance when
	 * is_distance is set.
	 */
	private String distance;
	private String sale_num;
	private String avg_pay;
	private String dis_time;
	private String is_distance;
	public String getIs_distance() {
		return is_distance;
	}
	public void setIs_distance(String is_distance) {
		this.is_distance = is_distance;
	}
	private String is_open;
	public String getIs_open() {
		return is_open;
	}
	public String getDis_time() {
		return dis_time;
	}
	public void setDis_time(String dis_time) {
		this.dis_time = dis_time;
	}
	public String getSale_num() {
		return sale_num;
	}
	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}
	public String getAvg_pay() {
		return avg_pay;
	}
	public void setAvg_pay(String avg_pay) {
		this.avg_pay = avg_pay;
	}
	public String getDismch_id() {
		return dismch_id;
	}
	public void setDismch_id(String dismch_id) {
		this.dismch_id = dismch_id;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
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
	public String getStar() {
		return star;
	}
	public void setStar(String star) {
		this.star = star;
	}
	public String getDis_fee() {
		return dis_fee;
	}
	public void setDis_fee(String dis_fee) {
		this.dis_fee = dis_fee;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	/**
	 * Returns the stored list itself; null until setPrefer runs.
	 */
	public List<PreferBean> getPrefer() {
		return prefer;
	}
	/**
	 * Keeps the caller's list by reference, so later edits to it show here.
	 */
	public void setPrefer(List<PreferBean> prefer) {
		this.prefer = prefer;
	}
	private List<PreferBean> prefer;
    
    /**
     * One entry in the prefer list. off and each_pay are unparsed strings, and dismch_id repeats
     * the outer model's id by value only, with nothing here keeping the two equal.
     */
    public static class PreferBean {
		private String dismch_id;
	    private String off;
	    private String each_pay;
	    private String create_time;
	    public String getDismch_id() {
			return dismch_id;
		}
	    public void setDismch_id(String dismch_id) {
			this.dismch_id = dismch_id;
		}
	    public String getOff() {
	        return off;
	    }
	    public void setOff(String off) {
	        this.off = off;
	    }
	    public String getEach_pay() {
	        return each_pay;
	    }
	    public void setEach_pay(String each_pay) {
	        this.each_pay = each_pay;
	    }
	    public String getCreate_time() {
	        return create_time;
	    }
	    public void setCreate_time(String create_time) {
	        this.create_time = create_time;
	    }
    }
}
