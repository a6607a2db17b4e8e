/*
 * Value object pairing a navigation SubStep with its list of question ids, with equality, hash and
 * string form built from both fields.
 */
package deposit.steps;

import fr.ixvator.domains.obvenex.models.navigation.SubStep;

import java.util.List;

public final class SubStepModel {

    public final SubStep step;

    public final List questionsIds;

    public SubStepModel(SubStep step, List questionsIds) {
        this.step = step;
        this.questionsIds = questionsIds;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the step hash plus the list hash, so models that are equal share a
        // hash; a null field throws here.
        return questionsIds.hashCode() + (this.step.hashCode() * 31);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null returns false.
        if (!(obj instanceof SubStepModel)) {
            return false;
        }
        SubStepModel item2 = (SubStepModel) obj;
        return step.equals(item2.step) && questionsIds.equals(item2.questionsIds);
    }

    @Override
    public final String toString() {
        return "SubStepModel(step=" + step + ", questionsIds=" + questionsIds + ")";
    }
}
