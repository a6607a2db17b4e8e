/*
 * Concrete ActionValueBase whose instances all compare equal to one another, whatever pair they
 * hold, with a constant hash of 0 to match that equality.
 */
package abusereport.form;

public final class ActionValueEntry extends ActionValueBase {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ActionValueEntry;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionValueEntry(value=null)";
    }

    public ActionValueEntry(kotlin.Pair actionValue) {
        super(actionValue);
    }
}
