/*
 * Declares a final class with no members beyond the default constructor.
 */
package app.empty;

public final class EmptyContainer {}
