/*
 * Answer holding a list of choices, simple or grouped, that FormAnswerMapper searches for the
 * first selected entry; equality and hashing defer entirely to that list.
 */
package app.alerts;

import app.dispatch.ParcelListReader;
import app.ui.support.AnswerBase;

import java.util.ArrayList;

public final class MultipleChoicesAnswer extends AnswerBase {
    public final ArrayList<AnswerChoice> choices;

    public MultipleChoicesAnswer(ArrayList<AnswerChoice> list) {
        // The list is stored without copying, so changes to the caller's list show through this
        // answer.
        this.choices = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultipleChoicesAnswer)) return false;
        return this.choices.equals(((MultipleChoicesAnswer) o).choices);
    }

    @Override
    public int hashCode() {
        return this.choices.hashCode();
    }

    @Override
    public String toString() {
        return ParcelListReader.concat("MultipleChoicesAnswer(choices=", ")", this.choices);
    }
}
