/*
 * Declares an empty marker interface with no methods in this UI package.
 */
package zalvavik.ui;

public interface ZalvaVikEvent {
}
