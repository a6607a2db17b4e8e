package fr.ixvator.mappers;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Yields the phone number, or an empty string when the response is not OK or is malformed, so
 * callers must handle "" rather than an exception.
 */
public class PhoneNumberMapper extends AbstractEntityMapper<String> {

    @Override
    protected String process(String jsonString) throws LBCException {
        try {
            JSONObject rootJsonObject = getJsonObject(jsonString);
            if (rootJsonObject.has("utils")) {
                JSONObject utils = rootJsonObject.getJSONObject("utils");
                // All three conditions must hold. A non-OK status returns "" rather than throwing,
                // and the status check ignores case.
                if (utils.has("status") && utils.getString("status").equalsIgnoreCase("OK") && utils.has("phonenumber")) {
                    return utils.getString("phonenumber");
                }
            }
        } catch (JSONException jsone) {
            LBCLogger.d("Can't get the phone number : " + jsone.getMessage());
        }
        return "";
    }

    @Override
    protected String process(JSONObject... data) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
