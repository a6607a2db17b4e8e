/*
 * Holds the JSON key names used to read the ads configuration. Each constant is a literal property
 * name looked up in one of several objects: the root configuration, a page settings entry, a slot
 * entry, a user segment entry or a category settings entry.
 */
package com.belrevex.commercialsdk.ads_configuration.parser

internal object AdsConfigurationParsingConstants {

    // File configuration keys
    const val UUID = "uuid"
    const val VERSION_ID = "versionId"
    const val GROUP_NAME_KEY = "groupName"
    const val PAGE_SETTINGS_KEY = "pageSettings"
    const val PAGE_TYPE_KEY = "pageType"
    const val SLOTS_KEY = "slots"
    const val POSITION_KEY = "position"
    const val SETTINGS_ID_KEY = "settingsId"
    const val BACKFILL_KEY = "backfill"
    /**
     * This key is read into a slot's position code, so the constant is named after the field it
     * fills rather than after the JSON key itself.
     */
    const val POSITION_CODE = "trackingCode"
    const val CATEGORIES_KEY = "categories"
    const val AD_SETTINGS_KEY = "settings"
    const val USER_SEGMENTS_KEY = "userSegments"
    const val USER_SEGMENTS_TYPE_KEY = "type"
    const val USER_SEGMENTS_VALUE_KEY = "value"
    const val SEGMENT_TREATMENT_KEY = "segmentTreatment"
    const val CATEGORY_SETTINGS_KEY = "categorySettings"
    const val CATEGORY_ID_KEY = "catId"
    const val CODE_KEY = "code"
    const val QUERIES_KEY = "queries"
    internal const val LOAD_BEFORE_KEY = "loadBefore"

    // Page type configuration keys
    internal const val SPONSORED_AD_SETTINGS_NODE = "sponsoredAdSettings"
    internal const val TYPE_KEY = "type"
    internal const val SUB_TYPE_KEY = "subtype"
    internal const val AD_UNIT_ID = "adUnitIdAndroid"
    internal const val CRITEO_PUBLISHER_ID_KEY = "criteoPublisherId"
    internal const val BASE_URL = "baseURL"
    internal const val PLACEHOLDER_SIZE = "placeholderSize"
    internal const val TABLET_SIZE = "tabletSize"
    internal const val SIZE = "size"
    internal const val POS = "pos"
}
