/*
 * Gson target for account API error bodies, which arrive in one of two shapes: a single error
 * under "error" when type is "simple", or a keyed map under "errors". getErrorAsMap turns both
 * shapes into one map, and the message formatting and the invalid-token check read from that map.
 */
package fr.ixvator.communication.rest.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class AccountApiError {

    @SerializedName("type")
    private String mType;

    @SerializedName("errors")
    private Map<String, ErrorObject> mErrorsMap;

    @SerializedName("error")
    private ErrorObject mError;

    public boolean isSimpleError() {
        return mType != null && mType.equalsIgnoreCase("simple");
    }

    public String getDefaultErrorMessage() {
        return (mError != null) ? mError.getMessage() : null;
    }

    public Map<String, ErrorObject> getErrorAsMap() {
        Map<String, ErrorObject> errorMap;
        // For {"type":"simple","error":{...}} this yields a one-entry map keyed "error"; otherwise
        // the parsed "errors" map is returned as is, which is null when the body had none, hence
        // the null checks in the callers.
        if (isSimpleError()) {
            errorMap = new HashMap<>();
            errorMap.put("error", mError);
        } else {
            errorMap = mErrorsMap;
        }
        return errorMap;
    }

    public Map<String, String> getFormattedLbcError() {

        Map<String, String> errorMap = new HashMap<>();
        Map<String, ErrorObject> errorObjectMap = getErrorAsMap();
        if (errorObjectMap == null) {
            return errorMap;
        }

        for (Map.Entry<String, ErrorObject> entry : errorObjectMap.entrySet()) {
            errorMap.put(entry.getKey(), entry.getValue().getMessage());
        }

        return errorMap;
    }

    public boolean isAccountInvalid() {
        Map<String, ErrorObject> map = getErrorAsMap();
        if (map == null) {
            return false;
        }

        // The code is matched case-insensitively, so "error_token_invalid" also counts, and the
        // first match ends the scan.
        for (ErrorObject errorObject : map.values()) {
            String code = errorObject.getCode();
            if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("ERROR_TOKEN_INVALID")) {
                return true;
            }
        }

        return false;
    }
}
