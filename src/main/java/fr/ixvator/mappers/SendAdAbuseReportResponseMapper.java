/*
 * Checks the response to an ad abuse report. A missing or empty status is a protocol error, and a
 * status of "ERROR" in any case becomes a form error carrying one message per field. Any other
 * status is success, with a null result.
 */
package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SendAdAbuseReportResponseMapper extends AbstractEntityMapper<Object> {

    private final ReferenceRepository mReferenceRepository;

    public SendAdAbuseReportResponseMapper(ReferenceRepository referenceRepository) {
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
            // case where some error occurred

            Map<String, String> errorsMap = new HashMap<>();
            // Every key except status is collected, not only keys with the err_ prefix.
            Iterator<?> i = jsonObject.keys();

            // we have error, let's retrieve them from error section
            while (i.hasNext()) {
                String key = (String) i.next();

                if (!"status".equalsIgnoreCase(key)) {
                    // replace strips each "err_" occurrence from the key, so "err_email" is stored
                    // under "email". The value is treated as an error id, and its message comes
                    // from the repository.
                    errorsMap.put(key.replace("err_", ""), mReferenceRepository.getErrorMessageById(getJsonStringForKey(jsonObject, key)));
                }
            }
            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errorsMap);
            throw exception;
        } else {
            // success case
            return null;
        }
    }

    @Override
    protected Object process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
