/*
 * Callback that receives a new boolean state value.
 */
package app.visibility;

public interface StateListener {
    void onStateChanged(boolean newState);
}
