/*
 * Builds two ordinal-to-case tables, one for TextReviewConfig with cases 1 to 5 and one for
 * TradeRole with cases 1 and 2. The static block fills both once, when the class is first loaded.
 * A switch reads table[value.ordinal()] and branches on the number it finds, and a slot holding 0
 * matches no case.
 */
package app.feedback2;

import com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewConfig;
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole;

/** Ordinal lookup tables used when switching over {@link TextReviewConfig} and {@link TradeRole}. */
public abstract class ReviewSwitchMap {
    /**
     * Indexed by TextReviewConfig ordinal and holds case numbers 1 to 5.
     */
    public static final int[] $SwitchMap$com$fenlelia$repositories$feedbackquestionnaire$entities$TextReviewConfig;
    public static final int[] $SwitchMap$com$fenlelia$repositories$feedbackquestionnaire$entities$TradeRole;

    static {
        // Sized from values(), so any ordinal is in range even if it is not listed below.
        int[] is = new int[TextReviewConfig.values().length];
        try {
            // Each assignment sits in its own try block, so a constant missing at run time throws
            // NoSuchFieldError, which leaves only its slot at 0 and lets the rest of the table
            // fill.
            is[TextReviewConfig.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextReviewConfig.ENABLED_OPTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextReviewConfig.ENABLED_MANDATORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextReviewConfig.CONDITIONAL_ANY_RATE_BELOW_THRESHOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextReviewConfig.CONDITIONAL_ALL_RATES_ARE_AT_LEAST_THRESHOLD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlelia$repositories$feedbackquestionnaire$entities$TextReviewConfig = is;
        // Second table, built the same way. For example, SELLER's ordinal indexes a slot holding
        // 2.
        int[] is1 = new int[TradeRole.values().length];
        try {
            is1[TradeRole.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TradeRole.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlelia$repositories$feedbackquestionnaire$entities$TradeRole = is1;
    }
}
