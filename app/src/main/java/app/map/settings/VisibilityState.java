/*
 * Contract for states that expose a single shown-or-hidden flag through isVisible.
 */
package app.map.settings;

public interface VisibilityState {
    boolean isVisible();
}
