/*
 * Value object pairing a list of choice lists, the choice requirements, with a flat list of simple
 * choices; equals, hashCode and toString cover both fields.
 */
package app.alerts;

import java.util.ArrayList;
import java.util.List;

public final class QuestionConditionalChoicesRule {
    public final List<SimpleAnswerChoice> choices;
    public final ArrayList<List<SimpleAnswerChoice>> choiceRequirements;

    /**
     * The constructor takes requirements first and choices second, the reverse of the field
     * declarations, so watch argument order at call sites.
     */
    public QuestionConditionalChoicesRule(ArrayList<List<SimpleAnswerChoice>> list, List<SimpleAnswerChoice> choices) {
        this.choiceRequirements = list;
        this.choices = choices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionConditionalChoicesRule)) return false;
        QuestionConditionalChoicesRule questionConditionalChoicesRule = (QuestionConditionalChoicesRule) o;
        return this.choiceRequirements.equals(questionConditionalChoicesRule.choiceRequirements) && this.choices.equals(questionConditionalChoicesRule.choices);
    }

    @Override
    public int hashCode() {
        // Hash is choices hash + 31 * requirements hash; e.g. hashes 3 and 4 give 3 + 31 * 4 =
        // 127. Both fields must be non-null.
        return this.choices.hashCode() + (this.choiceRequirements.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "QuestionConditionalChoicesRule(choiceRequirements=" + this.choiceRequirements + ", choices=" + this.choices + ")";
    }
}
