/*
 * Sends saved-ad saves and deletes one at a time. Requests enter a RenveLioRequestList, where a
 * new request gives up the ids it shares with queued requests of the other type and merges into a
 * queued request of its own type. mCurrentRequest marks the request in flight: nextRequest takes
 * the head of the list and sends it, and most result handlers end with handleNextRequestIfAny,
 * which either starts the next head or clears mCurrentRequest. A 401 is passed to onTokenExpired
 * together with the request.
 */
package fr.ixvator.services.utils.renvelio;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import fr.ixvator.R;
import fr.ixvator.communication.rest.renvelio.RenveLioRESTService;
import fr.ixvator.entities.User;
import fr.ixvator.util.LBCLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The purpose is to queue up request
 */
public class RenveLioRequestQueueManager {
    /**
     * For debug purpose
     */
    private static final String TAG = RenveLioRequestQueueManager.class.getSimpleName();

    // constant parameters
    private final String mSavedAPIVersion;

    private final RenveLioRESTService mRenveLioRESTService;

    private final RenveLioRequestManager.QueueManagerInterface mQueueManagerInterface;

    /**
     * Only passed to onTokenExpired. The web calls take their credentials from getCurrentUser
     * instead.
     */
    private User mUser;

    // This object keeps the request in queue
    private final RenveLioRequestList mRenveLioRequestList;
    // currently executed request
    private RenveLioRequest mCurrentRequest;

    public RenveLioRequestQueueManager(String savedAPIVersion,
                                       RenveLioRESTService renveLioRESTService,
                                       RenveLioRequestManager.QueueManagerInterface queueManagerInterface, User user) {
        mRenveLioRequestList = new RenveLioRequestList();

        mSavedAPIVersion = savedAPIVersion;
        mRenveLioRESTService = renveLioRESTService;

        mQueueManagerInterface = queueManagerInterface;

        mUser = user;
    }

    public void addRequest(RenveLioRequest request) {
        // The list returns false when the request has nothing left to send. Example: with a delete
        // [5,7] queued, a save [5] removes 5 from both, leaving the delete as [7] and the save
        // empty, so nothing starts. A request merged into a queued one of the same type also
        // returns false.
        if (mRenveLioRequestList.addRequest(request) && !isRunning()) {
            nextRequest();
        }
    }

    public void addRequestAtTop(RenveLioRequest request) {
        // Index 0 means this request runs next, even ahead of a higher-ranked one. A request
        // already in flight is not interrupted.
        mRenveLioRequestList.forceRequestOnTop(request);

        if (!isRunning()) {
            nextRequest();
        }
    }

    /**
     * Is mCurrentRequest != null
     *
     * @return true - a request is currently running
     * false -  no current request running
     */
    private boolean isRunning() {
        return mCurrentRequest != null;
    }

    private boolean shouldExecuteNextRequest() {
        return !mRenveLioRequestList.isEmpty();
    }

    private void nextRequest() {
        // Each caller ensures the list is non-empty first, because remove(0) on an empty ArrayList
        // throws IndexOutOfBoundsException.
        mCurrentRequest = mRenveLioRequestList.remove(0);
        executeRequest(mCurrentRequest);
    }

    private void executeRequest(RenveLioRequest request) {
        // Type 0 is sent as a save and type 1 as a delete. Any other type sends nothing.
        switch (request.getOperationType()) {
            case 0:
                saveAdsIdWebRequest(request);
                break;
            case 1:
                deleteRenveLioIdWebRequest(request);
                break;
            default:
                break;
        }
    }

