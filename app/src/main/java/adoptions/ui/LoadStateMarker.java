/*
 * Empty marker interface that declares no methods for load-state types.
 */
package adoptions.ui;

public interface LoadStateMarker {
}
