/*
 * Starts SDK-wide process state once per process, driven by the shared lock flag. activate checks
 * the application context and creates the ConversationRepositoryHolder singleton if none exists.
 * It builds a VolumeObserver on a new Handler and registers lifecycle callbacks when the context
 * is an Application. It registers a receiver for HDMI audio plug broadcasts and starts
 * SharedCacheHolder's callbacks once, recording whether the process is in the foreground. State is
 * shared through the static lock, ConversationRepositoryHolder.instance and
 * SharedCacheHolder.instance, so a later call returns without doing anything.
 */
package sdk;

import app.dispatch.UnsupportedEvent;

import lifecycle.FindLabelContinuation;

import detection.BririVexRecompose;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

import conversation.ConversationRepositoryHolder;

import formatting.StringFormatter;

import app.payment8.CheckoutHelper;

import app.login4.ServiceFactory;

import app.volume.VolumeObserver;

import app.tracking10.EmptyListGuard;
import app.tracking10.SharedCacheHolder;

import ui.util.DisplayDimens;
import ui.util.Defaults;

/**
 * Holder for the SDK initializer; {@link #lock} records whether the SDK was already activated.
 */
public abstract class SdkInitializer2 {

    /**
     * Created with fixed arguments when the class loads. activate reads and sets only its
     * activated field.
     */
    public static final UnsupportedEvent lock = new UnsupportedEvent(16, false);

    public static void activate(Context context) {
        // Every registration below uses the application context rather than the passed one, so
        // passing an Activity still ties the listeners to the application.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        UnsupportedEvent state = lock;
        // Runs only once per process.
        if (!state.activated) {
            state.activated = true;
            // An existing instance is kept, so a holder set up beforehand supplies the repository
            // instead of a new CheckoutHelper.
            if (ConversationRepositoryHolder.instance == null) {
                CheckoutHelper helper = new CheckoutHelper(0);
                ConversationRepositoryHolder created = new ConversationRepositoryHolder();
                created.repository = helper;
                ConversationRepositoryHolder.instance = created;
            }
            ConversationRepositoryHolder holder = ConversationRepositoryHolder.instance;
            Object repository = holder.repository;
            ServiceFactory factory = new ServiceFactory(0);
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none, so activate must be called from a thread with a Looper, such as the
            // main thread.
            Handler handler = new Handler();
            new VolumeObserver(handler, applicationContext, factory, holder);
            boolean isApplication = applicationContext instanceof Application;
            // When the context is not an Application, both lifecycle registrations in this method
            // are skipped, but the rest of the setup still runs.
            if (isApplication) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(EmptyListGuard.callbacks);
            }
            UiModeManager uiModeManager = (UiModeManager) applicationContext.getSystemService("uimode");
            int dimensValue = DisplayDimens.value;
            float density = applicationContext.getResources().getDisplayMetrics().density;
            int dimensValue1 = DisplayDimens.value;
            WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
            int dimensValue2 = DisplayDimens.value;
            int defaultsValue = Defaults.value;
            IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
            // The receiver is registered on the application context and is not stored here.
            applicationContext.registerReceiver(new BririVexRecompose(3), filter);
            applicationContext.getApplicationContext();
            SharedCacheHolder cacheHolder = SharedCacheHolder.instance;
            FindLabelContinuation callbacks = cacheHolder.callbacks;
            // started is checked and then set at the end of this block, so the callbacks object is
            // wired up at most once per SharedCacheHolder instance.
            if (!cacheHolder.started) {
                if (isApplication) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
                }
                // The listener and registered flag are set before the foreground state is known.
                callbacks.listener = cacheHolder;
                callbacks.registered = true;
                boolean foreground;
                // 100 is the importance of a foreground process.
                if (StringFormatter.currentProcessInfo().importance == 100) {
                    foreground = true;
                } else {
                    foreground = false;
                }
                // The same foreground value goes to both the callbacks and the holder, so both
                // start out agreeing.
                callbacks.foreground = foreground;
                cacheHolder.foreground = foreground;
                cacheHolder.started = true;
            }
        }
    }
}
