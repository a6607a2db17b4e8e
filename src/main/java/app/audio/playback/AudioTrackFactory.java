package app.audio.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import mediautil.SerializationConstants;

import media.AudioAttributesSource;

/**
 * Builds stream-mode AudioTracks from the event's format settings.
 */
public final class AudioTrackFactory implements AudioTrackProvider {
    public final AudioTrack createAudioTrack(ResponseEvent responseEvent, AudioAttributesSource audioAttributesSource, int i, Context context) {
        int i2 = Build.VERSION.SDK_INT;
        int sampleRate = responseEvent.sampleRate;
        int channelMask = responseEvent.channelMask;
        int encoding = responseEvent.encoding;
        String description = SerializationConstants.DESCRIPTION;
        AudioFormat format = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
        // Tunneling overrides the caller's attributes with fixed movie, media-usage attributes
        // plus the hardware-sync flag (16).
        AudioAttributes audioAttributes2 = responseEvent.tunneling ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) audioAttributesSource.platformAttributes().attributes;
        // Transfer mode 1 is streaming; the session id links the track to an existing audio
        // session.
        AudioTrack.Builder sessionId = new AudioTrack.Builder().setAudioAttributes(audioAttributes2).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(responseEvent.bufferSize).setSessionId(i);
        // Offloaded playback needs API 29.
        if (i2 >= 29) {
            sessionId.setOffloadedPlayback(responseEvent.offload);
        }
        // Context binding needs API 34, and is skipped when no context is given.
        if (i2 >= 34 && context != null) {
            sessionId.setContext(context);
        }
        return sessionId.build();
    }
}
