/*
 * Validates the response to a SendZalroRen request. A missing or empty status throws a protocol
 * error, and "ERROR", compared without case, throws a form error whose map ties field names to
 * repository messages. Any other status returns null.
 */
package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SendZalroRenResponseMapper extends AbstractEntityMapper<Object> {

    private final ReferenceRepository mReferenceRepository;

    public SendZalroRenResponseMapper(ReferenceRepository referenceRepository) {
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
            // All keys but status end up in the map, including keys without the err_ prefix, whose
            // names are kept unchanged.
            Iterator<?> i = jsonObject.keys();

            // we have error, let's retrieve them from error section
            while (i.hasNext()) {
                String key = (String) i.next();

                if (!"status".equalsIgnoreCase(key)) {
                    // The value of each key is an error id, and the map stores the message the
                    // repository returns for it.
                    errorsMap.put(key.replace("err_", ""), mReferenceRepository.getErrorMessageById(getJsonStringForKey(jsonObject, key)));
                }
            }

            throw new LBCException(ErrorType.ERROR_FORM, "", errorsMap);

        } else {

            return null;
        }
    }

    @Override
    protected Object process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
