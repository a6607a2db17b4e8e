/*
 * Maps each of the eight FeedbackCategory ordinals to a case number from 1 to 8, in the order
 * assigned below. A switch over a FeedbackCategory looks up table[ordinal()] and branches on the
 * number.
 */
package app.switchmap2;

import app.reviews.FeedbackCategory;

/** Ordinal lookup table used when switching over {@link FeedbackCategory}. */
public abstract class FeedbackCategoryMap {
    public static final int[] $SwitchMap$app$reviews$FeedbackCategory;

    static {
        // Sized from values(), so a constant not listed here indexes safely and reads 0.
        int[] is = new int[FeedbackCategory.values().length];
        // Each try block catches NoSuchFieldError, so a missing constant leaves only its own slot
        // at 0.
        try {
            is[FeedbackCategory.CLEANNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackCategory.COMMUNICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackCategory.CONFORMITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, PACKAGE's ordinal slot receives 4, which is the case number a switch on
            // PACKAGE uses.
            is[FeedbackCategory.PACKAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackCategory.PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackCategory.RECOMMENDATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackCategory.USER_ATTENTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackCategory.RESPECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Published only after all eight slots are written.
        $SwitchMap$app$reviews$FeedbackCategory = is;
    }
}
