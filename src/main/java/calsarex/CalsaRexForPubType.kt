/*
 * Pairs an ad type with a list of configuration strings.
 */
package calsarex

import admodel.AdType

data class CalsaRexForPubType(
    val pubType: AdType,
    val configurationCalsaRex: List<String>,
)
