/*
 * Implements MessageSink by launching a coroutine on the held TaskScope that runs a CoroutineTask
 * built with the messenger.
 */
package messaging2;

import app.background.CoroutineTask;
import app.messagesink.MessageSink;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.room.tracker.TaskScope;
import fr.ixvator.libraries.messaging.Messenger;

public final class MessageSendAction implements MessageSink {

    public final TaskScope service;

    public final Messenger messenger;

    public MessageSendAction(TaskScope coroutineScope, Messenger messenger) {
        this.service = coroutineScope;
        this.messenger = messenger;
    }

    @Override // app.messagesink.MessageSink
    public final void send(String message) {
        // launch returns at once, using the default start and an empty extra context, so send does
        // not wait for the task to finish.
        BuildersKt.launch(this.service, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(2, null, this.messenger));
    }
}
