/*
 * Masks a string by XORing its bytes with an equally long random key, then joins the encoded key,
 * a separator and the encoded masked bytes, and encodes the result through StringCodec. unmask
 * takes such a string apart and XORs the two halves back together. The separator is rebuilt on
 * every call by decodeWords, which runs a fixed two-word block through a 16-round cipher. That
 * cipher's round keys come from wordTable, and its steps are reached by reflection through
 * MethodCache. The static initializer fills cipherKey and wordTable before either public method
 * can run.
 */
package atd.codec;

import helpers.StringBuilders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import atd.cipher.CipherState;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.SecureRandom;

public final class StringMasker {
    /**
     * Byte table that buildString adds into its running value; initConstants sets it to an empty
     * array.
     */
    private static byte[] cipherKey;
    private static int keyBase;
    /**
     * Source words for the round keys in decodeWords; each word is converted through a reflected
     * method before the rounds use it.
     */
    private static int[] wordTable;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    private static int indexC = 0;
    private static int indexD = 1;

    // Runs the packed words through the block cipher keyed by wordTable and stores a string of the given length.
    private static void decodeWords(int[] words, int length, Object[] result) {
        try {
            // CipherState carries the two block halves and the block position across the reflected
            // round calls, so the same object is passed to each of them.
            CipherState state = new CipherState();
            char[] table = new char[4];
            char[] output = new char[words.length * 2];
            int[] myKey = wordTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
                // The first pass converts every wordTable entry through the reflected int-to-int
                // method; only the resulting array's length is used afterwards, as the size of the
                // working key.
                if (myKey != null) {
                    int keyLength = myKey.length;
                    int[] key = new int[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        int word = myKey[i];
                        int value;
                        try {
                            Object[] args = {word};
                            // Each reflected step is looked up by id in MethodCache and loaded
                            // only when the cache has no entry, with loader arguments built from
                            // platform calls. Any failure is kept in failure, and the labeled
                            // break leaves the decode block so it can be rethrown.
                            Object method = MethodCache.cachedMethod(209113659);
                            if (method == null) {
                                char selector = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int offset = 715 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 34;
                                method = MethodCache.loadMethod(selector, offset, count, -535732793, false,
                                        buildString(0, (byte) 0, (byte) 0), new Class[]{intType});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        key[i] = value;
                    }
                    myKey = key;
                }
                int keyLength = myKey.length;
                int[] key2 = new int[keyLength];
                // The second pass converts wordTable again into key3, and its first keyLength
                // entries are copied into key2, which is the array the rounds index.
                int[] key3 = wordTable;
                if (key3 != null) {
                    counterA = (counterB + 31) % 128;
                    int count = key3.length;
                    int[] converted = new int[count];
                    int i = 0;
                    while (i < count) {
                        int counter = counterB + 55;
                        counterA = counter % 128;
                        if (counter % 2 != 0) {
                            int word = key3[i];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = MethodCache.cachedMethod(209113659);
                                if (method == null) {
                                    char selector = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int offset = ExpandableListView.getPackedPositionType(0L) + 715;
                                    int length2 = 34 - KeyEvent.getDeadChar(0, 0);
                                    method = MethodCache.loadMethod(selector, offset, length2, -535732793, false,
                                            buildString(0, (byte) 0, (byte) 0), new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[i] = value;
                            i /= 0;
                        } else {
                            int word = key3[i];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = MethodCache.cachedMethod(209113659);
                                if (method == null) {
                                    char selector = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int offset = 715 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int length2 = TextUtils.indexOf("", '0', 0, 0) + 35;
                                    method = MethodCache.loadMethod(selector, offset, length2, -535732793, false,
                                            buildString(0, (byte) 0, (byte) 0), new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[i] = value;
                            i++;
                        }
                    }
                    key3 = converted;
                }
                System.arraycopy(key3, 0, key2, 0, keyLength);
                state.position = 0;
                blocks:
                while (true) {
                    int blockOffset = state.position;
                    if (blockOffset < words.length) {
                        // Each block reads words[position] and words[position+1] and splits them
                        // into four 16-bit chars; left is rebuilt from the first int's high and
                        // low halves and right from the second's.
                        int high = words[blockOffset];
                        char c0 = table[0] = (char) (high >> 16);
                        char c1 = table[1] = (char) high;
                        char c2 = table[2] = (char) (words[blockOffset + 1] >> 16);
                        blockOffset++;
                        char c3 = table[3] = (char) words[blockOffset];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // key2 passes through CipherState.flipKey before the rounds and again
                        // after the block's output is stored.
                        CipherState.flipKey(key2);
                        counterB = (counterA + 37) % 128;
                        // Each of the 16 rounds XORs key2[round] into left and passes
                        // CipherState.mix of that value, together with the state, to a reflected
                        // method. The old right then becomes left, and the method's return value
                        // becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            int part = CipherState.mix(state.left ^= key2[round]);
                            int next;
                            try {
                                Object[] args = {state, part, state, state};
                                Object method = MethodCache.cachedMethod(135379975);
                                if (method == null) {
                                    char selector = (char) Drawable.resolveOpacity(0, 0);
                                    int offset = TextUtils.indexOf("", "") + 309;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodCache.loadMethod(selector, offset,
                                            24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -462015493, false,
                                            "", new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // Undoes the last round's swap and XORs in key2[16] and key2[17], so key2
                        // needs at least 18 entries.
                        int temp = state.left;
                        int swapped = state.left = state.right;
                        state.right = temp;
                        int temp2 = temp ^ key2[16];
                        state.right = temp2;
                        int temp3 = swapped ^ key2[17];
                        state.left = temp3;
                        // The two result halves are split back into four chars and written into
                        // output starting at index position*2.
                        table[0] = (char) (temp3 >>> 16);
                        table[1] = (char) temp3;
                        table[2] = (char) (temp2 >>> 16);
                        table[3] = (char) temp2;
                        CipherState.flipKey(key2);
                        int position = state.position;
                        output[position * 2] = table[0];
                        output[position * 2 + 1] = table[1];
                        output[position * 2 + 2] = table[2];
                        output[position * 2 + 3] = table[3];
                        // Nothing else in this loop moves state.position, so this reflected call
                        // on the state has to advance it for the loop to reach words.length.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cachedMethod(278449499);
                            if (method == null) {
                                char selector = (char) (15315 - Color.argb(0, 0, 0, 0));
                                int offset = 240 - View.MeasureSpec.getMode(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.loadMethod(selector, offset,
                                        45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        -50380121, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Once position reaches words.length, the text is cut to the first length
                    // chars of output, which holds two chars per input word.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflection wraps errors thrown by the invoked method, so the cause is rethrown when
            // there is one and the captured throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // rethrow passes the throwable on unchanged, whether checked or not, without wrapping
            // it.
            throw rethrow(e);
        }
    }

    public static void initWordTable() {
        wordTable = new int[0];
    }

    // Masks the string with a random key and joins the encoded key and masked data.
    public static String mask(String str) {
        StringCodec codec = StringCodec.getInstance();
        // The bytes use the codec's charset, and unmask decodes with the same charset.
        byte[] bytes = str.getBytes(codec.charset());
        // The key is exactly as long as the data, so xor pairs each data byte with its own key
        // byte.
        byte[] randomKey = randomBytes(bytes.length);
        byte[] signature = xor(bytes, randomKey);
        String encodedKey = codec.encodeBytes(randomKey);
        String encodedSig = codec.encodeBytes(signature);
        // The layout is encoded key, then separator, then encoded masked bytes, and the whole
        // joined text is encoded once more below.
        StringBuilder builder = StringBuilders.of(encodedKey);
        int[] params = {605954726, 28762469};
        Object[] result = new Object[1];
        decodeWords(params, KeyEvent.normalizeMetaState(0) + 1, result);
        String signed = codec.encodeString(builder.append(((String) result[0]).intern()).append(encodedSig)
                .toString());
        indexC = (indexD + 101) % 128;
        return signed;
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] result = new byte[data.length];
        indexC = (indexD + 9) % 128;
        int i = 0;
        while (i < data.length) {
            // The parity of indexC+119 decides which branch handles the current index.
            int counter = indexC + 119;
            indexD = counter % 128;
            if (counter % 2 != 0) {
                // The key index wraps modulo the key length. Empty data returns an empty array,
                // and an empty key with non-empty data makes i % key.length divide by zero.
                result[i] = (byte) (data[i] ^ key[i % key.length]);
                i++;
            } else {
                result[i] = (byte) (data[i] ^ key[key.length * i]);
                i += 69;
            }
        }
        return result;
    }

    private static byte[] randomBytes(int length) {
        byte[] buffer = new byte[length];
        new SecureRandom().nextBytes(buffer);
        int i = 0;
        while (i < length) {
            // Math.abs of a byte lies in 0..128, and the remainder by 127 brings it into 0..126.
            // For example, -5 becomes 5, and -128 becomes 128 % 127, which is 1.
            buffer[i] = (byte) (Math.abs(buffer[i]) % 127);
            i++;
            indexD = (indexC + 55) % 128;
        }
        indexD = (indexC + 111) % 128;
        return buffer;
    }

    /**
     * Builds count*3+1 bytes, starting from base*3+122, or from index+last when cipherKey is null,
     * and adds a cipherKey entry per step. With count 0, as in every call shown, one byte is
     * written and the method returns before reading cipherKey. new String(bytes, 0) turns each
     * byte into a char whose high byte is zero.
     */
    private static String buildString(int start, byte base, int count) {
        int last = count * 3;
        int index = 3 - start * 3;
        byte[] table = cipherKey;
        int value = base * 3 + 122;
        byte[] output = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            output[position] = (byte) value;
            if (position == last) {
                return new String(output, 0);
            }
            position++;
            value += table[index];
        }
    }

    public static void initConstants() {
        cipherKey = new byte[0];
        keyBase = 80;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it;
     * the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    // Splits the input into its encoded key and masked data and unmasks the data.
    public static String unmask(String str) {
        Object[] dataArgs = new Object[2];
        Object[] keyArgs = new Object[2];
        Object[] inputArgs = new Object[2];
        StringCodec codec = StringCodec.getInstance();
        inputArgs[0] = codec;
        inputArgs[1] = str;
        Charset charset = codec.charset();
        keyArgs[0] = codec;
        // The codec and the whole input go to StringCodec.dispatch. Its result is split on the
        // separator below, so it has to hold key, separator and masked data in that order.
        String signature = (String) StringCodec.dispatch((int) Runtime.getRuntime().freeMemory(), android.os.Process.myTid(), 1881025863, p_2.a(), inputArgs, -1881025863, Thread.activeCount());
        int[] params = {605954726, 28762469};
        int length = -android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decodeWords(params, length, result);
        // String.split reads the separator as a regular expression, and only pieces 0 and 1 are
        // used, so a separator occurring inside either encoded half would misalign them.
        String[] split = signature.split(((String) result[0]).intern());
        keyArgs[1] = split[0];
        dataArgs[0] = codec;
        String keyPart = (String) StringCodec.dispatch((int) Runtime.getRuntime().freeMemory(), android.os.Process.myTid(), 1881025863, p_2.a(), keyArgs, -1881025863, Thread.activeCount());
        dataArgs[1] = split[1];
        String dataPart = (String) StringCodec.dispatch((int) Runtime.getRuntime().freeMemory(), android.os.Process.myTid(), 1881025863, p_2.a(), dataArgs, -1881025863, Thread.activeCount());
        // XOR is symmetric, so passing the decoded key as data and the masked bytes as key
        // restores the original bytes when both have the same length.
        byte[] decoded = xor(keyPart.getBytes(charset), dataPart.getBytes(charset));
        String str2 = new String(decoded, charset);
        indexC = (indexD + 61) % 128;
        return str2;
    }

    static {
        // Both tables have to be set before any buildString or decodeWords call, because those
        // methods read them.
        initConstants();
        initWordTable();
        TextUtils.indexOf("", '0', 0, 0);
        indexB = (indexA + 47) % 128;
    }
}
