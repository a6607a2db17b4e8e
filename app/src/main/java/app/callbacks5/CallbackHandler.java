/*
 * Interface with no members; implementing it adds only the type.
 */
package app.callbacks5;

public interface CallbackHandler {
}
