/*
 * Sixteen named consent scopes, with a Kotlin entries list built from the constants.
 */
package app.consent7;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConsentScope {
    Cookie,
    PrivacyServices,
    PrivacyPromo,
    PrivacyComm,
    PrivacyUserExp,
    PrivacyUserMode,
    PerformanceMonitoring,
    IsLimitedAdTracking,
    DataCollection,
    PersonalizedAds,
    BasicAds,
    CreateAdProfile,
    MeasureAdPerformance,
    MarketResearch,
    ImproveProduct,
    GeolocationData;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
