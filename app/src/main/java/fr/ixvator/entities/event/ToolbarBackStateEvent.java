/*
 * Wraps a single boolean, fixed at construction, with a read-only getter.
 */
package fr.ixvator.entities.event;

public class ToolbarBackStateEvent {

    private boolean mBackState;

    public ToolbarBackStateEvent(boolean backState) {
        mBackState = backState;
    }

    public boolean getBackState() {
        return mBackState;
    }
}
