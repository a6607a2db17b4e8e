/*
 * Reacts to in-app update download status callbacks. Every status is written to the debug log when
 * that level is enabled, and the status value 11 starts the completion steps. Those steps remove
 * this listener from the registry reached through the manager's a field. They then launch the
 * activity that ServiceFactory builds for the FINISH_FLEXIBLE action, using the Context held by
 * the manager.
 */
package app.feature.inappupdate;

import android.content.Context;

import app.welletra.Logger2;
import app.logging.LogLevel;
import app.logging.Logger;
import app.logging.Logging;
import app.login4.ServiceFactory;
import app.media.processing.ApiRepositoryAdapter;
import app.media.processing.ListenerRegistry;
import app.search.state.DashboardSearchMapperState;

import com.google.android.gms.internal.ads.aB_2;
import com.google.android.play.core.install.zza;

import fr.ixvator.features.inappupdate.InAppUpdateNavigator$Action;

public final class InAppUpdateListener {
    public final aB_2 appUpdateManager;

    public InAppUpdateListener(aB_2 manager) {
        this.appUpdateManager = manager;
    }

    public final void onDownloadStatus(zza state) {
        // DEBUG is used for both messages, so enabling that one level shows both the raw status
        // and the finished notice.
        LogLevel level = LogLevel.DEBUG;
        Logger.Companion.getClass();
        Logger logger = Logging.logger;
        if (logger.isLoggable(level)) {
            logger.log(level, Logger2.tagOf(this), "In App Update download Status: " + state);
        }
        // 11: the update download has finished
        if (state.a == 11) {
            Logger finishedLogger = Logging.logger;
            if (finishedLogger.isLoggable(level)) {
                finishedLogger.log(level, Logger2.tagOf(this), "In App Update Download Finished");
            }
            DashboardSearchMapperState updateManager = (DashboardSearchMapperState) this.appUpdateManager.a;
            // Locks the update-manager state before its registry; other code that holds both
            // should take them in this same order.
            synchronized (updateManager) {
                ListenerRegistry registry = updateManager.registry;
                synchronized (registry) {
                    registry.logger.log("unregisterListener");
                    // Removing itself means later callbacks dispatched through this registry skip
                    // this listener.
                    registry.listeners.remove(this);
                    registry.refresh();
                }
            }
            // The payload of b_4, cast to ApiRepositoryAdapter, must be a Context, or this cast
            // throws ClassCastException.
            Context context = (Context) ((ApiRepositoryAdapter) this.appUpdateManager.b_4).payload;
            context.startActivity(ServiceFactory.intentFor(context, InAppUpdateNavigator$Action.FINISH_FLEXIBLE));
        }
    }
}
