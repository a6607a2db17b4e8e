/*
 * Empty marker interface; AdActionBase implements it, so each of its subclasses does too.
 */
package dallanix;

public interface AdAction {
}
