/*
 * Builds four ordinal-indexed tables during class initialization: TrustSegment and RatingSegment
 * each map the same seven segment names to 1 to 7, TrustRole maps BUYER and SELLER to 1 and 2, and
 * RatingSource maps MEMBER and AUTOMATIC to 1 and 2. Because the two segment tables use equal
 * numbers for equal names, a case number read from either means the same segment. Each table is
 * filled in a local array and then stored in its static final field.
 */
package app.trust2;

import fr.ixvator.repositories.trust.api.common.model.TrustRole;
import fr.ixvator.repositories.trust.api.common.model.TrustSegment;

import ratings.RatingSegment;
import app.feedback3.RatingSource;

public abstract class TrustSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$trust$api$common$model$TrustSegment;
    public static final int[] $SwitchMap$fr$ixvator$repositories$trust$api$common$model$TrustRole;
    public static final int[] $SwitchMap$ratings$RatingSource;
    public static final int[] $SwitchMap$ratings$RatingSegment;

    static {
        // Slots start at 0 and only the listed segments are set, so an unlisted or missing
        // TrustSegment reads 0.
        int[] segmentMap = new int[TrustSegment.values().length];
        try {
            segmentMap[TrustSegment.AUTO_RATER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            segmentMap[TrustSegment.CLICK_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            segmentMap[TrustSegment.FACE_TO_FACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            segmentMap[TrustSegment.FACE_TO_FACE_BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            segmentMap[TrustSegment.GENERALIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            segmentMap[TrustSegment.HOLIDAY_TRAVEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            segmentMap[TrustSegment.PURCHASE_BUNDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$trust$api$common$model$TrustSegment = segmentMap;
        // Example: if SELLER had ordinal 0 and BUYER ordinal 1, roleMap would end up as [2, 1].
        int[] roleMap = new int[TrustRole.values().length];
        try {
            roleMap[TrustRole.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[TrustRole.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$trust$api$common$model$TrustRole = roleMap;
        // Each entry's try block lets a RatingSource constant missing at run time leave its slot 0
        // without aborting the rest.
        int[] sourceMap = new int[RatingSource.values().length];
        try {
            sourceMap[RatingSource.MEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[RatingSource.AUTOMATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ratings$RatingSource = sourceMap;
        // Listed in the same order as the TrustSegment table above, so HOLIDAY_TRAVEL is 6 in
        // both.
        int[] ratingSegmentMap = new int[RatingSegment.values().length];
        try {
            ratingSegmentMap[RatingSegment.AUTO_RATER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingSegmentMap[RatingSegment.CLICK_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingSegmentMap[RatingSegment.FACE_TO_FACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingSegmentMap[RatingSegment.FACE_TO_FACE_BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ratingSegmentMap[RatingSegment.GENERALIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ratingSegmentMap[RatingSegment.HOLIDAY_TRAVEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ratingSegmentMap[RatingSegment.PURCHASE_BUNDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ratings$RatingSegment = ratingSegmentMap;
    }
}
