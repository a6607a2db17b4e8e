/*
 * Defines the tracking identifier string for the online booking reservation button.
 */
package fr.ixvator.features.bririvex.tracking

internal const val BUTTON_BOOK_RESERVATION = "ad_reply::online_booking"
