/*
 * Handles the replies and failures of a client command, with behavior picked by taskId. On
 * success, mode 0 only removes the command's entry from futures; other modes remove it and then
 * pass the reply to processReply. On failure, mode 1 removes the entry and disconnects with an
 * unsubscribe error, mode 2 hands off to a DispatchRunnable on the executor, and other modes log
 * the error, remove the entry and close the socket with code 1000.
 */
package app.dispatch11;

import callbacks.ErrorCallback;
import callbacks.ResultCallback;
import diagnostics.Diagnostics;
import app.logging.LogLevel;
import logging.Logger2;
import app.logging.Logging;
import app.protocol.ClientCommand;
import protocol.ServerReply;
import app.dispatch.DispatchRunnable;

public final class SubscriptionCallback implements ErrorCallback, ResultCallback {
    public final int taskId;
    public final RealTimeConnection client;
    public final ClientCommand request;

    public SubscriptionCallback(RealTimeConnection realTimeConnection, ClientCommand clientCommand, int taskId) {
        this.taskId = taskId;
        this.client = realTimeConnection;
        this.request = clientCommand;
    }

    @Override
    public void onError(Throwable error) {
        switch (this.taskId) {
            case 1:
                RealTimeConnection realTimeConnection = this.client;
                ClientCommand clientCommand = this.request;
                realTimeConnection.futures.remove(Integer.valueOf(clientCommand.getId()));
                // Unlike the other disconnect paths in this package, this call passes
                // Boolean.TRUE.
                realTimeConnection.processDisconnect("unsubscribe error", Boolean.TRUE);
                break;
            case 2:
                RealTimeConnection realTimeConnection2 = this.client;
                ClientCommand clientCommand2 = this.request;
                // Mode 2 leaves futures untouched here; the dispatched runnable receives the
                // command.
                realTimeConnection2.executor.submit(new DispatchRunnable(15, realTimeConnection2, clientCommand2));
                break;
            default:
                RealTimeConnection realTimeConnection3 = this.client;
                ClientCommand clientCommand3 = this.request;
                realTimeConnection3.appFacade.getClass();
                Diagnostics.init();
                LogLevel logLevel = LogLevel.INFO;
                Logger2.DEFAULT.getClass();
                Logger2 logger = Logging.logger;
                if (logger.isLoggable(logLevel)) {
                    logger.log(logLevel, "RealTimeConnection", "Error: " + error);
                }
                realTimeConnection3.futures.remove(Integer.valueOf(clientCommand3.getId()));
                realTimeConnection3.socket.close(1000, "");
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        final ServerReply reply = (ServerReply) obj;
        switch (this.taskId) {
            case 0:
                this.client.futures.remove(Integer.valueOf(this.request.getId()));
                return;
            default:
                RealTimeConnection realTimeConnection = this.client;
                realTimeConnection.futures.remove(Integer.valueOf(this.request.getId()));
                try {
                    realTimeConnection.processReply(reply);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
