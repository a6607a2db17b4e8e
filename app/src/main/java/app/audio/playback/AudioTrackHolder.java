/*
 * A final class with no members except one eagerly created, shared INSTANCE.
 */
package app.audio.playback;

public final class AudioTrackHolder {
  public static final AudioTrackHolder INSTANCE = new AudioTrackHolder();
}
