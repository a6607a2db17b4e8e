package app.conditions;


import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DynamicRulesResult {

    public final ArrayList existingQuestions;

    public final LinkedHashMap questionAnswerChoicesMap;

    public final ArrayList updatedAnswers;

    /**
     * The lists and map are stored as passed, not copied, so later changes by the caller show
     * through equals, hashCode and toString.
     */
    public DynamicRulesResult(ArrayList existingQuestions, ArrayList updatedAnswers, LinkedHashMap questionAnswerChoicesMap) {
        this.existingQuestions = existingQuestions;
        this.updatedAnswers = updatedAnswers;
        this.questionAnswerChoicesMap = questionAnswerChoicesMap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DynamicRulesResult) {
                DynamicRulesResult dynamicRulesResult = (DynamicRulesResult) o;
                // All three fields must match; a null field would throw here rather than compare
                // unequal.
                if (this.existingQuestions.equals(dynamicRulesResult.existingQuestions) && this.updatedAnswers.equals(dynamicRulesResult.updatedAnswers) && this.questionAnswerChoicesMap.equals(dynamicRulesResult.questionAnswerChoicesMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines existingQuestions, then updatedAnswers, then the map with multiplier 31, so
        // equal results always hash equal.
        return this.questionAnswerChoicesMap.hashCode() + (this.existingQuestions.hashCode() * 31 + this.updatedAnswers.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "DynamicRulesResult(existingQuestions=" + this.existingQuestions + ", updatedAnswers=" + this.updatedAnswers + ", questionAnswerChoicesMap=" + this.questionAnswerChoicesMap + ")";
    }
}
