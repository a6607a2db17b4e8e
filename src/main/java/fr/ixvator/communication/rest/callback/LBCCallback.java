package fr.ixvator.communication.rest.callback;

import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.RestErrorHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Default implementation of the Callback to manage LbC server error.
 */
public abstract class LBCCallback<T> implements Callback<T> {

    /**
     * Non-2xx responses never reach onSuccessResponse; they go to failure with the parsed error
     * body.
     */
    @Override
    public final void onResponse(Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            onSuccessResponse(call, response);

        } else {
            final AccountApiError error = RestErrorHelper.parseServerError(response);
            LBCException exception = null;
            String message = ((error == null) ? null : error.getDefaultErrorMessage());
            // Only 500 and 405 map to a protocol error and 503 to maintenance; any other code
            // passes a null exception, leaving the handling to the parsed error.
            switch (response.code()) {
                case 500:
                case 405:
                    exception = new LBCException(ErrorType.ERROR_PROTOCOL, message);
                    break;

                case 503:
                    exception = new LBCException(ErrorType.ERROR_MAINTENANCE, message);
                    break;

                default:
                    exception = null;
                    break;
            }

            failure(response, error, exception);
        }
    }

    /**
     * Network failures surface as IOException and become communication errors; any other
     * throwable, such as a parsing failure, is reported as a protocol error.
     */
    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        LBCException exception;
        if(t instanceof IOException) {
            exception =new LBCException(ErrorType.ERROR_COMMUNICATION, t.getMessage());

        } else {
            exception =new LBCException(ErrorType.ERROR_PROTOCOL, t.getMessage());
        }

        // No response exists here, so failure receives null for both the response and the parsed
        // error.
        failure(null, null, exception);
    }

    /**
     * Callback method when the queries are OK, data is fine.
     *
     * @param call     Associated call
     * @param response The response.
     */
    public abstract void onSuccessResponse(Call<T> call, Response<T> response);

    /**
     * Callback method when the query failed.
     *
     * @param response      Api error raw response.
     * @param accountApiError Adapted error from the LBC API.
     * @param lbcException exception which could be throws in case of fatal error.
     */
    protected abstract void failure(Response<T> response, AccountApiError accountApiError, LBCException lbcException);

}
