/*
 * An abstract class with no members; subclasses such as ShowDocument and NoOpAction add their own
 * data.
 */
package app.ui.actions;

public abstract class Action2 {
}
