/*
 * Interface with no members; implementing it adds only the type.
 */
package app.singlead;

public interface ThemeMarker {
}
