/*
 * Records builder values in one untyped list with no getters, unlike Google's AdRequest; build
 * hands over the builder's own list.
 */
package com.google.android.gms.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt): a request holds what the builder was given. */
public class AdRequest {
	private final List<Object> given;

	private AdRequest(List<Object> given) {
		this.given = given;
	}

	public static class Builder {
		private final List<Object> given = new ArrayList<Object>();

		private Builder add(Object what) {
			given.add(what);
			return this;
		}

		public Builder addTestDevice(String device) {
			return add(device);
		}

		public Builder addKeyword(String keyword) {
			return add(keyword);
		}

		public Builder setBirthday(Date birthday) {
			return add(birthday);
		}

		public Builder setContentUrl(String url) {
			return add(url);
		}

		public Builder setGender(int gender) {
			return add(gender);
		}

		public Builder setLocation(Location location) {
			return add(location);
		}

		public Builder tagForChildDirectedTreatment(boolean child) {
			return add(child);
		}

		public AdRequest build() {
			return new AdRequest(given);
		}
	}
}
