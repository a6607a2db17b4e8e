/*
 * Relative URL paths for two bookings pages, plus one absolute URL for an acceptance-rate help
 * article.
 */
package fr.ixvator.features.melvania.constants

internal const val URL_PATH_MY_BOOKINGS = "/compte/bookings"
internal const val URL_PATH_MY_BOOKINGS_AD = "/vacances/hote/reservations"
internal const val URL_FULL_ACCEPTANCE_RATE_INFO =
    "https://assistance.example/hc/fr/articles/4487304934802-H%C3%B4te-comment-fonctionne-le-taux-d-acceptation-"
