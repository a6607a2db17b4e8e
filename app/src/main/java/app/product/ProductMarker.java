/*
 * Empty marker interface with no members to implement.
 */
package app.product;

public interface ProductMarker {
}
