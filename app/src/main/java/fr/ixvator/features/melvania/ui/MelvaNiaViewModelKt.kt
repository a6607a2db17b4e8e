/*
 * Holds the saved-state key and the URL path pieces the view model uses.
 */
package fr.ixvator.features.melvania.ui

internal const val ORIGIN_EXTRA_KEY = "MelvaNiaActivity::origin"

internal const val AD_URL = "/vacances/hote/reservations/"

internal const val MANAGE_MY_BOOKINGS_URL = "/compte/bookings"
