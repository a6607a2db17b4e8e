/*
 * Three navigation source constants, ADVIEW, HOMEPAGE and PROFILE, kept in declaration order by
 * entries.
 */
package app.feature.source;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NavigationSource {
    ADVIEW,
    HOMEPAGE,
    PROFILE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
