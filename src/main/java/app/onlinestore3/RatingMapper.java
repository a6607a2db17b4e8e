/*
 * Converts a repository rating into the use-case rating. It throws IllegalArgumentException when
 * the rating value, user total, source, source label or retrieval time is missing. Numbers are
 * narrowed to double and int, and the source enum is translated constant by constant to the
 * matching OnlineStoreProvider. The review list is cleaned and capped before the result is built,
 * and the URL passes through unchanged, null included.
 */
package app.onlinestore3;

import kotlin.collections.EmptyList;
import app.collections.ListUtils;

import app.results2.MappingLambda;

import app.sequences.SequenceUtils;

import app.ui.compose15.ListingMapperKt;

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStoreProvider;

import java.time.Instant;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import time.Instant2;

public abstract class RatingMapper {

    /**
     * Maps [OnlineStoreResponse.Rating] to [OnlineStore.Rating], keeping at most three reviews.
     *
     * @throws IllegalArgumentException when a required value is missing.
     */
    public static final OnlineStore.Rating toRating(final OnlineStoreResponse.Rating rating) {
        final Number ratingValueNumber = rating.getRatingValue();
        if (ratingValueNumber == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final double ratingValue = ratingValueNumber.doubleValue();

        final Number userRatingTotalNumber = rating.getUserRatingTotal();
        if (userRatingTotalNumber == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // intValue truncates any fraction, so a total of 42.7 becomes 42.
        final int userRatingTotal = userRatingTotalNumber.intValue();

        final OnlineStoreResponse.Rating.Source responseSource = rating.getSource();
        if (responseSource == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final OnlineStoreProvider source;
        // Each response source maps to the provider of the same name; any other constant throws
        // NoWhenBranchMatchedException rather than IllegalArgumentException.
        switch (responseSource) {
            case GOOGLE_MAPS:
                source = OnlineStoreProvider.GOOGLE_MAPS;
                break;
            case OPINION_SYSTEM:
                source = OnlineStoreProvider.OPINION_SYSTEM;
                break;
            case IMMODVISOR:
                source = OnlineStoreProvider.IMMODVISOR;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        final String sourceDisplay = rating.getSourceDisplay();
        if (sourceDisplay == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        final List<OnlineStoreResponse.Rating.Review> reviews = rating.getReviews();
        // A null review list is treated as empty. Null entries are dropped, the rest are converted
        // by MappingLambda(18), and only the first three in list order are kept, so five non-null
        // reviews yield three.
        final List safeReviews = SequenceUtils.toList(
            SequenceUtils.take(
                SequenceUtils.map(
                    SequenceUtils.filterNotNull(ListUtils.asSequence(reviews == null ? EmptyList.INSTANCE : reviews)),
                    new MappingLambda(18)
                ),
                3
            )
        );

        final String url = rating.getUrl();

        final Instant2 retrievalTime = rating.getRetrievalTime();
        // A null retrieval time and a conversion that returns null both end in the same
        // IllegalArgumentException.
        final Instant retrievalInstant = retrievalTime == null ? null : ListingMapperKt.toInstant(retrievalTime);
        if (retrievalInstant == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        return new OnlineStore.Rating(
            ratingValue,
            userRatingTotal,
            source,
            sourceDisplay,
            safeReviews,
            url,
            retrievalInstant
        );
    }
}
