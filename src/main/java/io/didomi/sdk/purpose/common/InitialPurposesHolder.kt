/*
 * Holds the starting enabled and disabled purpose sets, kept apart from the legitimate purpose
 * sets.
 */
package io.didomi.sdk.purpose.common

import io.didomi.sdk.Purpose

data class InitialPurposesHolder(
    val enabledPurposes: Set<Purpose>,
    val disabledPurposes: Set<Purpose>,
    val enabledLegitimatePurposes: Set<Purpose>,
    val disabledLegitimatePurposes: Set<Purpose>
)
