/*
 * Defines placeholder values and marks only "ges" or "energy_rate" params with a real value as
 * clickable.
 */
package fr.ixvator.features.adview.verticals.common.criteria

import fr.ixvator.core.ad.AdParam

const val VIRGIN_VALUE = "v"
const val UNKNOWN_VALUE = "Non renseigné"

internal val AdParam.isClickable: Boolean
    get() = idKey in listOf("ges", "energy_rate") && idValue !in listOf(VIRGIN_VALUE, UNKNOWN_VALUE)
