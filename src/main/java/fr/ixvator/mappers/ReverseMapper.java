/*
 * Maps a reverse-geocoding response into a Reverse by reading carto.reverse from the JSON string.
 * A status of OK fills city, region, department, street, zip code and house number. Otherwise the
 * ERROR field picks a specific LBCException type, and every remaining case ends in a protocol
 * error.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReverseMapper extends AbstractEntityMapper<Reverse> {

    @Override
    protected Reverse process(String jsonString) throws LBCException {

        final Reverse reverse = new Reverse();

        try {
            final JSONObject rootJson = new JSONObject(jsonString);
            final JSONObject cartoJson = rootJson.getJSONObject("carto");
            final JSONObject reverseJson = cartoJson.getJSONObject("reverse");

            final String status = reverseJson.optString("status");

            // optString returns an empty string for missing fields, so absent values become empty
            // strings, not null.
            if (status != null && "OK".equals(status)) {
                reverse.setCity(reverseJson.optString("city"));
                reverse.setRegion(reverseJson.optString("region"));
                reverse.setDepartment(reverseJson.optString("department"));
                reverse.setStreet(reverseJson.optString("street"));
                reverse.setZipCode(reverseJson.optString("zipcode"));
                reverse.setHouseNumber(reverseJson.optString("houseNumber"));
                return reverse;
            } else {
                final String error = reverseJson.optString("ERROR");
                if (error != null && "WRONG_COUNTRY".equals(error)) {
                    // WRONG_COUNTRY splits on the ee flag: a true ee gives the EE error type,
                    // anything else the wrong-country type.
                    if (reverseJson.has("ee") && reverseJson.optBoolean("ee")) {
                        throw new LBCException(ErrorType.ERR0R_REVERSE_GEOCODE_EE, "ee error has been triggerd");
                    } else {
                        throw new LBCException(ErrorType.ERR0R_REVERSE_GEOCODE_WRONG_COUNTRY, "pin point is reveresed out of France");
                    }
                }
                if (error!= null && "NO_RESULTS".equals(error)) {
                    throw new LBCException(ErrorType.ERROR_REVERSE_GEOCODE_NO_RESULTS, "pin is reversed in an unknown location");
                }
            }
        } catch (JSONException e) {
            // It's not a json request ???
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "reverse has return no results");
        }
        // Reached for a non-OK status whose ERROR is unknown or missing. The LBCExceptions thrown
        // inside the try are not caught by the JSONException handler, which covers malformed JSON
        // and missing carto or reverse objects.
        throw new LBCException(ErrorType.ERROR_PROTOCOL, "reverse has return no results");
    }

    @Override
    protected Reverse process(JSONObject... data) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
