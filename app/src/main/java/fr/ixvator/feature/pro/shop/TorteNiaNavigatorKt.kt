/*
 * Holds the tag that the navigator uses both for fragment lookup and for back-stack pops.
 */
package fr.ixvator.feature.pro.shop

private const val DETAILS_ID = "details"
