package app.host.banner;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * The two kinds of host banner.
 */
public enum HostBannerType {
    HostInsuranceBanner,
    HostPremiumBanner;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
