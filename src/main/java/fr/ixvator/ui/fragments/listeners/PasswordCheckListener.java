package fr.ixvator.ui.fragments.listeners;

import android.os.Bundle;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.User;

/**
 * listener class for ControlPaneFragment
 *
 */
public interface PasswordCheckListener {

    /**
     * called when password check is sucessful
     *
     * @param ad the previous ad object
     * @param user the user object
     * @param requestCode which subscription url to call
     */
    void onPasswordCheckSuccess(Ad ad, User user, int requestCode);

    /**
     * called when user tries to recover his password
     *
     * @param ad the ad object
     * @param requestCode which subscription url to call
     * @param pseudonyme user's mail
     * @param actionCode future possible description of the action he wants to do
     */
    void onLostPassword(Ad ad, int requestCode, String pseudonyme, String actionCode);

    /**
     * called when user presses retry button
     *
     * @param params the extra params of the check
     * @param requestCode which subscription url to call
     */
    void onPasswordCheckRetryRequested(Bundle params, int requestCode);
}
