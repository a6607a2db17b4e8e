package com.belrevex.commercialsdk

import kotlin.ranges.IntRange

/**
 * Wildcard used in place of a category id to match every category.
 */
const val LIBERTY_ALL_CATEGORIES = "*"
const val INTERSTITIAL_POSITION = 90
// POLARIS homeHeader category positions
val POLARIS_HOME_HEADER_TOP_CATEGORY_RANGE = IntRange(30, 39)
// POLARIS homeHeader slider positions
val POLARIS_HOME_HEADER_SLIDER_RANGE = IntRange(91, 100)
