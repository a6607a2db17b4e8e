/*
 * Empty interface with no members; implementers gain only the type.
 */
package app.navigation6;

public interface ScreenEvent {
}
