/*
 * Enum whose six constants each carry a fixed id string, given to the constructor and returned by
 * getId. An entries list built once from values() is exposed through getEntries, and Companion
 * holds a ListingPlaceholder.
 */
package listing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VisibilityFeature {
	/**
	 * Each argument becomes the constant's id; only MANDATE_OPPORTUNITY's id equals its own name,
	 * so callers must match on getId rather than name().
	 */
	MANDATE_OPPORTUNITY("MANDATE_OPPORTUNITY"),
	NEW_HOME("VISIBILITY_FEATURE_NEWHOME"),
	NEW_HOME_PLUS("VISIBILITY_FEATURE_PLUS"),
	PROSPECTION("PROSPECTING_MAP"),
	SUPER_VISIBILITY("RE_SUPER_VISIBILITY_FEATURE"),
	VISIBILITY("RE_VISIBILITY_FEATURE");

	VisibilityFeature(final String id) {
		this.id = id;
	}

	public static EnumEntries getEntries() {
		return ENTRIES;
	}

	public static final ListingPlaceholder Companion = new ListingPlaceholder();

	/**
	 * Built after the constants exist, so it lists all six in declaration order.
	 */
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


	private final String id;

	public final String getId() {
		return id;
	}
}
