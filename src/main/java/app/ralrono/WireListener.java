/*
 * Interface with no members; implementing it adds only a type.
 */
package app.ralrono;

public interface WireListener {
}
