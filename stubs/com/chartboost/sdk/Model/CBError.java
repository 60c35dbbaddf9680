package com.chartboost.sdk.Model;

/** Stand-in for the Chartboost ad SDK (an ad service, not rebuilt). */
public class CBError {
	public enum CBImpressionError { NO_AD_FOUND }
}
