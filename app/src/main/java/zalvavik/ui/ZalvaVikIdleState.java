/*
 * Holds a single shared instance, NONE, of a memberless state type.
 */
package zalvavik.ui;

public final class ZalvaVikIdleState implements ZalvaVikState {

    public static final ZalvaVikIdleState NONE = new ZalvaVikIdleState();
}
