/*
 * Contract for result cases, each returning a boxed Integer message id.
 */
package app.deletion;

public interface DeletionResult {

    Integer getMessageResId();
}
