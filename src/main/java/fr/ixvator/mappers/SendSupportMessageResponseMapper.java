/*
 * Interprets the reply to a support message. An absent or empty status raises a protocol error,
 * and "ERROR" in any letter case raises a form error with a field-to-message map. Every other
 * status counts as success and returns null.
 */
package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SendSupportMessageResponseMapper extends AbstractEntityMapper<Object> {

    private final ReferenceRepository mReferenceRepository;

    public SendSupportMessageResponseMapper(ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }

    @Override
    protected Object process(String jsonString) throws LBCException {

        // Check JSON Error
        JSONObject jsonObject = getJsonObject(jsonString);

        String status = jsonObject.optString("status");
        if (status.equals("")) {

            throw new LBCException(ErrorType.ERROR_PROTOCOL, "");

        } else if (status.equalsIgnoreCase("ERROR")) {

            Map<String, String> errorsMap = new HashMap<>();
            // Keys are visited in the JSON object's own iteration order. Keys that reduce to the
            // same name once "err_" is stripped overwrite one another in the map, so the last one
            // visited wins.
            Iterator<?> i = jsonObject.keys();

            // we have error, let's retrieve them from error section
            while (i.hasNext()) {
                String key = (String) i.next();

                if (!"status".equalsIgnoreCase(key)) {

                    // The field value is used as an id for the repository lookup, and the map
                    // holds the message found there rather than the raw id.
                    errorsMap.put(key.replace("err_", ""),
                            mReferenceRepository.getErrorMessageById(getJsonStringForKey(jsonObject, key)));
                }
            }

            throw new LBCException(ErrorType.ERROR_FORM, "", errorsMap);

        } else {
            // all went OK
            return null;
        }
    }

    @Override
    protected Object process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
