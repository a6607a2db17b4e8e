/*
 * Final class declaring no fields, constructors or methods of its own.
 */
package placeholder;

public final class PlaceholderAction {
}
