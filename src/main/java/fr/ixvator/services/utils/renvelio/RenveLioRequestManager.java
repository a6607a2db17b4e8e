/*
 * Builds one REST service from the Retrofit adapter and shares it, with the API version, the
 * listener and the user, between a serial queue and an immediate executor. The queue sends
 * operation types 0 and 1, and the immediate executor sends only type 2. Results come back through
 * the QueueManagerInterface callbacks, observed on the Android main thread.
 */
package fr.ixvator.services.utils.renvelio;

import fr.ixvator.communication.rest.renvelio.RenveLioRESTService;
import fr.ixvator.entities.User;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Front door for saved ads calls: saves and deletes go through the serial queue, loads run at once
 * through RenveLioSingleRequest.
 */
public class RenveLioRequestManager {

    // patch technique queue
    private final RenveLioRequestQueueManager mRenveLioRequestQueueManager;

    // get request technique queue
    private final RenveLioSingleRequest mRenveLioSingleRequest;

    /**
     * Both executors get the same service, listener and user, so credentials and callbacks are
     * consistent across queued and immediate calls.
     */
    public RenveLioRequestManager(String savedAPIVersion,
                                  Retrofit restAdapter, QueueManagerInterface managerInterface, User user) {


        // generate the REST service
        RenveLioRESTService renveLioRESTService = restAdapter.create(RenveLioRESTService.class);

        // create the queue manager
        mRenveLioRequestQueueManager = new RenveLioRequestQueueManager(savedAPIVersion, renveLioRESTService, managerInterface, user);

        // create the request manager
        mRenveLioSingleRequest = new RenveLioSingleRequest(savedAPIVersion, renveLioRESTService, managerInterface, user);
    }


    /**
     * Puts the request ahead of everything queued, skipping the filtering, merging and sorting
     * that queueRequest applies. It starts the request at once only if nothing is in flight.
     */
    public void postRequestAtTop(RenveLioRequest request) {
        mRenveLioRequestQueueManager.addRequestAtTop(request);
    }

    public void queueRequest(RenveLioRequest request) {
        mRenveLioRequestQueueManager.addRequest(request);
    }

    public void executeRequestImmediately(RenveLioRequest request) {
        mRenveLioSingleRequest.executeRequest(request);
    }


    /**
     * Listener supplied by the owner. getCurrentUser provides the credentials read at send time
     * for every call, and the other methods receive results, errors and cache reads and writes.
     */
    public interface QueueManagerInterface {

        void onTokenExpired(RenveLioRequest request, User user);

        void onRenveLioListFull(List<Integer> ids, String fragmentTag, int actionSource);

        void onRenveLioUpToDate(String fragmentTag, int actionSource);

        void onRenveLioAPIError(int titleId, String fragmentTag, int actionSource, int errorType, List<Integer> ids);

        User getCurrentUser();

        void updateUserAuthentication();

        void updateUserRenveLioIds(List<Integer> serverIds, int type, List<Integer> successfulIds, String fragmentTag, int actionSource);

        Object getInLocalCache(int operationType);

        void updateLocalCache(int operationType, List<Integer> ids);

        void deleteLocalRenveLio();

    }
}
