/*
 * Links a PeriodHolder to an AudioTrackCallback in case 0, so stream events reach that holder. It
 * also keeps a Handler bound to the looper of the thread that created it.
 */
package app.audio.playback;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class CallbackRegistry {
  public final Handler handler;

  public final PeriodHolder owner;

  public final AudioTrackCallback callback;

  public CallbackRegistry(PeriodHolder periodHolder) {
    this.owner = periodHolder;
    this.handler = new Handler(Looper.myLooper());
    this.callback = new AudioTrackCallback(0, this);
  }

  public final void unregister(AudioTrack audioTrack) {
    audioTrack.unregisterStreamEventCallback(this.callback);
    // A null token removes every pending callback and message on this handler, not only those the
    // callback posted.
    this.handler.removeCallbacksAndMessages(null);
  }
}
