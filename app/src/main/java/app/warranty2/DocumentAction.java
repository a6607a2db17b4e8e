/*
 * Marker interface with no members; ShowDocument is one implementation of it.
 */
package app.warranty2;

public interface DocumentAction {
}
