/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package zalmero;

public final class ReservedPlaceholder {}
