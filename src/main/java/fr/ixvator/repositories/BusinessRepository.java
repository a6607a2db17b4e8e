package fr.ixvator.repositories;

import androidx.annotation.NonNull;

import fr.ixvator.communication.query.AbstractCommandProcessor;

/**
 * Contract for queuing asynchronous requests under caller-chosen IDs, which are later used to
 * cancel them.
 */
public interface BusinessRepository {

    /**
     * Execute a request in asynchronous way
     *
     * @param requestId        the request id
     * @param commandProcessor the commandProcessor corresponding to the request
     */
    void executeAsyncRequest(@NonNull String requestId, @NonNull AbstractCommandProcessor commandProcessor);

    /**
     * Generate a new request ID
     */
    String generateRequestID();

    /**
     * Cancel a request pushed in queue
     *
     * @param requestId the request id
     * @return true if the request was properly canceled, else false
     */
    boolean cancel(String requestId);
}
