/*
 * Empty class with no members, state or behavior.
 */
package app.deletion;

public final class DeletionDefaults {
}
