package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Checks a password-recovery response; returns null on success and throws on any status of
 * "ERROR".
 */
public class RequestPasswordResponseMapper extends AbstractEntityMapper<Object> {

    private final ReferenceRepository mReferenceRepository;

    public RequestPasswordResponseMapper(ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }

    @Override
    protected Object process(String jsonString) throws LBCException {

        JSONObject recoverPasswdJson = getJsonObject(jsonString);

        String status = recoverPasswdJson.optString("status");

        // optString returns "" for a missing key, so both an absent and an empty status are
        // treated as a protocol error.
        if ("".equals(status)) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "");
        }

        String err = recoverPasswdJson.optString("ERROR");

        // status tells the server got the request but refused to answer to it
        if (status.equalsIgnoreCase("ERROR") && "ERROR_NO_ACCOUNT".equalsIgnoreCase(err)) {
            // place error into map to be send to the exception and manipulate by upper layers
            Map<String, String> errorsMap = new HashMap<>();
            // Unlike the generic branch, these known codes are passed up as raw ids, not localized
            // messages, so callers compare against "ERROR_NO_ACCOUNT" and "ERROR_AUTH_LOGIN".
            errorsMap.put("ERROR", "ERROR_NO_ACCOUNT");
            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errorsMap);
            throw exception;
        } else if (status.equalsIgnoreCase("ERROR") && "ERROR_AUTH_LOGIN".equalsIgnoreCase(err)) {
            // place error into map to be send to the exception and manipulate by upper layers
            Map<String, String> errorsMap = new HashMap<>();
            errorsMap.put("ERROR", "ERROR_AUTH_LOGIN");
            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errorsMap);
            throw exception;
        } else if (status.equalsIgnoreCase("ERROR")) {
            // unknown error case
            Map<String, String> errorsMap = new HashMap<>();
            Iterator<?> i = recoverPasswdJson.keys();
            // we have error, let's retrieve them from error section
            while (i.hasNext()) {
                String key = (String) i.next();
                String value = getJsonStringForKey(recoverPasswdJson, key);
                // Only keys containing "err_" are kept; the prefix is stripped, so "err_email"
                // becomes "email".
                if (!"status".equalsIgnoreCase(key)
                        && key.contains("err_")) {
                    String error;
                    // check if error message exists in local repository
                    if (mReferenceRepository.getErrorMessageById(value) != null) {
                        // get error message from local repository
                        error = mReferenceRepository.getErrorMessageById(value);
                    } else {
                        // An id with no repository message is shown as the raw server value.
                        error = value;
                    }
                    errorsMap.put(key.replace("err_", ""), error);
                }
            }
            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errorsMap);
            throw exception;
        }
        // if no error, all went fine
        return null;
    }

    @Override
    protected Object process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
