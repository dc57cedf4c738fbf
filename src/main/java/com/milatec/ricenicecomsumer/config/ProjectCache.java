/*
 * Stores a city id in app preferences under key "cityId" and reads it back; each save also sets
 * Constants.isRefreshCartTitle.
 */
package com.milatec.ricenicecomsumer.config;

import cn.zero.android.common.util.PreferencesUtils;

import org.xutils.x;

public class ProjectCache {
	public final static void saveCityId(String cityId){
		PreferencesUtils.putString(x.app(), "cityId", cityId);
		Constants.isRefreshCartTitle=true;
	}
	public static final String getCityId(){
		return PreferencesUtils.getString(x.app(), "cityId");
	}
}
