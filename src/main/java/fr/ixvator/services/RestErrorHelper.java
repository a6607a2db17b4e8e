package fr.ixvator.services;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import fr.ixvator.communication.rest.account.AccountApiError;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

/**
 * Helpers for turning Retrofit error responses into AccountApiError objects.
 */
public class RestErrorHelper {

    /*
     * Parse the server response to a Rest call to return AccountApiError object
     * @param errorResponse Error response of the http request
     * @return AccountApiError object if the error body is readable and json is parsable, null otherwise.
     */
    public static AccountApiError parseServerError(Response errorResponse) {
        Gson gson = new Gson();
        AccountApiError apiError = null;
        try {
            // An unreadable body or invalid JSON is swallowed and gives null. Calling this on a
            // response whose errorBody is null throws a NullPointerException, which is not caught.
            String serverError = errorResponse.errorBody().string();
            apiError = gson.fromJson(serverError, AccountApiError.class);
        } catch (IOException |JsonParseException e) {
            //do not parse error
        }
        return apiError;
    }


    /**
     * Moves the value stored under oldKey to newKey, changing the given map in place and returning
     * it. Nothing happens when oldKey is missing, and an existing newKey value is overwritten.
     */
    public static Map<String, String> replaceParameter(Map<String, String> errorsMap, String oldKey, String newKey){
        if(errorsMap.containsKey(oldKey)){
            errorsMap.put(newKey, errorsMap.remove(oldKey));
        }
        return errorsMap;
    }
}
