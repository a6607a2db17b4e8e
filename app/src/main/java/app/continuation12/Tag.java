/*
 * A single shared Instance with no state, compared only by reference.
 */
package app.continuation12;

public final class Tag {
    public static final Tag Instance = new Tag();
}
