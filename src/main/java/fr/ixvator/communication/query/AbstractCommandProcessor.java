package fr.ixvator.communication.query;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.LBCApplication;
import fr.ixvator.async.Command;
import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.async.OnCommandProcessorListener;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.configurations.ConfigurationPreProd;
import fr.ixvator.common.configurations.ConfigurationProd;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.User;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.security.factories.ApiKeyFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for all command processor.
 * <p>
 * <p>Command processor run a specific process corresponding to a {@link Command}. The
 * {@link OnCommandProcessorListener} of this processor is notified when the process completes
 * or when an error occurs on the execution.</p>
 */
public abstract class AbstractCommandProcessor implements Runnable {

    // region Members

    @Inject protected ReferenceRepository mReferenceRepository;

    @Inject
    protected EventBus mEventBus;

    @Inject
    protected FileRepository mFileRepository;

    /**
     * Configuration object which gather all important information for the communication.
     */
    @Inject
    protected Configuration mConfiguration;

    /**
     * User réprésenting the current connected user. Watch out it can also be the autonomousUser
     * use {@link User#isConnected()} to verify this point.
     */
    @Inject
    protected User mCurrentUser;

    /**
     * The command to process.
     */
    protected Command command;

    /**
     * The Request id used as reference to be notified of the server response.
     */
    protected String mRequestID;

    /**
     * Overwritten on every getApiKey() call. It stays empty until the first call.
     */
    protected String apiKey = "";

    /**
     * Listener called when the process state has changes.
     */
    protected OnCommandProcessorListener mOnCommandProcessorListener;

    /**
     * Application {@link Context}.
     */
    protected Context mApplicationContext;
    // endregion

    // region Constructor

    /**
     * Instantiates a new Abstract command processor.
     *
     * @param command            the command
     * @param myApplicationContext the application context
     */
    public AbstractCommandProcessor(Command command, Context myApplicationContext) {
        // Injection runs before any field is assigned, so injected members are usable from here
        // on, including in subclass constructors.
        LBCApplication.get(myApplicationContext).getCommandProcessorComponent().resolveDependencies(this);
        mApplicationContext = myApplicationContext;
        this.command = command;
    }
    // endregion

    protected String getApiKey() {
        // Without a long token the legacy key is used. With one, only prod and preprod
        // configurations derive the key from it; every other configuration falls back to the
        // legacy key.
        String longToken = mConfiguration.getScvStr();
        if (longToken == null || longToken.isEmpty()) {
            apiKey = mConfiguration.getLegacyApiKey();
        } else {
            try {
                if (mConfiguration instanceof ConfigurationProd
                        || mConfiguration instanceof ConfigurationPreProd) {
                    apiKey = ApiKeyFactory.getApiKey(longToken, mApplicationContext);
                } else {
                    apiKey = mConfiguration.getLegacyApiKey();
                }
            } catch (Exception e) {
                // A failed derivation notifies the listener and returns null, so the listener must
                // be set first. Callers must stop when they get null.
                LBCLogger.e(e, "Cannot get api key");
                mOnCommandProcessorListener.notifyError(this.command, new LBCException(ErrorType.ERROR_PROTOCOL, "missing api key"), mRequestID);
                return null;
            }
        }

        // An empty or null key from either source gives the same error and null result.
        if (apiKey == null || apiKey.isEmpty()) {
            mOnCommandProcessorListener.notifyError(this.command, new LBCException(ErrorType.ERROR_PROTOCOL, "missing api key"), mRequestID);
            return null;
        }
        return apiKey;
    }

    /**
     * Do the stuff in the process method and notify each event to the listener.
     * <p>
     * <p>Catch any Exception happening during the process and notify the listener as possible.</p>
     *
     * @see #process()
     */
    @Override
    public void run() {
        // Each run ends in exactly one outcome: completed, silently aborted, or error.
        long startCommandTime = System.currentTimeMillis();
        try {
            process();
            // getResult() is read only after process() returns, so subclasses fill their output
            // during process(). An exception from getResult() or notifyCompleted() is caught below
            // and reported through notifyError().
            mOnCommandProcessorListener.notifyCompleted(command, getResult(), mRequestID);
            long endCommandTime = System.currentTimeMillis();
            LBCLogger.i("Total execution time for " + getClass().getSimpleName() + " : " + (endCommandTime - startCommandTime) + " ms");
        } catch (CommandAbortedException e) {
            // An aborted command gets no listener notification at all.
            LBCLogger.e(e,"The command has been aborted");
            // nothing more to do
        } catch (Throwable e) {
            long endCommandTime = System.currentTimeMillis();
            LBCLogger.i(e,"Error in execution at " + getClass().getSimpleName() + " : " + (endCommandTime - startCommandTime) + " ms");
            mOnCommandProcessorListener.notifyError(command,
                    (e instanceof LBCException) ? (LBCException) e : new LBCException(ErrorType.ERROR_PROTOCOL, ""),
                    (mRequestID != null) ? mRequestID : "");
        }
    }

    /**
     * Does the work of the command. Run in background.
     *
     * @throws CommandAbortedException the command aborted exception
     * @throws LBCException            the lbc exception
     */
    protected abstract void process() throws CommandAbortedException, LBCException;

    /**
     * Return the result of the process.
     *
     * @return a bundle containing output data
     */
    @NonNull
    public Bundle getResult() {
        // The default is an empty bundle. Override it to return output data.
        return new Bundle();
    }

    /**
     * Sets request id to be notified of the server response.
     *
     * @param requestID the request id used as reference for this command
     */
    public void setRequestID(String requestID) {
        mRequestID = requestID;
    }

    /**
     * Gets request id.
     *
     * @return requestID the id of this request
     */
    @Nullable
    public String getRequestID(){return mRequestID;};

    /**
     * Sets the listener to be notified of any event generated when running the processor
     * {@link AbstractCommandProcessor#run}
     *
     * @param listener the listener
     */
    public void setCommandProcessorListener(@NonNull OnCommandProcessorListener listener) {
        // Must be called before run() or getApiKey(), which both use the listener without a null
        // check.
        mOnCommandProcessorListener = listener;
    }

    /**
     * Print all the content of the object in a string. Mirror of protected fields {@link #command}
     * , {@link #mRequestID}
     *
     * @return the string
     */
    @Override
    public String toString() {
        return "AbstractCommandProcessor{" +
                "command=" + command +
                ", mRequestID='" + mRequestID + '\'' +
                '}';

    }
}
