package abusereport.form;

/**
 * Holds the action value shared by subclasses.
 */
public abstract class ActionValueBase {
    public final Qd0.k_2 actionValue;

    public ActionValueBase(Qd0.k_2 actionValue) {
        this.actionValue = actionValue;
    }
}
