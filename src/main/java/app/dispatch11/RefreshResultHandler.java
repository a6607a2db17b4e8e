/*
 * Processes the outcome of a token refresh for a RealTimeConnection, and acts only while it is
 * CONNECTED. Errors are logged first. A ReplyError whose c field is true, or any error that is not
 * a ReplyError, reschedules ConnectionTask 2 after randomBetween(0, 10000) milliseconds; any other
 * ReplyError disconnects with its b field as the reason. On success, if the response expires, the
 * next refresh is scheduled after its TTL in seconds.
 */
package app.dispatch11;

import diagnostics.Diagnostics;
import app.interop.AppFacade;
import app.logging.LogLevel;
import logging.Logger2;
import app.logging.Logging;
import protocol.RefreshResponse;
import uihelpers.TrackingHelper;

import com.google.protobuf.D_2;

import io.github.bratara.centrifuge.RefreshError;
import io.github.bratara.centrifuge.ReplyError;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RefreshResultHandler {
    public final int taskId;
    public final RealTimeConnection client;

    public RefreshResultHandler(RealTimeConnection realTimeConnection, int taskId) {
        this.taskId = taskId;
        this.client = realTimeConnection;
    }

    public void handleRefreshResult(Throwable error, D_2 d_2) {
        RefreshResponse refreshResponse = (RefreshResponse) d_2;
        RealTimeConnection realTimeConnection = this.client;
        // Late results after a disconnect return early, so they cannot schedule refreshes on a
        // connection that is no longer connected.
        if (realTimeConnection.state != ConnectionState.CONNECTED) {
            return;
        }
        if (error != null) {
            AppFacade appFacade = realTimeConnection.appFacade;
            RefreshError refreshError = new RefreshError(error);
            appFacade.getClass();
            Diagnostics.init();
            LogLevel logLevel = LogLevel.INFO;
            Logger2.DEFAULT.getClass();
            Logger2 logger = Logging.logger;
            if (logger.isLoggable(logLevel)) {
                logger.log(logLevel, "RealTimeConnection", "Error: " + refreshError);
            }
            if (error instanceof ReplyError) {
                ReplyError replyError = (ReplyError) error;
                if (replyError.c) {
                    ScheduledExecutorService scheduledExecutorService = realTimeConnection.scheduler;
                    ConnectionTask connectionTask = new ConnectionTask(realTimeConnection, 2);
                    realTimeConnection.backoff.getClass();
                    realTimeConnection.refreshFuture = scheduledExecutorService.schedule(connectionTask, TrackingHelper.randomBetween(0, 10000), TimeUnit.MILLISECONDS);
                    return;
                }
                String str = replyError.b;
                realTimeConnection.processDisconnect(str, Boolean.FALSE);
                return;
            }
            // An error that is not a ReplyError is retried with the same delay as the c case.
            ScheduledExecutorService scheduledExecutorService2 = realTimeConnection.scheduler;
            ConnectionTask connectionTask2 = new ConnectionTask(realTimeConnection, 2);
            realTimeConnection.backoff.getClass();
            realTimeConnection.refreshFuture = scheduledExecutorService2.schedule(connectionTask2, TrackingHelper.randomBetween(0, 10000), TimeUnit.MILLISECONDS);
            return;
        }
        // A response that does not expire schedules nothing more. Example: a ttl of 300 schedules
        // task 2 in 300 seconds.
        if (refreshResponse.getExpires()) {
            realTimeConnection.refreshFuture = realTimeConnection.scheduler.schedule(new ConnectionTask(realTimeConnection, 2), refreshResponse.getTtl(), TimeUnit.SECONDS);
        }
    }
}
