package fr.ixvator.listing.ratingview

/**
 * SharedPreferences key telling whether the app has already been rated
 */
const val SHARED_PREFERENCES_APP_ALREADY_RATED = "app_already_rated"
