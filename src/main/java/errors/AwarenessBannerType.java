package errors;

import app.jalnodor.EnumEntriesFactory;

import app.entries.EnumEntries;

public enum AwarenessBannerType {
    PROFILE,
    AWARENESS_BANNER;

    /**
     * The entries list is built once from values(), in declaration order.
     */
    private static final EnumEntries<AwarenessBannerType> $ENTRIES = EnumEntriesFactory.of(values());

    AwarenessBannerType() {
    }
}
