/*
 * Bridges the pending reply for one command to a RefreshResultHandler. On success it clears the
 * command's future and turns the server reply into either a ReplyError, when the error code is
 * non-zero, or the refresh payload. On failure it hands the throwable to a DispatchTask on the
 * connection's executor.
 */
package app.dispatch11;

import callbacks.ErrorCallback;
import callbacks.ResultCallback;
import app.dispatch3.DispatchTask;
import app.protocol.ClientCommand;
import protocol.ServerReply;

import io.github.bratara.centrifuge.ReplyError;

public final class ReplyCallback implements ErrorCallback, ResultCallback {
    public final RealTimeConnection client;
    public final ClientCommand request;
    public final RefreshResultHandler handler;

    public ReplyCallback(RealTimeConnection realTimeConnection, ClientCommand clientCommand, RefreshResultHandler refreshResultHandler) {
        this.client = realTimeConnection;
        this.request = clientCommand;
        this.handler = refreshResultHandler;
    }

    @Override
    public void onError(Throwable th) {
        RealTimeConnection client = this.client;
        client.executor.submit(new DispatchTask(client, this.request, this.handler, th, 2));
    }

    @Override
    public void accept(Object obj) {
        final ServerReply reply = (ServerReply) obj;
        this.client.cleanCommandFuture(this.request);
        // Code 0 means no error, and only then is the refresh payload passed on with a null error.
        if (reply.getError().getCode() != 0) {
            this.handler.handleRefreshResult(new ReplyError(reply.getError().getCode(), reply.getError().getTemporary(), reply.getError().getMessage()), null);
        } else {
            this.handler.handleRefreshResult(null, reply.getRefresh());
        }
    }
}
