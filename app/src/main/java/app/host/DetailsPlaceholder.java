/*
 * Declares a final class with no members; only the implicit default constructor exists.
 */
package app.host;

public final class DetailsPlaceholder {

}
