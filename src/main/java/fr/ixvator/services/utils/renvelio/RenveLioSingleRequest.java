/*
 * Loads the saved-ad id list without queueing. A type-2 request either answers from the listener's
 * local cache or fetches from the server. The result reaches the listener through
 * updateUserRenveLioIds, onRenveLioUpToDate or onRenveLioAPIError. mLastModified keeps the
 * Last-Modified header of the last answered fetch and sends it with the next fetch, so the server
 * can answer 304 when nothing changed. Calls are not serialised, so two loads can be in flight at
 * once, and whichever response arrives last sets mLastModified.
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
import java.util.List;

import retrofit2.Response;

/**
 * Executes saved ads requests immediately, without queueing them
 */
public class RenveLioSingleRequest {

    private static final String TAG = RenveLioSingleRequest.class.getSimpleName();

    /**
     * Null until the first answered fetch. After that it is replaced by each 2xx or 304 response's
     * header value, which may itself be null.
     */
    private String mLastModified;

    private final String mSavedAPIVersion;

    private final RenveLioRESTService mRenveLioRESTService;

    private final RenveLioRequestManager.QueueManagerInterface mQueueManagerInterface;

    private User mUser;

    public RenveLioSingleRequest(String savedAPIVersion,
                                 RenveLioRESTService renveLioRESTService,
                                 RenveLioRequestManager.QueueManagerInterface queueManagerInterface, User user) {
        mSavedAPIVersion = savedAPIVersion;
        mRenveLioRESTService = renveLioRESTService;
        mQueueManagerInterface = queueManagerInterface;
        mUser = user;
    }

    public void executeRequest(RenveLioRequest request) {
        // Only type 2 is handled. Any other type is ignored here.
        switch (request.getOperationType()) {
            case 2:
                loadRenveLioIdsWebRequest(request);
                break;
            default:
                break;
        }
    }


    // Get all saved ad ids
    // Webservice/REST
    public void loadRenveLioIdsWebRequest(final RenveLioRequest request) {
        LBCLogger.i(TAG, "Calling loadRenveLioIdsWebRequest");

        // if the call shouldn't bypass the cache
        // then get the cache and return immediately the cache -> don't need to access the REST
        if (mQueueManagerInterface != null) {
            if (!request.shouldBypass()) {
                // Without bypass, a non-null entry under key 0 answers the request with no network
                // call. A null entry falls through to the fetch. The unchecked cast only checks
                // for List at run time.
                @SuppressWarnings("unchecked")
                List<Integer> cacheRenveLioIds = (List<Integer>)
                        mQueueManagerInterface.getInLocalCache(0);
                if (cacheRenveLioIds != null) {
                    mQueueManagerInterface.updateUserRenveLioIds(cacheRenveLioIds,
                            2,
                            request.getIds(),
                            request.getFragmentTag(),
                            request.getActionSource());
                    return;
                }
            }
            // Credentials come from the listener's current user at call time.
            User user = mQueueManagerInterface.getCurrentUser();

            // generate the observable to observe on
            Observable<Response<List<Integer>>> observable = mRenveLioRESTService.getRenveLioIds(mSavedAPIVersion,
                    user.getStoreId(),
                    mLastModified,
                    user.getToken(),
                    user.getSessionContext(),
                    user.getSessionToken());
            // trigger the observable on the UI thread
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Response<List<Integer>>>() {
                        @Override
                        public void accept(Response<List<Integer>> response) throws Exception {
                            // Retrofit counts only 2xx as successful, so 304 is let through
                            // explicitly. Other non-2xx statuses become an HttpException for
                            // onError.
                            if (!response.isSuccessful() && response.code() != 304) {
                                onError(new HttpException(response), request);
                                return;
                            }
                            // The header is read for 304 as well as 2xx responses, before
                            // onSuccess runs.
                            mLastModified = response.headers().get("Last-Modified");
                            onSuccess(response.code(), response.body(), request);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError(throwable, request);
                        }
                    });
        }
    }

    private void onSuccess(int responseCode, List<Integer> serverIds, RenveLioRequest request) {
        if (mQueueManagerInterface != null) {

            // A 304 has no body, so the listener only learns that its list is current, and the
            // cache is left unchanged.
            if (responseCode == 304) {
                // 304
                mQueueManagerInterface.onRenveLioUpToDate(request.getFragmentTag(), request.getActionSource());
            } else {
                // updated list
                List<Integer> successfulIds = request.getIds();
                int actionSource = request.getActionSource();
                String fragmentTag = request.getFragmentTag();
                // user information update
                mQueueManagerInterface.updateUserAuthentication();
                // save last one
                mQueueManagerInterface.updateUserRenveLioIds(serverIds, 2, successfulIds, fragmentTag, actionSource);
                // Only a fresh server list refreshes the cache under key 0, the same key the save
                // and delete paths write.
                mQueueManagerInterface.updateLocalCache(0, serverIds);
            }
        }
    }

    private void onError(Throwable throwable, RenveLioRequest request) {
        List<Integer> successfulIds = request.getIds();
        int actionSource = request.getActionSource();
        String fragmentTag = request.getFragmentTag();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            // Same grouping as the queue: 5xx and other 4xx report an error, and 401 goes to
            // onTokenExpired. Statuses such as 3xx produce no callback.
            if (code / 100 == 5) {
                notifyApiError(fragmentTag,
                        actionSource,
                        successfulIds);
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handle401Error(request);
            } else if (code / 100 == 4) {
                notifyApiError(fragmentTag,
                        actionSource,
                        successfulIds);
            }
        } else {
            notifyApiError(fragmentTag,
                    actionSource,
                    successfulIds
            );
        }
    }

    /**
     * API error
     *
     * @param fragmentTag  the fragment tag
     * @param actionSource the action source
     * @param ids          list of ids
     */
    private void notifyApiError(String fragmentTag, int actionSource, List<Integer> ids) {
        if (mQueueManagerInterface != null) {
            // Every load failure uses the load message and error type 0, carrying the request's
            // ids.
            mQueueManagerInterface.onRenveLioAPIError(R.string.today_load_ads_empty_add,
                    fragmentTag,
                    actionSource,
                    0,
                    ids);
        }
    }

    private void handle401Error(RenveLioRequest request) {
        if (mQueueManagerInterface != null) {
            mQueueManagerInterface.onTokenExpired(request, mUser);
        }
    }
}
