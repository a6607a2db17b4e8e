/*
 * Implements the global service on top of the base service's listener map and async request
 * runner. sendMessage registers a one-shot local broadcast receiver keyed by a fresh request id,
 * hands a support-message processor to the async request, and reports the broadcast status to the
 * registered MessageSendingListener. getAssetsForNode runs a ListAssetsTask on the supplied thread
 * pool. That task reads the asset tree through the file repository off the main thread and reports
 * to the AssetsRetrievingListener and LoadingListener. A plain boolean flag records whether the
 * Play Services update popup was shown.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.communication.query.AbstractCommandProcessor;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCThreadPoolExecutor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

/**
 * Global services implementation sent messages
 */
public class GlobalServiceImpl extends BusinessServiceImpl implements GlobalService {

    private static final String LOG_KEY = GlobalServiceImpl.class.getSimpleName();
    private FileRepository fileRepository;
    private Context context;
    private LBCThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Held only in this instance; nothing here persists it, so it starts false for each new
     * service object.
     */
    private boolean mPlayServiceUpdatePopUpHasBeenShown;

    public GlobalServiceImpl(Context context, FileRepository fileRepo, LBCThreadPoolExecutor threadPoolExecutor, EventBus eventBus, AsyncRequest asyncRequest) {
        super(asyncRequest);

        fileRepository = fileRepo;
        this.context = context;
        this.mThreadPoolExecutor = threadPoolExecutor;
        // mEventBus is a protected base-class field assigned here, since the base constructor only
        // takes the async request.
        mEventBus = eventBus;
    }


