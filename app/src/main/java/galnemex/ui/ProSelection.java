/*
 * Stateless selection value, reached through its shared static instance field.
 */
package galnemex.ui;

public final class ProSelection implements ProCreationSelection {
    public static final ProSelection instance = new ProSelection();
}
