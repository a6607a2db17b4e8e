/*
 * Converts between hex text and bytes through a shared HexConverter. Any failure is wrapped in the
 * Bouncy Castle decoder or encoder exception, with the original exception kept as its cause.
 */
package hex;

import java.io.ByteArrayOutputStream;

import encoders.HexConverter;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

public abstract class HexCodec {
    public static final HexConverter encoder;

    static {
        encoder = new HexConverter();
    }

    public static byte[] decode(String text) {
        try {
            // Decoding is left entirely to the converter, which is given the full string length.
            return HexCodec.encoder.decode(text.length(), text);
        }
        catch(Exception exception) {
            DecoderException decoderException = new DecoderException("exception decoding Hex string: " + exception.getMessage());
            decoderException.cause = exception;
            throw decoderException;
        }
    }

    /**
     * Returns the ASCII hex digits of the first byteCount bytes of data. A zero or negative
     * byteCount gives an empty array, and a byteCount past the end of the array surfaces as an
     * EncoderException.
     */
    public static byte[] encode(int byteCount, byte[] data) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            HexConverter converter = HexCodec.encoder;
            if(byteCount >= 0) {
                // Works in chunks of at most 36 bytes, i.e. 72 hex digits.
                byte[] buffer = new byte[72];
                int position = 0;
                while(byteCount > 0) {
                    // For byteCount 40, one pass of 36 bytes writes 72 digits and a second pass of
                    // 4 bytes writes 8, which gives 80 in total.
                    int chunk = Math.min(36, byteCount);
                    int end = position + chunk;
                    int written = 0;
                    for(int index = position; index < end; ++index) {
                        // Masking removes sign extension, so byte 0xAB becomes 171 and emits
                        // digits[10] and then digits[11].
                        int value = data[index] & 0xFF;
                        byte high = converter.digits[value >>> 4];
                        int next = written + 1;
                        buffer[written] = high;
                        written += 2;
                        buffer[next] = converter.digits[value & 15];
                    }
                    outputStream.write(buffer, 0, written);
                    byteCount -= chunk;
                    position = end;
                }
            }
            return outputStream.toByteArray();
        }
        catch(Exception exception) {
            EncoderException encoderException = new EncoderException("exception encoding Hex string: " + exception.getMessage());
            encoderException.cause = exception;
            throw encoderException;
        }
    }
}
