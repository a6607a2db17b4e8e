/*
 * Carries the open state of both drawers as two flags set once in the constructor.
 */
package fr.ixvator.entities.event;

public class DrawerEvent {

    private boolean mLeftDrawerOpened;
    private boolean mRightDrawerOpened;

    /**
     * Only the right flag has a getter; the left flag is read only by toString.
     */
    public DrawerEvent(boolean pLeftDrawerOpened, boolean pRightDrawerOpened) {
        mLeftDrawerOpened = pLeftDrawerOpened;
        mRightDrawerOpened = pRightDrawerOpened;
    }

    public boolean isRightDrawerOpened() {
        return mRightDrawerOpened;
    }

    @Override
    public String toString() {
        return "DrawerEvent{" +
                "mLeftDrawerOpened=" + mLeftDrawerOpened +
                ", mRightDrawerOpened=" + mRightDrawerOpened +
                '}';
    }
}
