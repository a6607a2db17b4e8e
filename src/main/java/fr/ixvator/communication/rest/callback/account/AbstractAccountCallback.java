/*
 * Base for account REST callbacks that turns a failed call into a single onError notification.
 * failure takes the error type, message and field-error map from an exception if there is one,
 * otherwise from the HTTP status, otherwise it reports a protocol error. Subclasses supply the
 * listener through getErrorListener. When hasCustomErrorMapping returns true, they can also
 * rewrite the status-based result in handleErrorMapping before it is delivered.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.communication.rest.callback.LBCAuthAbstractCallback;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.BusinessService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public abstract class AbstractAccountCallback<T> extends LBCAuthAbstractCallback<T> {

    /**
     * Message sent with ERROR_WITH_MESSAGE for unlisted status codes; subclasses also read it.
     */
    protected String mDefaultErrorMessage;

    public AbstractAccountCallback(User user, RestHeaderProvider restInterceptor, String defaultErrorMessage) {
        super(user, restInterceptor);

        mDefaultErrorMessage = defaultErrorMessage;
    }

    /**
     * Returns the referent cast to BusinessServiceListener, or null when the reference is null or
     * already cleared; a referent of any other type makes the cast throw ClassCastException.
     */
    public static BusinessService.BusinessServiceListener getDefaultErrorListener(WeakReference listenerRef) {
        BusinessService.BusinessServiceListener listener = null;

        if (listenerRef != null) {
            listener = (BusinessService.BusinessServiceListener) listenerRef.get();
        }

        return listener;
    }

    @Override
    protected void failure(Response<T> response, AccountApiError serverError, LBCException exception) {
        // Without a live listener the failure is dropped and nothing is built.
        BusinessService.BusinessServiceListener listener = getErrorListener();

        if (listener != null) {
            ErrorType errorType;
            String errorMessage = null;
            Map<String, String> errorsMap = new HashMap<>();

            // An exception wins over the response and is passed on as is; custom mapping never
            // runs on this path.
            if (exception != null) {
                errorType = exception.getErrorType();
                errorMessage = exception.getMessage();
                errorsMap = exception.getErrorsMap();
            } else if (response != null) {
                // Example: 429 gives ERROR_SERVER_REFUSE with a null message and an empty map,
                // while 500 hits the default case and carries mDefaultErrorMessage.
                switch (response.code()) {
                    case 400:
                        errorType = ErrorType.ERROR_PROTOCOL;
                        break;

                    case 401:
                        // serverError is null when a 401, 409 or 422 has no parsed body; the map
                        // then stays empty.
                        if (serverError != null && serverError.isAccountInvalid()) {
                            errorType = ErrorType.ERROR_INVALID_ACCOUNT;
                        } else {
                            errorType = ErrorType.ERROR_FORM;
                            errorsMap = serverError != null ? serverError.getFormattedLbcError() : errorsMap;
                        }
                        break;

                    case 410:
                        errorType = ErrorType.ERROR_SERVER_REFUSE;
                        break;

                    case 409:
                    case 422:
                        errorType = ErrorType.ERROR_FORM;
                        errorsMap = serverError != null ? serverError.getFormattedLbcError() : errorsMap;
                        break;

                    case 429:
                        errorType = ErrorType.ERROR_SERVER_REFUSE;
                        break;

                    default:
                        errorType = ErrorType.ERROR_WITH_MESSAGE;
                        errorMessage = mDefaultErrorMessage;
                        break;
                }

                // The status result is wrapped in a temporary LBCException so a subclass can
                // change type, message and map together; its return must not be null.
                if (hasCustomErrorMapping()) {
                    LBCException localException = new LBCException(errorType, errorMessage, errorsMap);
                    localException = handleErrorMapping(response, serverError, localException);
                    errorType = localException.getErrorType();
                    errorMessage = localException.getMessage();
                    errorsMap = localException.getErrorsMap();
                }
            } else {
                // Neither exception nor response: a protocol error with a null message and an
                // empty map.
                errorType = ErrorType.ERROR_PROTOCOL;
            }

            listener.onError(errorType, errorMessage, errorsMap);
        }
    }

    /**
     * Override this method to modify Callback errors
     *
     * @return the modified LBCException
     */
    public LBCException handleErrorMapping(Response<T> response, AccountApiError serverError, LBCException exception) {
        // Throws whenever reached, so a subclass returning true from hasCustomErrorMapping must
        // override this without calling super.
        throw new IllegalStateException("This is a bug. Do not call super on your child class or return false from  hasCustomErrorMapping");
    }

    /* Overrides to implement
    --------------------------------------------------------------- */

    /**
     * @return true if errors of this callback go through handleErrorMapping
     */
    public abstract boolean hasCustomErrorMapping();

    public abstract BusinessService.BusinessServiceListener getErrorListener();
}
