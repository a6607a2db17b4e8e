/*
 * Wraps a list of AdParameters entries; the list may be null.
 */
package fr.ixvator.repositories.appsdata.entity

data class AdParametersData(val adParameters: List<AdParameters>?)