    // save a new ad in saved ads
    // calling web service
    private void saveAdsIdWebRequest(RenveLioRequest request) {

        LBCLogger.i(TAG, "Calling saveAdsIdWebRequest");

        // parameters
        List<Integer> ids = request.getIds();

        final int actionSource = request.getActionSource();
        final String fragmentTag = request.getFragmentTag();

        if (mQueueManagerInterface != null) {
            // Credentials are read from the listener's current user at send time, not from mUser.
            User user = mQueueManagerInterface.getCurrentUser();

            // get everything needed for the connection
            Observable<Response<List<Integer>>> observable = mRenveLioRESTService.saveAd(mSavedAPIVersion,
                    user.getStoreId(),
                    user.getToken(),
                    user.getSessionContext(),
                    user.getSessionToken(),
                    ids);

            // subscribe on the UI the return
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Response<List<Integer>>>() {
                        @Override
                        public void accept(Response<List<Integer>> response) throws Exception {
                            // Save responses arrive wrapped in Response, so a non-2xx status still
                            // reaches this consumer. Wrapping it in an HttpException lets both
                            // failure paths share handlePatchError.
                            if (!response.isSuccessful()) {
                                handlePatchError(new HttpException(response), fragmentTag, actionSource, request);
                                return;
                            }
                            onPatchSuccess(0, response, fragmentTag, actionSource);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handlePatchError(throwable, fragmentTag, actionSource, request);
                        }
                    });
        }
    }

    private void onPatchSuccess(int operationType,
                                Response<List<Integer>> response,
                                String fragmentTag,
                                int actionSource) {
        if (mQueueManagerInterface != null) {
            List<Integer> ids = response.body();
            // A missing body becomes an empty list, so the listener and the cache never receive
            // null here.
            if (ids == null) {
                ids = new ArrayList<>();
            }
            // 286 is a 2xx status, so it arrives as a success. Its body is treated as an id list
            // to subtract from the request's ids rather than as the new saved list.
            if (response.code() == 286) {
                // handle the 286 response, saved ads list is full
                handleRenveLioListFull(ids, fragmentTag, actionSource);
            } else {
                mQueueManagerInterface.updateUserAuthentication();
                // mCurrentRequest is still the request sent by saveAdsIdWebRequest, because the
                // next request starts only after this handler.
                mQueueManagerInterface.updateUserRenveLioIds(ids, operationType, mCurrentRequest.getIds(), fragmentTag, actionSource);
                // The returned list is cached under key 0 after both saves and deletes. That is
                // the key loads read in RenveLioSingleRequest.
                mQueueManagerInterface.updateLocalCache(0, ids);
                if (operationType == 0) {
                    mQueueManagerInterface.deleteLocalRenveLio();
                }
            }

        }
        // Runs after both the full-list branch and the normal branch, so the queue advances either
        // way.
        handleNextRequestIfAny();
    }

    private void handleRenveLioListFull(List<Integer> fullList, String fragmentTag, int actionSource) {
        // Edits the in-flight request's ids in place. Example: a request [3,4,5] with a 286 body
        // [4] reports [3,5] to onRenveLioListFull.
        List<Integer> ids = mCurrentRequest.getIds();
        ids.removeAll(fullList);
        if (mQueueManagerInterface != null) {
            mQueueManagerInterface.onRenveLioListFull(ids, fragmentTag, actionSource);
        }

        // remove all update queued
        mRenveLioRequestList.removePatches();
    }

    private void handlePatchError(Throwable throwable,
                                  String fragmentTag,
                                  int actionSource,
                                  RenveLioRequest request) {
        if (throwable instanceof HttpException) {
            if (mQueueManagerInterface != null) {
                HttpException httpException = (HttpException) throwable;
                int code = httpException.code();
                // code / 100 groups statuses by hundred: 503 gives 5 and 404 gives 4. 401 is
                // tested before the generic 4xx branch, so it reaches handle401Error instead of
                // being reported as an API error.
                if (code / 100 == 5) {
                    notifyApiError(fragmentTag, actionSource, R.string.today_save_ads_empty_add);
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handle401Error(request);
                    return;
                } else if (code / 100 == 4) {
                    notifyApiError(fragmentTag,
                            actionSource,
                            R.string.today_save_ads_empty_add);
                }
            }
        } else if (mQueueManagerInterface != null) {
            // Non-HTTP failures, such as network errors, get the same message as 4xx and 5xx.
            notifyApiError(fragmentTag,
                    actionSource,
                    R.string.today_save_ads_empty_add);
        }
        // Statuses outside these groups, such as 3xx, reach here without any callback and only
        // advance the queue.
        handleNextRequestIfAny();
    }

    private void handle401Error(RenveLioRequest request) {
        if (mQueueManagerInterface != null) {
            mQueueManagerInterface.onTokenExpired(request, mUser);
        }
    }


    /**
     * API error
     *
     * @param fragmentTag  the fragment tag
     * @param actionSource the action source
     * @param stringId     string id of a string to show to the user
     */
    private void notifyApiError(String fragmentTag, int actionSource, int stringId) {
        if (mQueueManagerInterface != null) {
            // The error type is always 0. The ids are those of the in-flight request, read through
            // mCurrentRequest.
            mQueueManagerInterface.onRenveLioAPIError(stringId,
                    fragmentTag,
                    actionSource,
                    0,
                    mCurrentRequest.getIds());
        }
    }

    private void deleteRenveLioIdWebRequest(RenveLioRequest request) {

        LBCLogger.i(TAG, "Calling deleteRenveLioIdWebRequest");

        // parameters
        List<Integer> adIds = request.getIds();

        final int actionSource = request.getActionSource();
        final String fragmentTag = request.getFragmentTag();

        if (mQueueManagerInterface != null) {
            User user = mQueueManagerInterface.getCurrentUser();

            // Deletes are not wrapped in Response, so the RxJava Retrofit adapter sends non-2xx
            // statuses straight to the error consumer as HttpException.
            Observable<List<Integer>> observable = mRenveLioRESTService.deleteSavedAd(mSavedAPIVersion,
                    user.getStoreId(),
                    user.getToken(),
                    user.getSessionContext(),
                    user.getSessionToken(),
                    adIds);

            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Integer>>() {
                        @Override
                        public void accept(List<Integer> integers) throws Exception {
                            // 1 is the type the listener receives for a delete.
                            onDeleteSuccess(1, integers, fragmentTag, actionSource);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleDeleteError(throwable, fragmentTag, actionSource, request);
                        }
                    });
        }
    }

    private void handleDeleteError(Throwable throwable,
                                   String fragmentTag,
                                   int actionSource,
                                   RenveLioRequest request) {
        // Same status grouping as handlePatchError, with the delete message. There is no listener
        // check here because notifyApiError makes its own.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            if (code / 100 == 5) {
                notifyApiError(fragmentTag, actionSource, R.string.today_delete_ads_api_error);
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handle401Error(request);
                return;
            } else if (code / 100 == 4) {
                notifyApiError(fragmentTag, actionSource, R.string.today_delete_ads_api_error);
            }
        } else {
            notifyApiError(fragmentTag, actionSource, R.string.today_delete_ads_api_error);
        }
        handleNextRequestIfAny();
    }

    private void handleNextRequestIfAny() {
        // need to remove the current request
        if (shouldExecuteNextRequest()) {
            nextRequest();
        } else {
            // Clearing mCurrentRequest marks the manager idle, so the next addRequest or
            // addRequestAtTop starts sending again.
            mCurrentRequest = null;
        }
    }

    private void onDeleteSuccess(int operationType,
                                 List<Integer> integers,
                                 String fragmentTag,
                                 int actionSource) {
        if (mQueueManagerInterface != null) {
            mQueueManagerInterface.updateUserAuthentication();
            mQueueManagerInterface.updateUserRenveLioIds(integers, operationType, mCurrentRequest.getIds(), fragmentTag, actionSource);
            // Cached under key 0, as after a save, so later loads see the list returned by the
            // delete.
            mQueueManagerInterface.updateLocalCache(0, integers);
            if (operationType == 0) {
                mQueueManagerInterface.deleteLocalRenveLio();
            }
        }
        handleNextRequestIfAny();
    }
}
