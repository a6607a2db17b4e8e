/*
 * Holds the attachment type used when opening a conversation about an ad.
 */
package fr.ixvator.p2pbuyeroffer

const val CONTEXT_TYPE_AD = "ad"
