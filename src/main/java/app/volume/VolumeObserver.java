/*
 * Converts media stream volume changes into a level from 0 to 1 and acts only when that level
 * differs from the last one seen. It then consults the listeners of the task registry reached
 * through the conversation holder.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.login4.ServiceFactory;
import app.tracking10.TaskRegistry;
import conversation.ConversationRepositoryHolder;
import util.HashCombiner;

import java.util.Collections;
import java.util.Iterator;

/**
 * Observes changes in the media stream volume and notifies listeners.
 */
public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final ConversationRepositoryHolder configHolder;
    public final ServiceFactory volumeCallback;
    /**
     * Last level seen. It starts at 0.0, so a first change that also yields 0 does not count as
     * new.
     */
    public float volumeLevel;

    public VolumeObserver(Handler handler, Context context, ServiceFactory callback, ConversationRepositoryHolder holder) {
        super(handler);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeCallback = callback;
        this.configHolder = holder;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        AudioManager manager = audioManager;
        // 3 is the music stream
        int streamVolume = manager.getStreamVolume(3);
        int streamMaxVolume = manager.getStreamMaxVolume(3);
        ServiceFactory callback = volumeCallback;
        // Throws a NullPointerException here if no callback was supplied.
        callback.getClass();
        float level;
        // A zero or negative maximum would make the division meaningless, so that case and a muted
        // stream both give 0.
        if (streamMaxVolume <= 0 || streamVolume <= 0) {
            level = 0.0F;
        } else {
            // For example, volume 7 with a maximum of 15 gives about 0.467. A volume above the
            // maximum is capped at 1.
            level = ((float) streamVolume) / ((float) streamMaxVolume);
            if (!(level <= 1.0F)) {
                level = 1.0F;
            }
        }
        if (!(level == VolumeObserver.this.volumeLevel)) {
            VolumeObserver.this.volumeLevel = level;

            ConversationRepositoryHolder holder = configHolder;
            // The registry is filled in lazily from TaskRegistry.instance the first time it is
            // needed.
            if (holder.taskRegistry == null) {
                holder.taskRegistry = TaskRegistry.instance;
            }
            Iterator iterator = Collections.unmodifiableCollection(((TaskRegistry) holder.taskRegistry).listeners).iterator();
            if (iterator.hasNext()) {
                // any registered listener ends in an error
                throw HashCombiner.failure(iterator);
            }
        }
    }
}
