package fr.ixvator.ui.fragments.listeners;

/**
 * Listener to transmit events from AccountModifyFragment to mainActivity
 * 
 */
public interface AccountModifyListener {

    /**
     * Call when the user click on a sub category for which he doesn't know the corresponding category the ad belongs
     * to
     * 
     * @param categoryID the id of the category linked to the sub category clicked
     * @param tabToSelect the tab position in the view pager to set on "Mes annonces" fragment
     */
    void onCategorySelected(int categoryID, int tabToSelect);

    /**
     * Call to display the account edition screen
     */
    void displayAccountEdit();
}
