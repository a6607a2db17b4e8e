/*
 * Base receiver that injects its own dependencies on the first onReceive, using the component
 * taken from the context. A volatile flag checked again under a lock makes injection run once even
 * when broadcasts arrive at the same time.
 */
package app.deposit2;

import app.di2.AppComponent;

import app.ui4.QuestionDefinitionMapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver;

public abstract class MessagingReceiver extends BroadcastReceiver {
    /**
     * Volatile so that a thread which reads true also sees the fields injected before the flag was
     * set.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Inject dependencies only once, checked again under the lock
                if (!this.initialized) {
                    ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) QuestionDefinitionMapper.hiltComponent(context);
                    // This cast succeeds only when the concrete subclass is
                    // DirectReplyBroadcastReceiver; any other subclass throws ClassCastException
                    // here.
                    DirectReplyBroadcastReceiver receiver = (DirectReplyBroadcastReceiver) this;
                    ((AppComponent) entryPoint).injectDirectReplyReceiver(receiver);
                    this.initialized = true;
                }
            }
            return;
        }
    }
}
