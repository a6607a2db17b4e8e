package fr.ixvator.repositories;

import androidx.annotation.NonNull;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.communication.query.AbstractCommandProcessor;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Base repository that hands requests to one AsyncRequest. Subclasses are expected to set
 * mEventBus, which this class never assigns.
 */
public abstract class BusinessRepositoryImpl implements BusinessRepository {

    /* ********************************************************************************************
     * properties
     ******************************************************************************************** */
    private AsyncRequest mAsyncRequest;

    protected EventBus mEventBus;

    /* ********************************************************************************************
     * constructors
     ******************************************************************************************** */

    /**
     * Construct a BusinessRepositoryImpl
     *  @param asyncRequest the asyncRequest
     */
    public BusinessRepositoryImpl(@NonNull AsyncRequest asyncRequest) {
        // Every request and cancel goes through this instance.
        mAsyncRequest = asyncRequest;
    }

    /* ********************************************************************************************
     * public methods
     ******************************************************************************************** */

    /**
     * Execute a request in asynchronous way
     *
     * @param requestId        the request id
     * @param commandProcessor the commandProcessor corresponding to the request
     */
    @Override
    public void executeAsyncRequest(@NonNull final String requestId, @NonNull final AbstractCommandProcessor commandProcessor) {
        // The same requestId must be passed to cancel later to stop this request.
        mAsyncRequest.execute(requestId, commandProcessor);
    }

    /**
     * Generate a new request ID
     */
    @Override
    public String generateRequestID() {
        // A random UUID string, so IDs are unique in practice across calls.
        return UUID.randomUUID().toString();
    }


    /**
     * Cancel a request pushed in queue
     *
     * @param requestId the request id
     * @return true if the request was properly canceled, else false
     */
    @Override
    public boolean cancel(String requestId) {
        // The result comes from AsyncRequest unchanged; false is expected when the ID is unknown
        // or already done.
        return mAsyncRequest.cancel(requestId);
    }
    /* ********************************************************************************************
     * utils methods
     ******************************************************************************************** */

    @Override
    public String toString() {
        // Lists only mAsyncRequest; the event bus is left out.
        return "BusinessRepositoryImpl{" +
                ", mAsyncRequest=" + mAsyncRequest +
                '}';
    }


}
