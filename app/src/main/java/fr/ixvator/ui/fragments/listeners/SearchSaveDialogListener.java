package fr.ixvator.ui.fragments.listeners;

/**
 * This interface allow us to call when the value is set in the SaveSearchDialogFragment.
 */
public interface SearchSaveDialogListener {
    /**
     * Called when a savedSearch is chosen
     * @param title title of the savedSearch
     * @param id : the id to identify the case, zero is singular, 1 is plural ("alerte", "alertes")
     */
    public void onSavedSearchTitleSet(String title, int id);

    /**
     * Called when the user have pressed cancel button
     * @param id : the id to identify the case, zero is singular, 1 is plural ("alerte", "alertes")
     */
    public void onAdvancedSearchFragmentCall(int id);
}
