/*
 * Applies the result of a token fetch to a RealTimeConnection, choosing the flow by taskId. Task 0
 * handles the initial connect: it acts only while the connection is CONNECTING, and on success it
 * stores the token, clears refreshRequired and sends connect. Any other id handles a refresh: it
 * acts only while CONNECTED, and on success it builds a refresh command with a new command id,
 * registers a pending result with a 5000 timeout, and then sends or queues the command. Results
 * that arrive after the state has moved on are ignored.
 */
package app.dispatch11;

import bytes.ByteBufferData;
import diagnostics.Diagnostics;
import encoding.ByteConversions;
import app.interop.AppFacade;
import app.logging.LogLevel;
import logging.Logger2;
import app.logging.Logging;
import pending.PendingResult;
import app.protocol.ClientCommand;
import protocol.TokenRequest;
import socket.RealtimeSocket;
import uihelpers.TrackingHelper;

import com.google.protobuf.A_2;

import io.github.bratara.centrifuge.TokenError;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConnectResultTask implements Runnable {
    /**
     * 0 selects the initial connect flow; any other value selects the refresh flow.
     */
    public final int taskId;
    public final RealTimeConnection client;
    public final Throwable error;
    public final String token;

    public ConnectResultTask(RealTimeConnection realTimeConnection, Throwable th, String token, int taskId) {
        this.taskId = taskId;
        this.client = realTimeConnection;
        this.error = th;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Token obtained for the initial connect.
                RealTimeConnection connection = this.client;
                Throwable error = this.error;
                String token = this.token;
                // A late result, arriving after a disconnect or a completed connect, is dropped.
                if (connection.state == ConnectionState.CONNECTING) {
                    if (error != null) {
                        AppFacade appFacade = connection.appFacade;
                        TokenError tokenError = new TokenError(error);
                        appFacade.getClass();
                        Diagnostics.init();
                        LogLevel logLevel = LogLevel.INFO;
                        Logger2.DEFAULT.getClass();
                        Logger2 logger = Logging.logger;
                        if (logger.isLoggable(logLevel)) {
                            logger.log(logLevel, "RealTimeConnection", "Error: " + tokenError);
                        }
                        // A token error closes the socket with code 1000 instead of retrying here.
                        connection.socket.close(1000, "");
                    } else if (token == null) {
                        // A null token with no error is treated as a protocol fault.
                        connection.processDisconnect("bad protocol (token)", Boolean.FALSE);
                    } else {
                        connection.token = token;
                        connection.refreshRequired = false;
                        connection.sendConnect();
                    }
                }
                return;
            }
            default: {
                // Token obtained for a refresh of a live connection.
                RealTimeConnection connection = this.client;
                Throwable error = this.error;
                String token = this.token;
                ConnectionState current = connection.state;
                ConnectionState connected = ConnectionState.CONNECTED;
                if (current == connected) {
                    if (error != null) {
                        AppFacade appFacade = connection.appFacade;
                        TokenError tokenError = new TokenError(error);
                        appFacade.getClass();
                        Diagnostics.init();
                        LogLevel logLevel = LogLevel.INFO;
                        Logger2.DEFAULT.getClass();
                        Logger2 logger = Logging.logger;
                        if (logger.isLoggable(logLevel)) {
                            logger.log(logLevel, "RealTimeConnection", "Error: " + tokenError);
                        }
                        ScheduledExecutorService scheduler = connection.scheduler;
                        ConnectionTask connectionTask = new ConnectionTask(connection, 2);
                        connection.backoff.getClass();
                        // A failed refresh is retried by scheduling ConnectionTask 2 after
                        // TrackingHelper.randomBetween(0, 10000) milliseconds; the future is kept
                        // in refreshFuture.
                        connection.refreshFuture = scheduler.schedule(connectionTask, TrackingHelper.randomBetween(0, 10000), TimeUnit.MILLISECONDS);
                    } else if (token != null && !token.equals("")) {
                        connection.token = token;
                        RefreshResultHandler handler = new RefreshResultHandler(connection, 1);
                        A_2 requestBuilder = TokenRequest.newBuilder();
                        requestBuilder.l();
                        TokenRequest.setToken((TokenRequest) requestBuilder.b, token);
                        TokenRequest request = (TokenRequest) requestBuilder.g();
                        A_2 commandBuilder = ClientCommand.newBuilder();
                        // Pre-increments commandId so each command takes the next id.
                        int id = ++connection.commandId;
                        commandBuilder.l();
                        ClientCommand.setId((ClientCommand) commandBuilder.b, id);
                        commandBuilder.l();
                        ClientCommand.setRefresh((ClientCommand) commandBuilder.b, request);
                        ClientCommand command = (ClientCommand) commandBuilder.g();
                        PendingResult result = new PendingResult();
                        // The same ReplyCallback handles both a reply and a failure, and routes
                        // the outcome to RefreshResultHandler mode 1.
                        PendingResult chained = result.thenAccept(new ReplyCallback(connection, command, handler));
                        connection.settings.getClass();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        chained.timeout(5000);
                        chained.onFailure(new ReplyCallback(connection, command, handler));
                        // The result is registered in futures under the command id before sending,
                        // so reply handling can look it up by id.
                        connection.futures.put(command.getId(), result);
                        // Commands are queued by id when the connection is not connected;
                        // otherwise they are serialized and written to the socket.
                        if (connection.state != connected) {
                            connection.queuedCommands.put(command.getId(), command);
                        } else {
                            RealtimeSocket socket = connection.socket;
                            byte[] bytes = RealTimeConnection.serializeCommand(command);
                            ByteBufferData companion = ByteBufferData.COMPANION;
                            // If send returns false, the pending result is failed at once with an
                            // IOException.
                            if (!socket.send(ByteConversions.toByteData(bytes))) {
                                result.completeExceptionally(new IOException());
                            }
                        }
                    } else {
                        connection.processDisconnect("unauthorized", Boolean.FALSE);
                    }
                }
                return;
            }
        }
    }
}
