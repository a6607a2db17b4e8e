/*
 * Builds an OkHttp request body of name=value pairs joined by '&', with every name and value
 * turned into bytes with the ISO-8859-15 charset. The Builder percent-encodes each value through
 * URLEncoder in that charset and writes spaces as %20, while names are stored as given.
 * contentLength() and writeTo() share writeOrCountBytes, so the reported length comes from the
 * same loop as the bytes sent. name() and value() reverse the percent-encoding to read fields
 * back.
 */
package fr.ixvator.libraries.network.encoder;

import com.fenlelia.libraries.logger.Logger;
import com.fenlelia.libraries.logger.LoggerKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

/**
 * Form-urlencoded request body whose names and values are written in Latin9 (ISO-8859-15).
 */
public class Windows1252EncodedFormBody extends RequestBody {

    public final static String ENCODE_LATIN_9 = "ISO-8859-15";
    public final static MediaType CONTENT_TYPE = MediaType
            .parse("application/x-www-form-urlencoded");

    public static Charset sCharset = Charset.forName("ISO-8859-15");

    /**
     * Parallel lists: the value for the name at index i sits at index i of mEncodedValues, and
     * size() counts only the names.
     */
    public final List<String> mEncodedNames;
    public final List<String> mEncodedValues;

    public Windows1252EncodedFormBody(List<String> encodedNames, List<String> encodedValues) {
        mEncodedNames = encodedNames;
        mEncodedValues = encodedValues;
    }

    /**
     * The number of key-value pairs in this form-encoded body.
     */
    public int size() {
        return mEncodedNames.size();
    }

    public String encodedName(int index) {
        return mEncodedNames.get(index);
    }

    public String name(int index) {
        return percentDecode(encodedName(index), true);
    }

    public String encodedValue(int index) {
        return mEncodedValues.get(index);
    }

    public String value(int index) {
        return percentDecode(encodedValue(index), true);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public long contentLength() {
        // Passing null as the sink works only because countBytes is true, which makes the method
        // use its own scratch buffer.
        return writeOrCountBytes(null, true);
    }

    @Override
    public void writeTo(BufferedSink sink) {
        writeOrCountBytes(sink, false);
    }

    /**
     * Either writes this request to {@code sink} or measures its content length.
     */
    public final long writeOrCountBytes(BufferedSink sink, boolean countBytes) {
        long byteCount = 0;

        Buffer buffer;
        if (countBytes) {
            buffer = new Buffer();
        } else {
            // Bytes go straight into the sink's buffer, and in this mode the method returns 0
            // rather than a count.
            buffer = sink.buffer();
        }

        // Example: names a and b with values 1 and x%20y give a=1&b=x%20y, which is 11 bytes.
        for (int i = 0, size = mEncodedNames.size(); i < size; i++) {
            if (i > 0) {
                buffer.writeByte('&');
            }
            buffer.writeString(mEncodedNames.get(i), sCharset);
            buffer.writeByte('=');
            buffer.writeString(mEncodedValues.get(i), sCharset);
        }

        if (countBytes) {
            byteCount = buffer.size();
            // The scratch buffer exists only to be measured, so it is emptied and closed before
            // its size is returned.
            buffer.clear();
            buffer.close();
        }

        return byteCount;
    }

    public static final class Builder {
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();

        public Builder add(String name, String value) {
            names.add(name);
            // URLEncoder output is ASCII, so each character of an encoded value becomes exactly
            // one byte when later written in ISO-8859-15.
            values.add(encodeParameterForServer(value));
            return this;
        }

        public Windows1252EncodedFormBody build() {
            // The body keeps these same list objects, so calling add() after build() also changes
            // the body already built.
            return new Windows1252EncodedFormBody(names, values);
        }
    }

    /**
     * Decodes characters in the form {@code %xx} and {@code +} if
     * {@code plusIsSpace}; all other characters are returned unchanged.
     * @param plusIsSpace true if plus should be treated as a space, else plus is kept as is
     */
    public static String percentDecode(String s, boolean plusIsSpace) {
        return percentDecode(s, 0, s.length(), plusIsSpace);
    }

    public static String percentDecode(String encoded, int pos, int limit, boolean plusIsSpace) {
        for (int i = pos; i < limit; i++) {
            char c = encoded.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                // Slow path: the character at i requires decoding!
                Buffer out = new Buffer();
                // Copies the part before i unchanged, then decodes the rest of the range into the
                // same buffer; the result is read back as UTF-8.
                out.writeUtf8(encoded, pos, i);
                percentDecode(out, encoded, i, limit, plusIsSpace);
                return out.readUtf8();
            }
        }

        // Fast path: no characters in [pos..limit) required decoding.
        return encoded.substring(pos, limit);
    }

    public static void percentDecode(Buffer out, String encoded, int pos,
                                     int limit, boolean plusIsSpace) {
        int codePoint;
        for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
            codePoint = encoded.codePointAt(i);
            // A '%' needs two more characters before limit; otherwise, or if either is not a hex
            // digit, the '%' is written as a literal character.
            if (codePoint == '%' && i + 2 < limit) {
                int d1 = decodeHexDigit(encoded.charAt(i + 1));
                int d2 = decodeHexDigit(encoded.charAt(i + 2));
                if (d1 != -1 && d2 != -1) {
                    // Example: %41 gives d1 = 4 and d2 = 1, so (4 << 4) + 1 = 65, the byte for
                    // 'A'; i += 2 plus the loop's step of one skips all three characters.
                    out.writeByte((d1 << 4) + d2);
                    i += 2;
                    continue;
                }
            } else if (codePoint == '+' && plusIsSpace) {
                out.writeByte(' ');
                continue;
            }
            out.writeUtf8CodePoint(codePoint);
        }
    }

    /**
     * Encode as X-WWW-FORM-URLENCODED in Latin9, with spaces written as %20.
     *
     * @param param String to encode
     * @return Param encoded in Latin9.
     */
    public static String encodeParameterForServer(String param) {

        // URLEncoder writes a space as '+' and a literal '+' as %2B, so this replace touches only
        // spaces: "a b+c" becomes "a+b%2Bc", then "a%20b%2Bc".
        return encodeToLatin9(param).replace("+", "%20");
    }

    public static String encodeToLatin9(String param) {
        String encoded = "";

        try {
            encoded = URLEncoder.encode(param, ENCODE_LATIN_9);
        } catch (UnsupportedEncodingException e) {
            LoggerKt.getLogger().log(Logger.Priority.ERROR, "Windows1252EncodedFormBody", LoggerKt.asLog(e));
            // If the charset is not supported, the error is logged and the value is returned with
            // no percent-encoding at all.
            encoded = param;
        }

        return encoded;
    }

    /**
     * Returns the value 0 to 15 of a hex digit in either case, for example 12 for 'c' or 'C', and
     * -1 for any other character.
     */
    public static int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

}
