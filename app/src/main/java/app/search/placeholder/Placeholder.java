/*
 * Empty final class with no fields or methods; it holds nothing.
 */
package app.search.placeholder;

public final class Placeholder {
}
