/*
 * Final class with no members, so it carries no state or behavior.
 */
package app.placeholder5;

public final class EmptyPlaceholder {
}
