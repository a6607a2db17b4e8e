package app.banner.types;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Types of host banner (either premium or insurance)
 */
public enum HostBannerType {
    HostInsuranceBanner, HostPremiumBanner;

    private static final EnumEntries entries;

    static {
        // Cached entry list built once from values() at class load.
        entries = EnumEntriesKt.enumEntries(HostBannerType.values());
    }
}
