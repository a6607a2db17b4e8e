/*
 * Turns a text payload into a compact Base64 string and back. compress deflates the payload's
 * bytes with zlib and Base64-encodes the result, while decompress Base64-decodes the input and
 * inflates it. The two are inverses only when both sides use the same platform default charset,
 * because getBytes and toString rely on it.
 */
package com.optimizely.ab.android.event_handler;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

/**
 * Utility class to compress/decompress event
 */
public class EventHandlerUtils {

    /**
     * Chunk size for each deflate or inflate call. Output of any length is gathered over as many
     * loop passes as needed.
     */
    public static final int BUFFER_SIZE = 32768;

    public static String compress(@NonNull String payload) throws IOException {
        byte[] input = payload.getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(input);

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length)) {
            // finish must be called before the loop so that deflate flushes all the input; without
            // it, finished would not become true.
            deflater.finish();
            byte[] buffer = new byte[BUFFER_SIZE];
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            byte[] output = outputStream.toByteArray();
            return encodeToBase64(output);
        } finally {
            // Releases the compressor's native resources, even if encoding throws.
            deflater.end();
        }
    }


    public static String decompress(@NonNull String encodePayload) throws Exception {
        byte[] input = decodeFromBase64(encodePayload);
        Inflater inflater = new Inflater();
        inflater.setInput(input);

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            return outputStream.toString();
        } finally {
            inflater.end();
        }
    }

    public static String encodeToBase64(byte[] data) {
        String encode_string_64 = "";
        if (data != null) {
            byte[] encoded_string = Base64.encodeBase64(data);
            encode_string_64 = new String(encoded_string);
        }
        return encode_string_64;
    }

    public static byte[] decodeFromBase64(String data) {
        return Base64.decodeBase64(data.getBytes());
    }
}
