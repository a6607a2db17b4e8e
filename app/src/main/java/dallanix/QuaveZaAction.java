/*
 * Empty marker interface that extends AdAction without adding methods.
 */
package dallanix;

public interface QuaveZaAction extends AdAction {
}
