/*
 * Builds two case-number tables at class load, one keyed by DeliveryMode ordinal and one by
 * ReviewCriterion ordinal, for switch statements over those enums.
 */
package app.feedbacklist.ratings;

import app.feedback3.ReviewCriterion;

import app.feedback3.DeliveryMode;


/**
 * Switch maps for {@link FeedbackTransactionType} and {@link FeedbackCriterion}.
 */
public abstract class FeedbackSwitchMap {
	public static final int[] $SwitchMap$feedback$FeedbackTransactionType;
	public static final int[] $SwitchMap$feedback$FeedbackCriterion;

	static {
		// Case numbers follow this assignment order, not declaration order: GENERALIST is declared
		// fifth but gets 7, while HOLIDAY_TRAVEL gets 5 and PURCHASE_BUNDLE 6.
		int[] is = new int[DeliveryMode.values().length];
		try {
			// Each try catches NoSuchFieldError, so a constant missing at run time leaves its slot
			// 0 instead of failing the static initialiser.
			is[DeliveryMode.AUTO_RATER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.CLICK_COLLECT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.FACE_TO_FACE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.FACE_TO_FACE_BUNDLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.HOLIDAY_TRAVEL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.PURCHASE_BUNDLE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.GENERALIST.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is[DeliveryMode.UNKNOWN.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		// The first table is published only after all eight slots are filled.
		$SwitchMap$feedback$FeedbackTransactionType = is;
		// Criteria run from COMMUNICATION as 1 to UNKNOWN as 9; the array length is
		// ReviewCriterion's constant count, so unlisted constants read 0.
		int[] is1 = new int[ReviewCriterion.values().length];
		try {
			is1[ReviewCriterion.COMMUNICATION.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.PRODUCT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.CLEANNESS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.CONFORMITY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.RESPECT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.PACKAGE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.RECOMMENDATION.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.USER_ATTENTION.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			is1[ReviewCriterion.UNKNOWN.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$feedback$FeedbackCriterion = is1;
	}
}
