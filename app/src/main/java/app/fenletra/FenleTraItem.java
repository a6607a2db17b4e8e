/*
 * Declares an abstract class with no fields or methods of its own.
 */
package app.fenletra;

public abstract class FenleTraItem {
}
