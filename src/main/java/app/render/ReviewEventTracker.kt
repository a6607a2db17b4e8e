/*
 * Sends search analytics events through the tracker's client, one for each suggestion event and
 * one for each chosen star rate.
 */
package app.render

import analytics.trackEvent

/**
 * As an expression with no else branch, this when must cover every NoneEventCreator case, so each
 * new case needs its own event here.
 */
internal fun ReviewsViewModel.trackSuggestion(suggestionType: NoneEventCreator) = when (suggestionType) {
    MakeSuggestion -> trackEvent(
        tracker.client,
        "search-reviews_insert-suggestion",
        "search",
        tracker.buildProperties("reviews_insert_suggestion", "event_cta", "make_a_suggestion"),
    )
    RecommendOnStores -> trackEvent(
        tracker.client,
        "search-reviews_insert-recommendation",
        "search",
        tracker.buildProperties("reviews_insert_recommendation", "event_cta", "recommend_on_the_stores"),
    )
}

/** Only a chosen rate (above zero) is tracked. */
internal fun ReviewsViewModel.trackRating(rate: AbstractLayout) {
    if (rate is Rate) {
        val stars = rate.value
        // Zero is the unset initial rate, so the starting state sends no event.
        if (stars > 0) {
            trackEvent(
                tracker.client,
                "search-reviews_insert-rating",
                "search",
                tracker.buildProperties("reviews_insert_rating", "event_cta", "choose_a_rate", value = stars),
            )
        }
    }
}
