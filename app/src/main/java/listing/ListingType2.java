/*
 * Two listing transaction types, each holding the lowercase string getValue returns; getEntries
 * exposes the constants as a Kotlin entries list built once.
 */
package listing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Listing transaction type (rent or sell).
 */
public enum ListingType2 {
	RENT("rent"),
	SELL("sell");

	ListingType2(final String value) {
		this.value = value;
	}

	public static EnumEntries getEntries() {
		return ENTRIES;
	}

	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


	private final String value;

	public final String getValue() {
		return value;
	}
}
