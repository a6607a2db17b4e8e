/*
 * Lists two banner kinds, PROFILE and AWARENESS_BANNER, with a Kotlin entries list built once at
 * class load from values().
 */
package errors;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AwarenessBannerType {
    PROFILE,
    AWARENESS_BANNER;

    private static final EnumEntries<AwarenessBannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    AwarenessBannerType() {
    }
}
