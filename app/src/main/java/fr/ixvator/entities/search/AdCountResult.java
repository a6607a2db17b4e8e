/*
 * Holds an ad count read by Gson from JSON, both as an integer total and as a text version of that
 * total.
 */
package fr.ixvator.entities.search;

import com.google.gson.annotations.SerializedName;

public class AdCountResult {

	@SerializedName("total")
	private int mTotal;

	@SerializedName("search_total")
	private String mFormattedTotal;

	/**
	 * @return the mTotal
	 */
	public int getTotal() {
		return mTotal;
	}

	/**
	 * @return the mFormattedTotal
	 */
	public String getFormattedTotal() {
		return mFormattedTotal;
	}
}
