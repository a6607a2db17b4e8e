/*
 * Abstract base type with no members; ErrorState in this package extends it.
 */
package app.refusal;

public abstract class RefusalState {
}
