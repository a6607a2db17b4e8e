/*
 * Abstract class with no members; it cannot be instantiated directly, only through a subclass.
 */
package app.deletead2;

public abstract class DeleteProAdState {
}
