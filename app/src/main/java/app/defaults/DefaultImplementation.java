/*
 * Final implementation of PolicyCheckboxDialogs with no state, and both constructors have empty
 * bodies.
 */
package app.defaults;

public final class DefaultImplementation implements PolicyCheckboxDialogs {

    public DefaultImplementation() {
    }

    public DefaultImplementation(int unused) {
    }
}
