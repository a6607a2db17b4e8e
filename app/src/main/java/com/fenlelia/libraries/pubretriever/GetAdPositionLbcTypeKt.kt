/*
 * Defines a shared inclusive listing range from 0 to 30, covering 31 positions.
 */
package com.fenlelia.libraries.pubretriever

import kotlin.ranges.IntRange

val LISTING_RANGE: IntRange = 0..30
