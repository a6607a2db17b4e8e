package fr.ixvator.ui.fragments.listeners;

/**
 * Host callback when an item of the infos list is selected.
 */
public interface InfoSelectionListener {


    /**
     * called when selecting an item from the infos list fragment
     *
     * @param title Title displayed in the Infos menu of the Drawer
     */
    public void onInfosItemSelected(String title, String inner, Integer id);
}
