/*
 * Callback passing the subject of a contact suggestion whose deletion was clicked.
 */
package fr.ixvator.ui.fragments.listeners;

public interface ContactSuggestionDeletionListener {

    void onContactSuggestionDeletionClicked(String suggestionSubject);
}
