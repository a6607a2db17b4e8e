/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package app.geo;

public abstract class SearchSpec {
}
