package fr.ixvator.libraries.applicationconfiguration;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.logger.LBCLogger;

import java.io.UnsupportedEncodingException;

public final class SecurityUtils {

    private SecurityUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Decode secret key with key XOR process
     *
     * @param encodedSecret
     *     Base64 encoded key to decode
     * @param decodeKey
     *     XOR process key
     * @param charsetName
     *     Encoding charset
     *
     * @return Decoded key, or null if the charset is not supported
     */
    @Nullable
    public static String decodeSecret(@NonNull String encodedSecret, @NonNull String decodeKey, @NonNull String charsetName) {
        // Base64.decode throws IllegalArgumentException on bad input, and that exception is not
        // caught here.
        byte[] encodedKey = Base64.decode(encodedSecret, Base64.DEFAULT);
        try {
            byte[] decodeKeyBytes = decodeKey.getBytes(charsetName);
            byte[] decodedKey = xorWithDecodeKey(encodedKey, decodeKeyBytes);

            return new String(decodedKey, charsetName);
        } catch (UnsupportedEncodingException e) {
            LBCLogger.getLBCLogger().e(e, "A problem occurred with charset while decoding auth key");
        }

        // Null is returned only when the charset is not supported.
        return null;
    }

    /**
     * The key is repeated across the input: with a 3-byte key, byte 4 uses key byte 1 (4 % 3). An
     * empty key throws ArithmeticException from the modulo.
     */
    private static byte[] xorWithDecodeKey(@NonNull byte[] encoded, @NonNull byte[] decodeKey) {
        byte[] decoded = new byte[encoded.length];

        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = (byte) (encoded[i] ^ decodeKey[i % decodeKey.length]);
        }

        return decoded;
    }
}
