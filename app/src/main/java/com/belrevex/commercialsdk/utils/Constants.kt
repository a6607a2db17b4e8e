/*
 * Compile-time string constants shared across the SDK: a log tag, platform codes, ad format and
 * banner size names, separators, delivery and reporting base URLs, targeting and template keys,
 * and test ad unit ids. Being const val, each one is inlined at its use sites rather than read
 * from this object at run time.
 */
package com.belrevex.commercialsdk.utils

object Constants {

    const val TAG = "Liberty Starter Kit"

    const val CATEGORY_ID_ALL = "0"

    const val ANDROID = "ANDROID"
    const val PLATFORM_ANDROID_CODE = "and"

    /* DFP */
    const val BANNER = "BANNER"
    const val SEARCH = "SEARCH"
    const val FLUID = "FLUID"

    /**
     * Concatenating prefix, a name and suffix gives a key of the form dc[name].
     */
    const val LIBERTY_DYNAMIC_CONDITION_KEY_PREFIX = "dc["
    const val LIBERTY_DYNAMIC_CONDITION_KEY_SUFFIX = "]"

    const val INVALID_SIZE_BANNER_AD_UNIT = "Invalid size in banner ad unit"

    const val AMPERSAND = "&"
    const val COMMA = ","
    const val MINUS_SIGN = "-"
    const val UNDERSCORE_SIGN = "_"
    /**
     * Each base URL ends in a slash, so relative paths resolve beneath it instead of replacing the
     * last path segment.
     */
    const val BACKEND_BASE_URL_REPORTING_POLARIS_KA = "https://reporting-a.prod.example/"
    const val BACKEND_BASE_URL_REPORTING_POLARIS_LBC = "https://reporting-b.prod.example/"
    const val BACKEND_BASE_URL_POLARIS_PRO_KA = "https://delivery-a.prod.example/api/"
    const val BACKEND_BASE_URL_POLARIS_PRO_LBC = "https://delivery-b.prod.example/api/"
    const val BACKEND_BASE_URL_EBAY_K_GCP = "https://delivery-c.prod.example/api/"
    const val BACKEND_BASE_URL_REPORTING_EBAY_K_GCP = "https://reporting-c.prod.example/"

    const val UTF_8_ENCODING = "UTF-8"

    const val SLOT_REFRESH_COUNT = "slot_refresh_count"
    const val REFRESH_ON_IMAGES = "refreshOnImages"


    /**
     * Only the delivery endpoints have staging counterparts here; no staging reporting URL is
     * defined.
     */
    const val BACKEND_BASE_URL_POLARIS_PRE_KA = "https://delivery-a.staging.example/api/"
    const val BACKEND_BASE_URL_POLARIS_PRE_LBC = "https://delivery-b.staging.example/api/"

    const val TEMPLATE_ID = "templateId"

    const val COLLAPSIBLE = "collapsible"
    const val BOTTOM = "bottom"

    const val DFP_TEST_NATIVE_AD_UNIT_ID = "/6499/example/native"
    const val CRITEO_TEST_PUBLISHER_ID = "B-000000"
    const val CRITEO_TEST_BANNER_AD_UNIT_ID = "30s6zt3ayypfyemwjvmp-EUR"
    const val CRITEO_TEST_INTERSTITIAL_AD_UNIT_ID = "6yws53jyfjgoq1ghnuqb-EUR"

    /**
     * Banner size names, apparently matched against a configured size string; an unmatched size
     * would fit the INVALID_SIZE_BANNER_AD_UNIT message.
     */
    const val ANCHORED_ADAPTIVE_BANNER = "ANCHORED_ADAPTIVE_BANNER"
    const val ADAPTIVE_BANNER = "ADAPTIVE_BANNER"
    const val LEADERBOARD = "LEADERBOARD"
    const val LARGE_BANNER = "LARGE_BANNER"
    const val MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE"
    const val FULL_BANNER = "FULL_BANNER"
    const val WIDE_SKYSCRAPER = "WIDE_SKYSCRAPER"

    const val COLLAPSIBLE_REQUEST_ID = "collapsible_request_id"

    const val LBC_SEARCH_AD_TYPE = "LBCSearchAdType"
    const val DSA_PAYER_NAME = "dsaPayerName"
    const val DSA_ADVERTISER_NAME = "dsaAdvertiserName"
    const val ADVERTISING_INFO_EVENT = "AdvertisingInfoEvent"

    /**
     * The constant names and their string values differ, so look keys up by value when reading
     * stored templates.
     */
    const val TEMPLATE_IMAGE_ID = "templateImageKey"
    const val TEMPLATE_TITLE_ID = "templateHeadlineKey"
    const val TEMPLATE_DESCRIPTION_ID = "templateBodyKey"
    const val TEMPLATE_CONTENT_ID = "templateContentKey"
}
