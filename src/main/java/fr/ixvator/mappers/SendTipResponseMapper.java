/*
 * Reads the reply to a tip submission and reports its outcome. An empty or absent status fails as
 * a protocol error, and status "ERROR" in any case fails as a form error listing messages per
 * field. Anything else returns null for success.
 */
package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SendTipResponseMapper extends AbstractEntityMapper<Object> {

    private final ReferenceRepository mReferenceRepository;

    public SendTipResponseMapper(ReferenceRepository referenceRepository) {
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
            Iterator<?> i = jsonObject.keys();

            // we have error, let's retrieve them from error section
            while (i.hasNext()) {
                String key = (String) i.next();

                if (!"status".equalsIgnoreCase(key)) {
                    // Each non-status key loses its "err_" text, so "err_name" becomes "name", and
                    // maps to the repository message for the id held in its value.
                    errorsMap.put(key.replace("err_", ""), mReferenceRepository.getErrorMessageById(getJsonStringForKey(jsonObject, key)));
                }
            }

            throw new LBCException(ErrorType.ERROR_FORM, "", errorsMap);

        } else {

            // Any status other than empty or ERROR, such as "OK", lands here.
            return null;
        }

    }

    @Override
    protected Object process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
