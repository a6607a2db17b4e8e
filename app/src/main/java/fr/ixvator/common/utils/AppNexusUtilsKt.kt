/*
 * Constants that AppNexusUtils joins into hyphen-separated placement names: prefix, device code,
 * category block and ad type.
 */
@file:JvmName("AppNexusUtilsKt")

package fr.ixvator.common.utils

internal const val PREFIX = "FR-Ixvator"

internal const val PLACEMENT_NAME_FORMAT = "%s-%s-%s-%s"
internal const val PLACEMENT_NAME_SEPARATOR = "-"
internal const val PLACEMENT_NAME_CATEGORY_SEPARATOR = "_"

/**
 * The longest alternative comes first, so "_de_la_" collapses to one underscore instead of leaving
 * "la_" behind.
 */
internal const val PLACEMENT_NAME_UNWANTED_WORDS = "(_de_la_|_de_|_d_)"
internal const val CATEGORY_DIVERS_NAME = "Autres"
internal const val PLACEMENT_NAME_CATEGORY_DIVERS = "divers"
/**
 * This expands to "divers-toutes_categories" and is used when no category is set.
 */
internal const val PLACEMENT_NAME_CATEGORY_ALL = "${PLACEMENT_NAME_CATEGORY_DIVERS}${PLACEMENT_NAME_SEPARATOR}toutes_categories"
internal const val PLACEMENT_NAME_CATEGORY_INTERSTITIAL = "homepage"
internal const val DEVICE_TYPE_SMARTPHONE = "apa"
internal const val DEVICE_TYPE_TABLET = "ata"