    /**
     * Send a message
     *
     * @param name     name
     * @param email    email
     * @param message  message
     * @param subject  subject
     */
    @Override
    public String sendMessage(String name, String email, String message, String subject) {

        // The id is both the broadcast action the receiver filters on and the returned handle a
        // caller can pass to cancel.
        final String requestID = generateRequestID();

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        BroadcastReceiver sendMessageReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // The listener is looked up when the broadcast arrives, not when sendMessage is
                // called, so whichever listener is registered at that moment is the one notified.
                final MessageSendingListener listener = getListener(MessageSendingListener.class);
                if (!isListenerNull(LOG_KEY, listener, MessageSendingListener.class.getSimpleName(), "sendMessage")) {

                    // Status 0 means failure and 1 means success. A missing extra reads as -1, and
                    // any value other than 0 or 1 notifies no listener but still unregisters the
                    // receiver.
                    int result = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                    switch (result) {

                        case 0:
                            //Take errors map
                            HashMap<String, String> errorsMap = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "sendMessage --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            // The ERROR extra is mapped to an ErrorType by constant name through
                            // valueOf, and the errors map read above is passed along with the
                            // message.
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorsMap);
                            break;

                        case 1:
                            LBCLogger.i(LOG_KEY, "sendMessage --> OK");
                            listener.onMessageSent();
                            break;
                    }

                }
                // Unregistering happens whether or not a listener was found.
                broadcastManager.unregisterReceiver(this);
            }
        };
        // Registering before the request runs means a result broadcast sent as soon as the request
        // finishes is not missed.
        broadcastManager.registerReceiver(sendMessageReceiver, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling sendMessage(, name=" + name + ", sender=" + email + ", message=" + message + ", typeId=" + subject + ")");
        AbstractCommandProcessor commandProcessor = ProcessorFactory.createNewSendSupportMessageProcessor(context, name, email, message, subject);
        executeAsyncRequest(requestID, commandProcessor);
        return requestID;
    }

    @Override
    public void getAssetsForNode(String nodePath, int depth) {

        LBCLogger.i(LOG_KEY, "calling getAssetsForNode(nodePath=" + nodePath + ", depth=" + depth + ")");
        try {
            // The task reads only params[0], so a single TaskParams carries both the path and the
            // depth.
            new ListAssetsTask().executeOnExecutor(mThreadPoolExecutor, new TaskParams(nodePath, depth));
        } catch (RejectedExecutionException ree) {
            // When the pool refuses the task, the pool state is logged to Crashlytics and no
            // listener, the loading listener included, receives any callback.
            Crashlytics.logException(new RejectedExecutionException(mThreadPoolExecutor.dump("\t")));
        }
    }

    @Override
    public boolean playServiceUpdatePopUpHasBeenShown() {
        return mPlayServiceUpdatePopUpHasBeenShown;
    }

    @Override
    public void setPlayServiceUpdatePopUpHasBeenShown(boolean playServiceUpdatePopUpHasBeenShown) {
        this.mPlayServiceUpdatePopUpHasBeenShown = playServiceUpdatePopUpHasBeenShown;
    }

    @Override
    public String toString() {
        return "GlobalServiceImpl{" +
                "fileRepository=" + fileRepository +
                ", context=" + context +
                '}';
    }

    /**
     * Parameter Class to pass into AsyncTask
     *
     */
    private final class TaskParams {
        private String path;
        private int depth;

        private TaskParams(String path, int depth) {
            this.path = path;
            this.depth = depth;
        }

        public String getPath() {
            return path;
        }

        public int getDepth() {
            return depth;
        }
    }

    /**
     * AsyncTask doing the request in thread
     *
     */
    private class ListAssetsTask extends AsyncTask<TaskParams, Integer, Void> {

        /**
         * Set only when reading a file fails; onPostExecute uses it to choose between onError and
         * onAssetsRetrieves.
         */
        private LBCException exception = null;
        private String resultString;
        private Map<String, List<String>> resultList;

        //Loading listener associated to service
        private LoadingListener loadingListener;
        //Request listener associated to service
        private AssetsRetrievingListener listener;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Both listeners are fetched once on the UI thread before the background work starts,
            // so registrations made later do not affect this task.
            loadingListener = getListener(LoadingListener.class);
            if (!isListenerNull(LOG_KEY, loadingListener, LoadingListener.class.getSimpleName(), "onPreExecute")) {
                loadingListener.onLoadingStart();
            }

            listener = getListener(AssetsRetrievingListener.class);
        }

        @Override
        protected Void doInBackground(TaskParams... params) {

            // With no AssetsRetrievingListener nothing is read, so resultString, resultList and
            // exception stay null and onPostExecute only logs and ends loading.
            if (!isListenerNull(LOG_KEY, listener, AssetsRetrievingListener.class.getSimpleName(), "doInBackground")) {

                TaskParams taskParams = params[0];

                //If depth is 0, read resource
                if (taskParams.getDepth() == 0) {

                    // Depth 0 gives one entry under the empty-string key holding the listing of
                    // the path, which may be null or empty. Only when that listing is null or
                    // empty is the path also read as a file into resultString.
                    resultList = new LinkedHashMap();
                    List<String> content = null;

                    String readContent = null;

                    content = fileRepository.listAssetsNode(taskParams.getPath());
                    if (content == null || content.isEmpty()) {
                        // files does not exist. Try to read file content
                        try {
                            readContent = (String) fileRepository.readFromAssets(taskParams.getPath());
                        } catch (LBCException e) {
                            //Save error
                            exception = new LBCException(e.getErrorType(), e.getMessage());
                            // The caught exception is copied with its type, message and errors map
                            // so onPostExecute can report it.
                            exception.setErrorsMap(((LBCException) e).getErrorsMap());
                        }
                    }
                    resultString = readContent;
                    resultList.put("", content);
                }
                //If not, list asset directory
                else {

                    // Any depth other than 0, negative values included, lists exactly one level
                    // below the path; depth is never used as a count.
                    resultList = new LinkedHashMap();
                    List<String> assets = fileRepository.listAssetsNode(taskParams.getPath());

                    //If the asset is a directory
                    if (assets != null && !assets.isEmpty()) {

                        //Go through the list
                        for (String item : assets) {

                            //List subs asset of asset in list
                            List<String> subAssets = fileRepository.listAssetsNode(taskParams.getPath() + "/" + item);
                            // Keys are full child paths, each mapped to that child's own listing;
                            // for example, path a with children b and c gives keys a/b and a/c.
                            // LinkedHashMap keeps the listing order, and resultString stays null
                            // on this branch.
                            resultList.put(taskParams.getPath() + "/" + item, subAssets);
                        }
                    }
                    //If it is a file
                    else {

                        String readContent = null;

                        // files does not exist. Try to read file content
                        try {
                            readContent = (String) fileRepository.readFromAssets(taskParams.getPath());
                        } catch (LBCException e) {
                            //Save error
                            exception = new LBCException(e.getErrorType(), e.getMessage());
                            exception.setErrorsMap(((LBCException) e).getErrorsMap());
                        }
                        resultString = readContent;
                        // Here the key is the file content just read, or null if reading failed,
                        // and the value is the empty or null listing.
                        resultList.put(resultString, assets);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            //In case of error, send generated error
            if (exception != null) {
                LBCLogger.i(LOG_KEY, "ERROR getAssetsForNode --> " + exception.getErrorType());
                if (!isListenerNull(LOG_KEY, listener, AssetsRetrievingListener.class.getSimpleName(), "onPostExecute")) {
                    // On error onAssetsRetrieves is not called, even when resultList was partly
                    // filled.
                    listener.onError(exception.getErrorType(), exception.getMessage(), exception.getErrorsMap());
                }
            }
            //Else process to service registered listener callback
            else {
                LBCLogger.i(LOG_KEY, "getAssetsForNode --> " + resultString + ", " + resultList);
                if (!isListenerNull(LOG_KEY, listener, AssetsRetrievingListener.class.getSimpleName(), "onPostExecute")) {
                    listener.onAssetsRetrieves(resultString, resultList);
                }
            }

            // onLoadingEnd runs after either callback and pairs with the onLoadingStart from
            // onPreExecute, but only if a loading listener was present then.
            if (!isListenerNull(LOG_KEY, loadingListener, LoadingListener.class.getSimpleName(), "onPostExecute")) {
                loadingListener.onLoadingEnd();
            }
        }
    }
}
