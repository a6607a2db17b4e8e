package messaging2;

import app.background.CoroutineTask;
import app.messagesink.MessageSink;
import app.room.tracker.CoroutineLauncher;
import app.room.tracker.TaskScope;
import fr.ixvator.libraries.messaging.Messenger;

/**
 * Sink that sends through the messenger on the given scope instead of the caller's thread.
 */
public final class MessageSendAction implements MessageSink {

    public final TaskScope service;

    public final Messenger messenger;

    public MessageSendAction(TaskScope coroutineScope, Messenger messenger) {
        this.service = coroutineScope;
        this.messenger = messenger;
    }

    @Override // app.messagesink.MessageSink
    public final void send(String message) {
        CoroutineLauncher.launch(this.service, new CoroutineTask(2, null, this.messenger));
    }
}
