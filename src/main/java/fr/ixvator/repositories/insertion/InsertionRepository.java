package fr.ixvator.repositories.insertion;

import androidx.annotation.NonNull;

import fr.ixvator.core.User;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.repositories.BusinessRepository;

import java.util.Map;

/**
 * Repository of ads being inserted, all ads currently being inserted are handled by this one
 */
public interface InsertionRepository extends BusinessRepository {

    /**
     * Upload the picture associated to the image uri and depending on the position
     *
     * @param position   indicate the position of the picture
     * @param imageUri   uri of the image to upload
     * @return A String which is the generated request id
     */
    String uploadPicture(int position, String imageUri);

    /**
     * Validate an ad with its mandatory attributes.
     *
     * @param user        The user doing the insertion
     * @param ad          The ad as chosen by the user for insertion
     * @param casuistic   The casuistic
     */
    void validateAd(User user, AdDeposit ad, int casuistic);

    /**
     * Returns the saved insertion data
     */
    @NonNull
    Map<String, String> getSavedInsertionData();

    /**
     * Insert the ad with all it's attributes to make it available for others users
     *
     * @param city              The city selected
     * @param password          The password picked by user
     * @param selectedOptions   user selected options
     * @param postParameters    post additional parameters
     * @param isAccount         if the user has an account or not
     * @param indexSchema       The index schema
     */
    void insertAd(String city, String password,
                  Map<String, String> selectedOptions,
                  Map<String, String> postParameters,
                  boolean isAccount, String indexSchema);
}
