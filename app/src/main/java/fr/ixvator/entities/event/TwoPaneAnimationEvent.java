/*
 * Carries an int animation state plus an expanding flag. Only the state is required at
 * construction; the flag is set separately.
 */
package fr.ixvator.entities.event;

public class TwoPaneAnimationEvent {

    private int mAnimationState;
    /**
     * Defaults to false until setIsExpanding is called, so readers see false unless the sender
     * sets it.
     */
    private boolean mIsExpanding;

    public TwoPaneAnimationEvent(int state) {
        mAnimationState = state;
    }


    public int getAnimationState() {
        return mAnimationState;
    }

    public boolean isExpanding() {
        return mIsExpanding;
    }

    public void setIsExpanding(boolean isExpanding) {
        mIsExpanding = isExpanding;
    }

}
