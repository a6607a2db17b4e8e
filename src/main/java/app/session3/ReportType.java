package app.session3;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum ReportType {

    CRASHLYTICS,

    PERFORMANCE,

    MATT_SAYS_HI;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final EnumEntries<ReportType> entries = EnumEntriesFactory.enumEntries(values());
}
