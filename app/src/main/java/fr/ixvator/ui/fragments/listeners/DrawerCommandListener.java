package fr.ixvator.ui.fragments.listeners;

/**
 * This interface is used to enable/disable the right drawer
 * of the main activity. It is mainly used to prevent the users
 * to navigate inside the drawer.
 *
 */
public interface DrawerCommandListener {
    /**
     * Method called from Fragment or Listener to ask drawer
     * to change status. Input parameter is editable.
     * If true, drawer is enabled and can be opened.
     * If false, drawer is closed and locked.
     * @param editable : drawer editable is true or false
     */
    void onEnableRightDrawer(boolean editable);
}
