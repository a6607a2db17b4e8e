/*
 * Pairs one feature parameter name with one selected value.
 */
package fr.ixvator.libraries.searchfilters.mapper

internal data class Filter(val featureParam: String, val featureValue: String)
