/*
 * Value object bundling two rule lists, existence rules and choice rules, with equals, hashCode
 * and toString defined over both lists together.
 */
package app.alerts;

import java.util.List;

public final class DynamicRules {
    public final List<QuestionConditionalExistenceRule> conditionalExistenceRules;
    public final List<QuestionConditionalChoicesRule> conditionalChoiceRules;

    /**
     * Both lists are stored as given, without copying, so later changes to the caller's lists show
     * through here; both must be non-null or equals and hashCode throw.
     */
    public DynamicRules(List<QuestionConditionalExistenceRule> list, List<QuestionConditionalChoicesRule> conditionalChoiceRules) {
        this.conditionalExistenceRules = list;
        this.conditionalChoiceRules = conditionalChoiceRules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicRules)) return false;
        DynamicRules dynamicRules = (DynamicRules) o;
        return this.conditionalExistenceRules.equals(dynamicRules.conditionalExistenceRules) && this.conditionalChoiceRules.equals(dynamicRules.conditionalChoiceRules);
    }

    @Override
    public int hashCode() {
        // Hash is choice-rules hash + 31 * existence-rules hash; e.g. hashes 2 and 5 give 2 + 31 *
        // 5 = 157.
        return this.conditionalChoiceRules.hashCode() + (this.conditionalExistenceRules.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DynamicRules(conditionalExistenceRules=" + this.conditionalExistenceRules + ", conditionalChoiceRules=" + this.conditionalChoiceRules + ")";
    }
}
