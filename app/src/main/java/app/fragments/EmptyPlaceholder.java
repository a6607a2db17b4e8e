/*
 * Declares an empty final class with no fields or methods.
 */
package app.fragments;

public final class EmptyPlaceholder {}
