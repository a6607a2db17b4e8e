/*
 * Declares insertion operations: validating a user and ad, inserting, uploading an image and
 * reading saved insertion data. Validation and insertion results go to listeners registered
 * through the inherited listener methods.
 */
package fr.ixvator.services;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.City;
import fr.ixvator.entities.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface InsertionService extends BusinessService {

    void validate(User user, Ad ad, int mode);

    void insert(String user, String ad, HashMap<String, String> files, HashMap<String, String> body, boolean terms);

    /**
     * Unlike the other operations, uploadImage takes an int request id and returns a String.
     */
    String uploadImage(int requestId, final String fileName);

    Map<String, Object> getSavedInsertionData(Ad adToBeInserted, User insertionUser);

    public interface ValidationListener extends BusinessServiceListener {

        void onAdValidated(List<City> address, HashMap<String, String> data, boolean byAddress);
    }

    public interface InsertionListener extends BusinessServiceListener {

        void onAdInserted(String id, boolean update);

    }
}
