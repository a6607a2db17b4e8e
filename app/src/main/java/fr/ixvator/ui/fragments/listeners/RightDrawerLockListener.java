package fr.ixvator.ui.fragments.listeners;

/**
 * Lets fragments lock or unlock the right drawer.
 */
public interface RightDrawerLockListener {

    /**
     * called from fragments to lock Right Drawer
     */
    void onRightDrawerLock();

    /**
     * called from fragments to unlock Right Drawer
     */
    void onRightDrawerUnlock();
}
