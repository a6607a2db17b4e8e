/*
 * Empty interface that gives its implementers only a common type.
 */
package app.ui.actions3;

public interface TaskMarker {
}
