package fr.ixvator.features.melvania.ui

/**
 * Must match the key the launching activity uses for its extra.
 */
private const val ORIGIN_EXTRA_KEY = "MelvaNiaActivity::origin"

private const val AD_URL = "/vacances/hote/reservations/"

private const val MANAGE_MY_BOOKINGS_URL = "/compte/bookings"
