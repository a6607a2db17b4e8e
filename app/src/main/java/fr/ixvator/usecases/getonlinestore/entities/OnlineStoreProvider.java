/*
 * Enumerates three online store providers and exposes them as a Kotlin EnumEntries list.
 */
package fr.ixvator.usecases.getonlinestore.entities;

import kotlin.enums.EnumEntries;

public enum OnlineStoreProvider {
    GOOGLE_MAPS,
    OPINION_SYSTEM,
    IMMODVISOR;

    private static final EnumEntries<OnlineStoreProvider> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
