package com.chartboost.sdk;

/** Stand-in for the Chartboost ad SDK (an ad service, not rebuilt). */
public class CBLocation {
	public static final String LOCATION_DEFAULT = "Default";
}
