package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Checks the reply to an ad deletion; it throws on failure and returns null on success.
 */
public class DeleteAdMapper
        extends AbstractEntityMapper<Object> {

    private ReferenceRepository mReferenceRepository;

    public DeleteAdMapper(ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }


    @Override
    protected Map<String, Object> process(String rawJson) throws LBCException {
        JSONObject json = getJsonObject(rawJson);

        String status = json.optString("status");
        // Unlike the other mappers, only "ERROR" counts here, not "TRANS_ERROR".
        if (status != null && status.equalsIgnoreCase("ERROR")) {
            Map<String, String> errors = new HashMap<>();
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (!"status".equalsIgnoreCase(key)) {
                    // Only keys containing "err_" are kept, and every "err_" is removed from the
                    // key, so "err_phone" becomes "phone".
                    if (key.contains("err_")) {
                        // The message comes straight from the repository with no fallback, so an
                        // unknown id is stored as whatever the lookup returns.
                        errors.put(key.replace("err_", ""), mReferenceRepository.
                                getErrorMessageById(getJsonStringForKey(json, key)));
                    }
                }
            }

            // The per-field messages travel in the errors map, so the exception text stays empty.
            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errors);
            throw exception;
        }

        if (status != null && status.equalsIgnoreCase("INACTIVE_ACCOUNT")) {
            throw new LBCException(ErrorType.ERROR_INVALID_ACCOUNT, "");
        }

        return null;
    }

    @Override
    protected Map<String, Object> process(JSONObject... jsonObject) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
