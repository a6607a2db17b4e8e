/*
 * Names the JSON keys that the configuration parser reads from each sponsored ad entry's settings
 * object. It also holds the two type values that make an entry acceptable. The parser looks each
 * field up through these constants, so changing a value changes which JSON field gets read.
 */
package com.belrevex.commercialsdk.afsh_native.parser.utils

object ParsingConstants {
    const val TYPE_AFSH_NATIVE_CLIENT_ID = "clientId"
    const val TYPE_AFSH_NATIVE_TEMPLATE_ID = "templateId"
    const val TYPE_AFSH_NATIVE_DM_TEMPLATE_ID = "darkModeTemplateId"
    const val TYPE_AFSH_NATIVE_ADS_NUMBER = "numberOfAds"
    const val TYPE_AFSH_NATIVE_ADS_REQUEST_THRESHOLD = "requestThreshold"
    const val TYPE_AFSH_NATIVE_POPULATE_ON_CREATE = "populateAdOnCreate"
    const val TYPE_AFSH_NATIVE_PREFETCH = "prefetch"
    const val TYPE_AFSH_NATIVE_FORCE_LOAD = "forceLoad"
    const val TYPE_AFSH_NATIVE_SUB_TYPE = "subType"
    const val TYPE_AFSH_NATIVE_CACHE_ENABLED = "cacheEnabled"
    const val TYPE_AFSH_NATIVE_AD_SAFE = "adSafe"
    const val TYPE_AFSH_NATIVE_AD_TEST = "adTest"
    const val TYPE_AFSH_NATIVE_PRIORITIZED_KEYWORD_STRATEGIES = "prioritizedKeywordStrategies"
    /**
     * An entry whose type field equals this value or TYPE_ADSENSE_VALUE is parsed; an entry with
     * any other type is dropped.
     */
    const val TYPE_AFSH_NATIVE_VALUE = "afsh_native"
    const val TYPE_ADSENSE_VALUE = "adsense_app"
}
