/*
 * Checks the JSON reply to an ad validation and either throws an LBCException or returns a map of
 * cities and account flags. ERROR or TRANS_ERROR statuses become a form error whose map turns each
 * non-status field value into a readable message through the ReferenceRepository, falling back to
 * its ERROR_DEFAULT message. INACTIVE_ACCOUNT becomes an invalid-account error. On success the
 * result map holds a city list and two booleans under fixed string keys.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.AdCurrentState;
import fr.ixvator.core.references.City;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdValidationResponseMapper
        extends AbstractEntityMapper<Map<String, Object>> {

    private ReferenceRepository mReferenceRepository;

    public AdValidationResponseMapper(ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }


    @Override
    protected Map<String, Object> process(String rawJson) throws LBCException {
        Map<String, Object> results = new HashMap<>();

        JSONObject json = getJsonObject(rawJson);

        String status = json.optString("status");
        if (status != null && (status.equalsIgnoreCase("ERROR") || status.equalsIgnoreCase("TRANS_ERROR"))) {
            Map<String, String> errors = new HashMap<>();
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (!"status".equalsIgnoreCase(key)) {

                    String errorMessage = "";
                    String value = getJsonStringForKey(json, key);

                    // Only the first two parts are used: "ERR_X:Paris" gives the ERR_X message
                    // followed by a space and "Paris" in quotes.
                    if (value.contains(":")) {
                        // Value has the form "<error id>:<detail>"
                        String[] values = value.split(":");
                        errorMessage = mReferenceRepository.getErrorMessageById(values[0]);

                        if (errorMessage == null) {
                            errorMessage = mReferenceRepository.getErrorMessageById("ERROR_DEFAULT");
                        }

                        // The opening quote and detail go through convertHtml with the message,
                        // while the closing quote is added afterwards.
                        errorMessage += " \"" + values[1];
                        errorMessage = AbstractEntityMapper.convertHtml(errorMessage) + "\"";

                    } else {

                        // A pending-review value is passed through as-is instead of being looked
                        // up, so callers can recognise it in the errors map.
                        if (value.equalsIgnoreCase(AdCurrentState.PENDING_REVIEW.getValue())) {
                            errorMessage = value;
                        } else {
                            errorMessage = mReferenceRepository.getErrorMessageById(value);
                        }

                        // Both branches end with the ERROR_DEFAULT message when no specific one
                        // exists.
                        if (errorMessage == null) {
                            errorMessage = mReferenceRepository.getErrorMessageById("ERROR_DEFAULT");
                        }
                    }

                    errors.put(key, errorMessage);
                }
            }

            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errors);
            throw exception;
        }

        if (status != null && status.equalsIgnoreCase("INACTIVE_ACCOUNT")) {
            throw new LBCException(ErrorType.ERROR_INVALID_ACCOUNT, "");
        }

        List<City> cities = new ArrayList<>();
        JSONArray citiesJson = getJsonArrayForKey(json, "cities");
        // Each city name is HTML-converted and paired with an empty second value.
        for (int i = 0; i < citiesJson.length(); i++)
            cities.add(new City(AbstractEntityMapper.convertHtml(citiesJson.optString(i)), ""));

        // A private account needs the key present with the exact string "1", whereas a pro account
        // only needs the key present, whatever its value.
        boolean isPartAccount = json.opt("private_account_enable") != null
                && getJsonStringForKey(json, "private_account_enable").equals("1");
        boolean isProAccount = json.opt("pro_account_enable") != null;

        // Callers read the results back through these exact key strings.
        results.put("com.lbc.services.query.CITIES", cities);
        results.put("com.lbc.services.query.IS_PART_ACCOUNT", isPartAccount);
        results.put("com.lbc.services.query.IS_PRO_ACCOUNT", isProAccount);

        return results;
    }

    @Override
    protected Map<String, Object> process(JSONObject... jsonObject) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
