/*
 * Declares an empty final class with no fields or methods.
 */
package app.search.continuation;

public final class ContinuationHolder {
}
