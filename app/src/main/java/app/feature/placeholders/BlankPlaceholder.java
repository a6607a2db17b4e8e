/*
 * Declares a final class with no members, so it holds nothing.
 */
package app.feature.placeholders;

public final class BlankPlaceholder {
}
