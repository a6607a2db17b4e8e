/*
 * Empty abstract base class that holds no state and declares no methods.
 */
package app.composables2;

public abstract class FilterStateBase {
}
