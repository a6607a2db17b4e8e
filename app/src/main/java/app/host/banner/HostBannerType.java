package app.host.banner;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * The two kinds of host banner.
 */
public enum HostBannerType {
    HostInsuranceBanner,
    HostPremiumBanner;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
