/*
 * Value object holding a label and a list of simple choices; FormAnswerMapper expands a group into
 * its choices when searching a multiple-choice answer for the selected entry. Equality, hashing
 * and text form all cover both fields.
 */
package app.alerts;

import java.util.ArrayList;

public final class AnswerChoiceGroup extends AnswerChoice {
    public final ArrayList<SimpleAnswerChoice> choices;
    public final String label;

    public AnswerChoiceGroup(String label, ArrayList<SimpleAnswerChoice> list) {
        this.label = label;
        this.choices = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnswerChoiceGroup)) return false;
        AnswerChoiceGroup answerChoiceGroup = (AnswerChoiceGroup) o;
        return this.label.equals(answerChoiceGroup.label) && this.choices.equals(answerChoiceGroup.choices);
    }

    @Override
    public int hashCode() {
        // Computed as choices hash + 31 * label hash; like equals, it dereferences both fields, so
        // label and choices must be non-null.
        return this.choices.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AnswerChoiceGroup(label=" + this.label + ", choices=" + this.choices + ")";
    }
}
