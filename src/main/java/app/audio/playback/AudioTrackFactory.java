/*
 * Builds a streaming AudioTrack from the settings a ResponseEvent carries: format, buffer size,
 * tunneling and offload. It adds the given session id and, on newer platforms, a context. Version
 * checks gate the builder calls that older platforms do not have.
 */
package app.audio.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import mediautil.SerializationConstants;

import media.AudioAttributesSource;

public final class AudioTrackFactory implements AudioTrackProvider {
    public final AudioTrack createAudioTrack(ResponseEvent responseEvent, AudioAttributesSource audioAttributesSource, int audioSessionId, Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        int sampleRate = responseEvent.sampleRate;
        int channelMask = responseEvent.channelMask;
        int encoding = responseEvent.encoding;
        String description = SerializationConstants.DESCRIPTION;
        AudioFormat format = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
        // Tunneled output uses fixed movie-content media attributes with hardware A/V sync.
        // Otherwise the attributes come from the source's platform attributes, cast to
        // AudioAttributes.
        AudioAttributes audioAttributes = responseEvent.tunneling ? new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).setFlags(AudioAttributes.FLAG_HW_AV_SYNC).setUsage(AudioAttributes.USAGE_MEDIA).build() : (AudioAttributes) audioAttributesSource.platformAttributes().attributes;
        AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(format).setTransferMode(AudioTrack.MODE_STREAM).setBufferSizeInBytes(responseEvent.bufferSize).setSessionId(audioSessionId);
        if (sdkInt >= Build.VERSION_CODES.Q) {
            // Offloaded playback is requested only from API 29, where this builder method exists;
            // on older versions the offload setting has no effect.
            builder.setOffloadedPlayback(responseEvent.offload);
        }
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null) {
            // Setting a context needs API 34, and a null context is skipped rather than passed.
            builder.setContext(context);
        }
        // build throws UnsupportedOperationException when the platform cannot support the
        // requested format and attribute combination.
        return builder.build();
    }
}
