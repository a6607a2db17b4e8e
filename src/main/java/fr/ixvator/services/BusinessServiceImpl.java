package fr.ixvator.services;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.communication.query.AbstractCommandProcessor;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.ui.activities.utils.LBCTimer;
import fr.ixvator.util.LBCLogger;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Generic implementation of @BusinessService interface
 */
public abstract class BusinessServiceImpl implements BusinessService, LBCTimer.LBCTimerListener {

    protected EventBus mEventBus;

    /**
     * Keyed by listener interface, so one listener per class: registering a second for the same
     * class replaces the first.
     */
    private final Map<Class<? extends BusinessServiceListener>, BusinessServiceListener> registeredListeners = new ConcurrentHashMap<>();

    private AsyncRequest mAsyncRequest;

    /**
     * constructor
     *
     * @param asyncRequest  AsyncRequest executing the requests
     */
    public BusinessServiceImpl(AsyncRequest asyncRequest) {
        this.mAsyncRequest = asyncRequest;
    }

    /**
     * Add a listener in registered listeners map
     *
     * @param listenerClass  listenerClass
     * @param listener       listener
     * @param <T>
     */
    @Override
    public <T extends BusinessServiceListener> void registerListener(Class<T> listenerClass, T listener) {
        // The map is concurrent already; locking it as well keeps register and unregister from
        // running while onTimerEnd walks the entries.
        synchronized (registeredListeners) {
            registeredListeners.put(listenerClass, listener);
        }
    }

    /**
     * Remove a listener in registered listeners map
     *
     * @param listenerClass listenerClass
     */
    @Override
    public void unregisterListener(Class<? extends BusinessServiceListener> listenerClass) {
        synchronized (registeredListeners) {
            registeredListeners.remove(listenerClass);
        }
    }

    /**
     * Call to AsyncRequest to execute request
     *
     * @param requestId          requestId
     * @param commandProcessor   commandProcessor
     */
    public void executeAsyncRequest(String requestId, AbstractCommandProcessor commandProcessor) {
        // The same requestId later passed to cancel identifies this request to the AsyncRequest.
        mAsyncRequest.execute(requestId, commandProcessor);
    }

    /**
     * @see AsyncRequest#cancel(String)
     *
     * @param requestID
     * @return
     */
    @Override
    public boolean cancel(String requestID) {
        return mAsyncRequest.cancel(requestID);
    }

    /**
     * Returns the registered listener for the given class, or null.
     *
     * @param listenerClass  listener class
     * @param <T>
     * @return the registered listener
     */
    public <T extends BusinessServiceListener> T getListener(Class<T> listenerClass) {
        // Unchecked cast; it holds because registerListener only accepts a listener of the class
        // it is keyed under.
        return (T) registeredListeners.get(listenerClass);
    }

    /**
     * Logs a warning when the listener is missing.
     *
     * @param LOG_KEY        log tag
     * @param listener       listener to check
     * @param listenerClass  listener class name
     * @param methodName     calling method name
     * @return true if the listener is null
     */
    protected boolean isListenerNull(String LOG_KEY, BusinessServiceListener listener, String listenerClass, String methodName) {
        // Returns true when there is nothing to call, so callers skip the callback rather than
        // throw.
        boolean isListenerNull = false;
        if (listener == null) {
            LBCLogger.w(LOG_KEY, "No " + listenerClass + " listener in " + methodName);
            isListenerNull = true;
        }
        return isListenerNull;
    }

    /**
     * Notifies every registered listener of a timeout error.
     */
    @Override
    public void onTimerEnd() {
        // Every registered listener gets the timeout error, whatever request it was waiting on;
        // the error map is always null here.
        synchronized (registeredListeners) {
            for (Map.Entry<Class<? extends BusinessServiceListener>, BusinessServiceListener> classBusinessServiceListenerEntry : registeredListeners.entrySet()) {
                classBusinessServiceListenerEntry.getValue().onError(ErrorType.ERROR_COMMUNICATION, "timeout", null);
            }
        }
    }

    public String generateRequestID() {
        // A random UUID per call, so broadcasts filtered on it reach only the receiver of that one
        // request.
        return UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        return "BusinessServiceImpl{" +
                " registeredListeners=" + registeredListeners +
                ", mAsyncRequest=" + mAsyncRequest +
                '}';
    }

}
