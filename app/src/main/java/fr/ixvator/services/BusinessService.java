package fr.ixvator.services;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * Generic interface for busijness services
 */
public interface BusinessService {

    /**
     * Register a listener.
     *
     * @param <T>            listener class.
     * @param listenerClass  listener class.
     * @param listener       listener itself.
     */
    <T extends BusinessServiceListener> void registerListener(Class<T> listenerClass, T listener);

    /**
     * Unregister a listener.
     *
     * @param listenerClass  listener class.
     */
    void unregisterListener(Class<? extends BusinessServiceListener> listenerClass);

    /**
     * Cancel an AsyncRequest.
     *
     * @param requestID  id of the request to cancel.
     * @return result of the cancellation.
     */
    boolean cancel(String requestID);

    /**
     * Generic listener, provide event on error.
     *
     */
    public interface BusinessServiceListener {

        /**
         * Generic event on error.
         *
         * @param errorType  error type.
         */
        void onError(ErrorType errorType, String errorMessage, Map<String, String> errorsMap);
    }

    /**
     * Loading listener, provide start / end loading event.
     *
     */
    public interface LoadingListener extends BusinessServiceListener {

        /**·
         * Start loading.
         */
        void onLoadingStart();

        /**
         * End loading.
         */
        void onLoadingEnd();
    }

    /**
     * Restart listener, provide event when the application need to restart.
     *
     */
    public interface RestartListener extends BusinessServiceListener {

        /**·
         * Application need to restart.
         */
        void onRestartRequired();
    }
}
