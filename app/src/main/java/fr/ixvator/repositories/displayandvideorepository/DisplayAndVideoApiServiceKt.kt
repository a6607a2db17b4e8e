/*
 * Holds the URL keys and fixed values used by the request path template, so both the template and
 * the parameter annotations read from one place.
 */
@file:JvmName("DisplayAndVideoApiServiceKt")

package fr.ixvator.repositories.displayandvideorepository

import androidx.annotation.VisibleForTesting

internal const val SRC_PATH_KEY = "src"

/**
 * The fixed values are written straight into the path template and are not passed as parameters.
 */
@VisibleForTesting
internal const val SRC_VALUE = "9981794"
internal const val TYPE_PATH_KEY = "type"

@VisibleForTesting
internal const val TYPE_VALUE = "invmedia"

internal const val CAT_PATH_KEY = "cat"

@VisibleForTesting
internal const val CAT_VALUE = "lebon000"

/**
 * Each of these keys is both a Retrofit placeholder name and the literal key written in the URL,
 * so renaming one changes both.
 */
internal const val AD_ID_PATH_KEY = "dc_rdid"
internal const val CHILD_TREATMENT_PATH_KEY = "tag_for_child_directed_treatment"
internal const val REMARKETING_PATH_KEY = "dc_lat"
/**
 * This key names only the placeholder and never appears as literal text in the URL.
 */
internal const val TRACKING_KEYWORDS_PATH_KEY = "pubTrackingKeywords"
internal const val CONSENT_STRING_PATH_KEY = "gdpr_consent"
internal const val GDPR_PATH_KEY = "gdpr"
