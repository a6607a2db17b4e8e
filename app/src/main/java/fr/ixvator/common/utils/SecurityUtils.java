package fr.ixvator.common.utils;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;

import java.io.UnsupportedEncodingException;

public final class SecurityUtils {

    private SecurityUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Decode a Base64 encoded secret key masked by XOR with a decode key
     *
     * @param encodedKey The encoded secret key
     * @param decodeKey  The secret key used to decode the encoded one.
     * @param charset    The charset to use
     * @return the decoded key, null if the charset is not supported
     */
    @Nullable
    public static String decodeSecret(@NonNull String encodedKey,
                                      @NonNull String decodeKey,
                                      @NonNull String charset) {
        // The XOR runs over the Base64-decoded bytes, so the result has as many bytes as the
        // decoded input, not the encoded text.
        final byte[] decodedBytes = Base64.decode(encodedKey, Base64.DEFAULT);
        try {
            // We extract the bytes from the decode key
            final byte[] decodeKeyBytes = decodeKey.getBytes(charset);
            final byte[] xored = SecurityUtils.xorWithDecodeKey(decodedBytes, decodeKeyBytes);

            return new String(xored, charset);
        } catch (final UnsupportedEncodingException e) {
            LBCLogger.e(e, "A problem occurred with charset while decoding auth key");
            // The only caught failure is an unsupported charset, which returns null; bad Base64 is
            // not caught.
            return null;
        }
    }

    /**
     * Sequentially apply the decode key bytes to the bytes of the encoded string
     *
     * @param encodedBytes The array of encoded bytes
     * @param decodeKey    The bytes of the decode key
     * @return The decoded array of bytes
     */
    @NonNull
    private static byte[] xorWithDecodeKey(@NonNull byte[] encodedBytes,
                                           @NonNull byte[] decodeKey) {
        // The output length equals the input length. An empty decode key makes the modulo throw
        // ArithmeticException.
        final int bytesCount = encodedBytes.length;
        final byte[] decodedBytes = new byte[bytesCount];

        for (int i = 0; i < bytesCount; i++) {
            // The key repeats cyclically: with a 3-byte key, input byte 4 uses key byte 1.
            decodedBytes[i] = (byte) (encodedBytes[i] ^ decodeKey[i % decodeKey.length]);
        }
        return decodedBytes;
    }
}
