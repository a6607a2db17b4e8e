package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.AdInsertionResponse;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps the ad insertion reply: an error status becomes a thrown exception, otherwise uid and ad id
 * are read from the body.
 */
public class AdInsertionResponseMapper
        extends AbstractEntityMapper<AdInsertionResponse> {

    private ReferenceRepository mReferenceRepository;

    public AdInsertionResponseMapper(ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }


    @Override
    protected AdInsertionResponse process(String rawJson) throws LBCException {
        JSONObject json = getJsonObject(rawJson);

        String status = json.optString("status");
        // Both error statuses get the same handling; matching ignores case.
        if (status != null && (status.equalsIgnoreCase("ERROR") || status.equalsIgnoreCase("TRANS_ERROR"))) {
            Map<String, String> errors = new HashMap<>();
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Every key other than status is taken as a field name whose value is an error id.
                if (!"status".equalsIgnoreCase(key)) {

                    // When the repository knows the id, its message is used; otherwise the raw
                    // value from the reply is shown.
                    String errorMessage = mReferenceRepository.getErrorMessageById(getJsonStringForKey(json, key));
                    if (errorMessage == null) {
                        errorMessage = getJsonStringForKey(json, key);
                    }

                    errors.put(key, errorMessage);
                }
            }

            // The per-field messages travel in the errors map, so the exception text stays empty.
            LBCException exception = new LBCException(ErrorType.ERROR_FORM, "");
            exception.setErrorsMap(errors);
            throw exception;
        }

        // Checked only after the error statuses, so an error status wins.
        if (status != null && status.equalsIgnoreCase("INACTIVE_ACCOUNT")) {
            throw new LBCException(ErrorType.ERROR_INVALID_ACCOUNT, "");
        }

        AdInsertionResponse insertionResponse = new AdInsertionResponse();
        insertionResponse.setUid(getJsonStringForKey(json, "uid"));
        insertionResponse.setAdId(getJsonStringForKey(json, "ad_id"));

        return insertionResponse;
    }

    @Override
    protected AdInsertionResponse process(JSONObject... jsonObject) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
