/*
 * Callback through which a host is asked to open the create-account page for an email.
 */
package fr.ixvator.features.createpartaccount.noaccount;

public interface CreateAccountListener {
    void onShowCreateAccountPage(String email);
}
