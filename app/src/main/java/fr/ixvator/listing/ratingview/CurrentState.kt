/*
 * Lets lint check that annotated Ints are one of the three rating steps.
 */
package fr.ixvator.listing.ratingview

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(ASK_RATING_STEP,
        OPEN_STORE_STEP,
        SUGGESTION_STEP)
annotation class CurrentState
