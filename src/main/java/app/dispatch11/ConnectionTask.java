/*
 * Runnable that drives RealTimeConnection steps chosen by taskId. Id 0, id 2 and the default do no
 * work themselves: they submit tasks 3, 4 and 1 to the connection's executor. Task 1 connects
 * while CONNECTING, 3 disconnects on a missed ping while CONNECTED, 4 launches the token refresh,
 * 5 starts a new connect from a state that is neither connected nor connecting, and 6 disconnects
 * on request.
 */
package app.dispatch11;

import app.adoptions3.AdActionSuspendLambda;
import config.ScopeHolder;
import tasks.TaskLauncher;
import tasks.TaskScope;

public final class ConnectionTask implements Runnable {
    public final int taskId;
    public final RealTimeConnection client;

    public ConnectionTask(RealTimeConnection realTimeConnection, int taskId) {
        this.taskId = taskId;
        this.client = realTimeConnection;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                RealTimeConnection connection = this.client;
                connection.executor.submit(new ConnectionTask(connection, 3));
                return;
            }
            case 1: {
                RealTimeConnection connection = this.client;
                // Skipped if the state changed before this ran.
                if (connection.state == ConnectionState.CONNECTING) {
                    connection.connect();
                }
                return;
            }
            case 2: {
                RealTimeConnection connection = this.client;
                // A refresh is attempted only when a scope holder is present; otherwise the
                // scheduled refresh does nothing.
                if ((ScopeHolder) connection.settings.data != null) {
                    connection.executor.submit(new ConnectionTask(connection, 4));
                }
                return;
            }
            case 3: {
                RealTimeConnection connection = this.client;
                if (connection.state == ConnectionState.CONNECTED) {
                    connection.processDisconnect("no ping", Boolean.TRUE);
                }
                return;
            }
            case 4: {
                // Starts the token refresh in the holder's scope.
                RealTimeConnection connection = this.client;
                ScopeHolder holder = (ScopeHolder) connection.settings.data;
                RefreshResultHandler handler = new RefreshResultHandler(connection, 0);
                TaskLauncher.launch((TaskScope) holder.scope, new AdActionSuspendLambda(holder, handler, null, 0));
                return;
            }
            case 5: {
                RealTimeConnection connection = this.client;
                // Ignored when already connected or connecting, so repeated calls do not start
                // parallel attempts; reconnectAttempts restarts at 0 for the new cycle.
                if (connection.state != ConnectionState.CONNECTED) {
                    ConnectionState current = connection.state;
                    ConnectionState connecting = ConnectionState.CONNECTING;
                    if (current != connecting) {
                        connection.reconnectAttempts = 0;
                        connection.state = connecting;
                        connection.appFacade.getClass();
                        connection.connect();
                    }
                }
                return;
            }
            case 6:
                this.client.processDisconnect("disconnect called", Boolean.FALSE);
                return;
            // Any id outside 0 to 6 hands off to task 1.
            default: {
                RealTimeConnection connection = this.client;
                connection.executor.submit(new ConnectionTask(connection, 1));
                return;
            }
        }
    }
}
