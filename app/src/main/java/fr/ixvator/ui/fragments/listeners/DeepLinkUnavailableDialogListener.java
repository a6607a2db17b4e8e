/*
 * Callbacks for picking a web redirection URL or the dashboard.
 */
package fr.ixvator.ui.fragments.listeners;

public interface DeepLinkUnavailableDialogListener {

    void onClickOnWebRedirection(final String searchRequestURLFromResponse);

    void onClickOnDashboardRedirection();

}
