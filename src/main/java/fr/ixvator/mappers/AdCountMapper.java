/*
 * Reads the ad total from a response shaped like {"ad_count":{"count":...}} and returns it as a
 * string; only the text input is supported, as the JSONObject overload throws
 * UnsupportedOperationException.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCountMapper extends AbstractEntityMapper<String> {


    @Override
    protected String process(String entity) throws LBCException {
        String result;
        try {
            // Parsed directly rather than through getJsonObject, so no maintenance status check is
            // made here; parse failures become ERROR_PROTOCOL in the catch below.
            final JSONObject adCountObject = new JSONObject(entity);
            JSONObject childJSONObject =  getJsonObjectForKey(adCountObject, "ad_count");
            result = getJsonStringForKey(childJSONObject, "count");

        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage());
        }

        return result;
    }


    @Override
    protected String process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
