/*
 * Abstract base that stores one kotlin.Pair as its action value, set once in the constructor.
 */
package abusereport.form;

public abstract class ActionValueBase {
    public final kotlin.Pair actionValue;

    public ActionValueBase(kotlin.Pair actionValue) {
        this.actionValue = actionValue;
    }
}
