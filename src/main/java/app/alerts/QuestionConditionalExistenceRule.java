/*
 * Value object holding existence requirements as a list of Condition lists; equality, hashing and
 * text form all defer to that single nested list.
 */
package app.alerts;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;
import java.util.List;

public final class QuestionConditionalExistenceRule {
    public final ArrayList<List<Condition>> existenceRequirements;

    public QuestionConditionalExistenceRule(ArrayList<List<Condition>> list) {
        // Stored without copying; it must be non-null, since equals and hashCode dereference it.
        this.existenceRequirements = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionConditionalExistenceRule)) return false;
        return this.existenceRequirements.equals(((QuestionConditionalExistenceRule) o).existenceRequirements);
    }

    @Override
    public int hashCode() {
        return this.existenceRequirements.hashCode();
    }

    @Override
    public String toString() {
        return ParcelListReader.concat("QuestionConditionalExistenceRule(existenceRequirements=", ")", this.existenceRequirements);
    }
}
