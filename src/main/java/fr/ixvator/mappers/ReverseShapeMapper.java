/*
 * Maps a reverse-shape response into a Reverse by reading carto.reverse_shape from the JSON
 * string, as ReverseMapper does, but also parsing a geometry. A status of OK fills the address
 * fields and the geometry. WRONG_COUNTRY gets its own error type, and every other failure becomes
 * a protocol error.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.mappers.utils.JsonUtils;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReverseShapeMapper extends AbstractEntityMapper<Reverse> {

    @Override
    protected Reverse process(String jsonString) throws LBCException {

        final Reverse reverse = new Reverse();
        try {
            final JSONObject rootJson = new JSONObject(jsonString);
            final JSONObject cartoJson = rootJson.getJSONObject("carto");
            final JSONObject reverseShapeJson = cartoJson.getJSONObject("reverse_shape");

            final String status = reverseShapeJson.optString("status");

            if (status != null && "OK".equals(status)) {
                reverse.setCity(reverseShapeJson.optString("city"));
                reverse.setRegion(reverseShapeJson.optString("region"));
                reverse.setDepartment(reverseShapeJson.optString("department"));
                reverse.setStreet(reverseShapeJson.optString("street"));
                reverse.setZipCode(reverseShapeJson.optString("zipcode"));
                reverse.setHouseNumber(reverseShapeJson.optString("houseNumber"));
                // The shape object is required; if it is missing, getJSONObject throws and the
                // call ends in a protocol error instead of returning a partial Reverse.
                reverse.setGeometry(JsonUtils.parseGeometry(reverseShapeJson.getJSONObject("shape")));
                return reverse;
            } else {
                //Throwing the right exception type
                final String error = reverseShapeJson.optString("ERROR");
                if (error != null && error.equals("WRONG_COUNTRY")) {
                    throw new LBCException(ErrorType.ERR0R_REVERSE_GEOCODE_WRONG_COUNTRY, "pin point is reveresed out of France");
                }
            }
        } catch (JSONException e) {
            // It's not a json request ???
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "reverse has return no results");
        }
        // Non-OK statuses other than WRONG_COUNTRY, including NO_RESULTS, land here, since only
        // that one error value is told apart.
        throw new LBCException(ErrorType.ERROR_PROTOCOL, "reverse has return no results");
    }

    @Override
    protected Reverse process(JSONObject... data) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
