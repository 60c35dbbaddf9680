package com.chartboost.sdk.Libraries;

/** Stand-in for the Chartboost ad SDK (an ad service, not rebuilt). */
public class CBLogging {
	public enum Level { ALL }
}
