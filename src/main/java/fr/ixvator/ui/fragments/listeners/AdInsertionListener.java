package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.City;
import fr.ixvator.entities.User;

import java.util.HashMap;
import java.util.List;

/**
 * Interface used to transmit events from AdInsertion fragments to
 * listeners (usually activities)
 *
 */
public interface AdInsertionListener {

    /**
     * Callback fired by the API at the end of the ad insertion
     *
     * @param isSucess true if the ad insertion went smoothly, false
     *      otherwise
     * @param completeTo the fragment to redirect to
     */
    public void onAdInsertionCompleted(boolean isSucess,
            int completeTo, Ad ad);

    /**
     * called when the user comes back to insertion confirm fragment
     * to complete ad insertion
     *
     * @param completeTo the fragment to redirect to
     */
    public void onAdInsertionConfirmed(int completeTo);

    /**
     * Callback fired at the end of the ad validation, it will take the
     * Ad and combine it with the passed values to create a new Ad
     * object which it will then upload.
     *
     * @param ad the Ad
     * @param city the ad city
     * @param selectedCategory the category in which the ad is inserted
     * @param datas the selected values for the ad insertion form
     * @param findCity true if the direct city search is used
     */
    public void onAdValidationCompleted(Ad ad, User user, List<City> city,
            int selectedCategory, HashMap<String, String> datas, boolean findCity);
}
