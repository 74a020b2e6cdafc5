/*
 * Response type for pricing queries that adds country name, mtPrice and prefix; each field can be
 * null, so callers check before use.
 */
package com.raldera.messaging.sdk.response;

public class GetPricingResult extends ApiResult {

	private String country;
	private Float mtPrice;
	private String prefix;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Float getMtPrice() {
		return mtPrice;
	}

	public void setMtPrice(Float mtPrice) {
		this.mtPrice = mtPrice;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

}
