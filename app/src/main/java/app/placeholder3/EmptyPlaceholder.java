/*
 * Declares an empty final class with no members or behaviour.
 */
package app.placeholder3;

public final class EmptyPlaceholder {}
