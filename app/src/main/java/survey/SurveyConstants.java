package survey;

import ranges.RetryBackoff;

public final class SurveyConstants {
    /**
     * Shared range of one to one hundred with step one.
     */
    public static final RetryBackoff pageRange = new RetryBackoff(1, 100, 1);
}
