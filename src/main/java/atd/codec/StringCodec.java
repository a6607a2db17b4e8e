/*
 * Converts between strings, bytes and Base64 text using the instance's Charset and Base64 flags.
 * The public encode, decode(String) and matches calls pack their inputs into an Object array and
 * route it through dispatch, which derives a case index from those arguments and runs a regex
 * check (case 1), a Base64 decode (case 2) or a string round trip (any other index). Every static
 * and instance step reads and rewrites shared static counters modulo 128, and their parity chooses
 * which branch runs next. Regex patterns come from xorDecode, which rebuilds text through methods
 * fetched by reflection from MethodCache.
 */
package atd.codec;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.fragment.app.p_2;

import atd.cipher.CipherState;
import atd.core.CharsetConstants;
import atd.core.MethodCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * 字符串与字节、Base64 之间的编解码工具，内部操作经混淆分派执行。
 */
public final class StringCodec {
    /**
     * Set in the static initializer from CharsetConstants.DEFAULT and used by ofDefault.
     */
    private static final Charset DEFAULT_CHARSET;
    // 控制流混淆用的计数器
    private static int cipherTick;
    /**
     * cipherTick and cipherPhase are touched only in xorDecode, initTick and initPhase only in the
     * static initializer, and tick and phase by the instance methods, dispatch, toText and
     * base64DecodeOp.
     */
    private static int cipherPhase;
    private static int initTick;
    private static int initPhase;
    private static int tick;
    private static int phase;
    /**
     * Used for every String/byte conversion in the instance methods.
     */
    private final Charset charset;
    /**
     * Passed unchanged to Base64.encode by base64Encode.
     */
    private final int flags;
    /**
     * Supplies the per-byte deltas that decodeName subtracts, and its length feeds one decodeName
     * call in xorDecode.
     */
    private static byte[] decodeTable;
    private static char mixChar;
    /**
     * These three values are each XORed with the same 64-bit constant in xorDecode, and the
     * results are folded into every output char.
     */
    private static int mixedSeed;
    private static long mixLong;
    private static int keySeed;

    private StringCodec(Charset charset, int flags) {
        this.charset = charset;
        this.flags = flags;
    }

    /**
     * Both public factories pass a single flag value, 11, so the constructed codec always carries
     * that value in the flags[0] branch.
     */
    private static StringCodec create(Charset charset, int... flags) {
        phase = (tick + 39) % 128;
        int flg = 0;
        int i = 0;
        // The loop body runs once, because either branch lifts i above 0; the parity of phase + 23
        // decides which vararg slot is read.
        while (i <= 0) {
            int state = phase + 23;
            tick = state % 128;
            if (state % 2 != 0) {
                flg = flags[1];
                i += 77;
                continue;
            }
            flg = flags[0];
            i++;
        }
        return new StringCodec(charset, flg);
    }

    /** 默认 Charset */
    public static StringCodec ofDefault() {
        // Shares create's counter-driven path with of, but pins the charset to DEFAULT_CHARSET.
        int state = tick + 7;
        phase = state % 128;
        if (state % 2 == 0) {
            create(DEFAULT_CHARSET, 11);
            throw null;
        }
        return create(DEFAULT_CHARSET, 11);
    }

    /** 指定 Charset */
    public static StringCodec of(Charset charset) {
        // Advances tick before create so create's parity test sees a fresh phase, then checks tick
        // + 21 before returning the codec.
        tick = (phase + 55) % 128;
        StringCodec codec = create(charset, 11);
        int state = tick + 21;
        phase = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return codec;
    }

    public Charset getCharset() {
        int state = tick;
        Charset charset = this.charset;
        int next = state + 121;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return charset;
    }

    /**
     * 字符串经分派转换为字节
     */
    public byte[] encode(String text) {
        // Converts the text with toBytes first, so dispatch receives a byte[] at args[0] rather
        // than the String.
        tick = (phase + 73) % 128;
        Object[] args = {toBytes(text)};
        // Free memory, uid, uptime and the thread data used elsewhere only feed dispatch's index
        // arithmetic; opBase and opOffset differ here only in sign and by 2 (-541615235 and
        // 541615237).
        int memory = (int) Runtime.getRuntime().freeMemory();
        int uid = android.os.Process.myUid();
        int uptime = (int) SystemClock.uptimeMillis();
        byte[] data = (byte[]) dispatch(memory, android.os.Process.myUid(), -541615235, uid, args, 541615237,
                uptime);
        int state = tick + 11;
        phase = state % 128;
        if (state % 2 == 0) {
            int unused = 61 / 0;
        }
        return data;
    }

    /**
     * 字节解码为字符串
     */
    private String decode(byte[] data) {
        // Used by toText to turn the dispatched bytes back into a String in this codec's charset.
        String text = new String(data, charset);
        int state = tick + 13;
        phase = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return text;
    }

    private String bytesToString(byte[] data) {
        String text = new String(data, charset);
        phase = (tick + 113) % 128;
        return text;
    }

    /**
     * The parity of phase + 77 is taken before base64Encode runs, because base64Encode rewrites
     * tick and phase.
     */
    public String encodeToString(byte[] data) {
        int state = phase + 77;
        tick = state % 128;
        int parity = state % 2;
        // The Base64 output is ASCII bytes, which bytesToString then reads with the codec's
        // charset.
        byte[] encoded = base64Encode(data);
        if (parity != 0) {
            bytesToString(encoded);
            throw null;
        }
        String text = bytesToString(encoded);
        tick = (phase + 45) % 128;
        return text;
    }

    public String encodeString(String text) {
        tick = (phase + 111) % 128;
        // Encodes the text in the codec's charset first, so the Base64 output depends on which
        // charset the codec was built with.
        String result = encodeToString(text.getBytes(charset));
        int state = tick + 59;
        phase = state % 128;
        if (state % 2 == 0) {
            int unused = 17 / 0;
        }
        return result;
    }

    public JSONObject toJson(String text) {
        try {
            // Parses the result of decode(String); a JSONException from malformed text escapes
            // unchecked through sneakyThrow.
            JSONObject json = new JSONObject(decode(text));
            tick = (phase + 67) % 128;
            return json;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String decode(String text) {
        // Packs this codec and the text into the two-slot layout that the default case (toText)
        // reads.
        Object[] args = {this, text};
        int memory = (int) Runtime.getRuntime().freeMemory();
        int noise = p_2.a();
        int threads = Thread.activeCount();
        return (String) dispatch(memory, android.os.Process.myTid(), 1881025863, noise, args, -1881025863,
                threads);
    }

    /**
     * Bytes come from String.getBytes in the codec's charset; a null str throws
     * NullPointerException on either branch.
     */
    private byte[] toBytes(String str) {
        int state = phase + 111;
        tick = state % 128;
        if (state % 2 != 0) {
            str.getBytes(charset);
            throw null;
        }
        return str.getBytes(charset);
    }

    /**
     * Base64 编码
     */
    public byte[] base64Encode(byte[] data) {
        int state = phase + 125;
        tick = state % 128;
        byte[] encoded;
        if (state % 2 != 0) {
            // Both branches call Base64.encode with the stored flags, so only the counter update
            // that follows differs.
            encoded = Base64.encode(data, flags);
            int unused = 40 / 0;
        } else {
            encoded = Base64.encode(data, flags);
        }
        phase = (tick + 45) % 128;
        return encoded;
    }

    /**
     * Runs from the static initializer, before xorDecode can read these values.
     */
    public static void initStatics() {
        mixLong = -1493094669926362929L;
        mixedSeed = -150826801;
        mixChar = 2538;
    }

    public static void initKey() {
        // decodeName reads this table and xorDecode reads its length, so it must be set before
        // either runs; the static block calls this first.
        decodeTable = new byte[]{};
        keySeed = 231;
    }

    static {
        // Key material and counters are set before DEFAULT_CHARSET is assigned, so the factories
        // never see an unset table or unset counters.
        initKey();
        cipherTick = 0;
        cipherPhase = 1;
        initTick = 0;
        initPhase = 1;
        tick = 0;
        phase = 1;
        initStatics();
        // The results of these two platform calls are discarded.
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getWindowTouchSlop();
        DEFAULT_CHARSET = CharsetConstants.DEFAULT;
        int state = initTick + 107;
        initPhase = state % 128;
        if (state % 2 == 0) {
            int unused = 42 / 0;
        }
    }

    /**
     * Returns the Boolean from dispatch; for case 1 that is TRUE when str is null or matches the
     * decoded pattern.
     */
    public static boolean matches(String str) {
        Object[] args = {str};
        int priority = Thread.currentThread().getPriority();
        int priority2 = Thread.currentThread().getPriority();
        int threads = Thread.activeCount();
        return (Boolean) dispatch(priority, p_2.a(), -692529974, priority2, args, 692529975, threads);
    }

    /**
     * 由参数算出操作码后分派：1 为正则校验，2 为 Base64 解码，其余为字符串往返转换。
     */
    public static Object dispatch(int seed, int salt, int opBase, int noise, Object[] args, int opOffset, int clock) {
        // Derives three bitwise masks; for example, maskOr simplifies to (opOffset & seed) |
        // (opBase & ~seed), so each bit of seed picks a bit of opOffset or of opBase.
        int notOffset = ~opOffset;
        int notSeed = ~seed;
        int notBase = ~opBase;
        int maskOr = ~(notOffset | notSeed) | ~(notBase | seed);
        int seedOrOffset = notSeed | opOffset;
        // Equals seed & ~opOffset & ~opBase.
        int maskNor = ~(seedOrOffset | opBase);
        int maskMix = ~(seed | notOffset) | ~(notSeed | notBase) | ~seedOrOffset;
        // The case index comes only from p_2.b and p_2.d over all seven inputs and the three
        // masks, so the callers' constant pairs, not the noisy runtime values, must steer it to
        // the intended case.
        int v = p_2.b(salt, -924421097, 1650861130 * clock + (opOffset + opBase + noise));
        int idx = p_2.d(v, -1124859904,
                salt * 637852125 + (clock * 22983790 + (noise * -959334869
                + (maskMix * 462 + (maskNor * -462 + (maskOr * 462 + (opBase * -959335331 + (opOffset * -959335331 - 587927435))))))),
                -1807482880,
                -1864630272 * v + (-948436992 * salt + (986710016 * clock + (-2025324544 * noise + (-1619411862 * maskMix
                + (1619411862 * maskNor + (maskOr * -1619411862 + (-405912681 * opBase + (opOffset * -405912681 + 1474035712)))))))));
        // The cases expect different args layouts: case 1 a String at args[0], case 2 a byte[] at
        // args[0], and the default a StringCodec at args[0] and a String at args[1].
        switch (idx) {
            case 1: {
                String key = (String) args[0];
                int state = tick;
                phase = (state + 121) % 128;
                // A null key skips the pattern test and yields TRUE.
                if (key != null) {
                    state += 65;
                    phase = state % 128;
                    if (state % 2 == 0) {
                        // Java masks int shift distances to five bits, so >> 97 shifts by 1; the
                        // two branches build the xorDecode inputs with different arithmetic.
                        char random = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 97) + 32423);
                        int trim = TextUtils.getTrimmedLength("") * -388040224;
                        Object[] decArgs = new Object[1];
                        xorDecode("", random, trim,
                                "",
                                "\0\0\0\0", decArgs);
                        // The decoded pattern is interned and matched against the whole key with
                        // String.matches.
                        if (!key.matches(((String) decArgs[0]).intern())) {
                            return Boolean.FALSE;
                        }
                    } else {
                        char random = (char) (31799 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int trim = -388040224 - TextUtils.getTrimmedLength("");
                        Object[] decArgs = new Object[1];
                        xorDecode("", random, trim,
                                "",
                                "\0\0\0\0", decArgs);
                        if (!key.matches(((String) decArgs[0]).intern())) {
                            return Boolean.FALSE;
                        }
                    }
                }
                return Boolean.TRUE;
            }
            case 2: {
                // Decodes the byte[] at args[0].
                return base64DecodeOp(args);
            }
            default: {
                // Round-trips the codec and text at args[0] and args[1].
                return toText(args);
            }
        }
    }

    /**
     * 借助反射取得的步进方法，把 dataText 逐字符异或还原为字符串，结果放入 out[0]。
     */
    private static void xorDecode(String stateText, char stateXor, int keyShift, String dataText, String keyText,
            Object[] out) {
        try {
            // Counter parity is checked before any input is read, so a throwing branch leaves out
            // untouched.
            int state = cipherTick + 75;
            cipherPhase = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] dataChars;
            if (dataText != null) {
                int dataState = cipherTick + 15;
                cipherPhase = dataState % 128;
                if (dataState % 2 == 0) {
                    dataText.toCharArray();
                    throw null;
                }
                dataChars = dataText.toCharArray();
            } else {
                dataChars = null;
            }
            char[] stateChars = stateText != null ? stateText.toCharArray() : null;
            CipherState byteBlock = new CipherState();
            // stateChars needs at least four chars, because the loop indexes buf1 by index % 4,
            // and keyChars needs at least three, because of buf2[2]; both arrays are copied so the
            // caller's strings stay unchanged.
            int len = stateChars.length;
            char[] buf1 = new char[len];
            int len2 = keyChars.length;
            char[] buf2 = new char[len2];
            System.arraycopy(stateChars, 0, buf1, 0, len);
            System.arraycopy(keyChars, 0, buf2, 0, len2);
            buf1[0] ^= stateXor;
            buf2[2] += (char) keyShift;
            int length = dataChars.length;
            char[] charArray = new char[length];
            byteBlock.index = 0;
            cipherPhase = (cipherTick + 95) % 128;
            // One output char is produced per data char; byteBlock.index is the shared cursor, and
            // each reflective call receives byteBlock.
            while (byteBlock.index < length) {
                try {
                    Object[] indexArgs = {byteBlock};
                    // Each reflective method is looked up by id in MethodCache and resolved only
                    // on a miss.
                    Object indexMethod = MethodCache.get(-2032591012);
                    if (indexMethod == null) {
                        indexMethod = MethodCache.resolve((char) (14252
                                - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0) + 4710,
                                19 - TextUtils.getTrimmedLength(""), 1790873760, false, "",
                                new Class[]{Object.class});
                    }
                    // The returned int selects the key char in buf2 for this step.
                    int keyPos = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    Object[] indexArgs2 = {byteBlock};
                    Object indexMethod2 = MethodCache.get(-1705618179);
                    if (indexMethod2 == null) {
                        char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1022;
                        int count = 37 - KeyEvent.getDeadChar(0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        indexMethod2 = MethodCache.resolve(tag, start, count, 1982978817, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    int statePos = (Integer) ((Method) indexMethod2).invoke(null, indexArgs2);
                    // Multiplies the state char at index % 4 by 32718 to form the step's second
                    // argument.
                    int mixed = buf1[byteBlock.index % 4] * 32718;
                    char keyChar = buf2[keyPos];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) keyChar;
                    stepArgs[1] = mixed;
                    stepArgs[0] = byteBlock;
                    Object stepMethod = MethodCache.get(1730843051);
                    Class<Integer> intType = int.class;
                    if (stepMethod == null) {
                        char tag = (char) (2172 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int start = (android.os.Process.myTid() >> 22) + 2827;
                        int count = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        stepMethod = MethodCache.resolve(tag, start, count, -1957880233, false,
                                decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class, intType, intType});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // The step call above runs first, so byteBlock.current has been updated before
                    // statePos is used to read buf1 and rewrite buf2 and buf1.
                    int mixed2 = buf1[statePos] * 32718;
                    char keyChar2 = buf2[keyPos];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) keyChar2;
                    charArgs[0] = mixed2;
                    Object charMethod = MethodCache.get(-279291048);
                    if (charMethod == null) {
                        char tag = (char) KeyEvent.getDeadChar(0, 0);
                        int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 2578;
                        int count = Color.rgb(0, 0, 0) + 16777240;
                        byte tableLength = (byte) decodeTable.length;
                        charMethod = MethodCache.resolve(tag, start, count, 54383780, false,
                                decodeName((byte) 0, tableLength, (byte) (tableLength - 4)), new Class[]{intType, intType});
                    }
                    char next = (Character) ((Method) charMethod).invoke(null, charArgs);
                    // Writing back into buf2 and buf1 makes each output char depend on all earlier
                    // steps, so the data must be processed in order from index 0.
                    buf2[statePos] = next;
                    char current = buf1[statePos] = byteBlock.current;
                    int pos = byteBlock.index;
                    // The output char is byteBlock.current XOR the data char XOR the three
                    // unmasked static values, truncated to 16 bits.
                    charArray[pos] = (char) (int) (current ^ dataChars[pos] ^ (mixLong ^ 0xeb47764ef70290cfL)
                            ^ (int) (mixedSeed ^ 0xeb47764ef70290cfL)
                            ^ (char) (int) (mixChar ^ 0xeb47764ef70290cfL));
                    // Advancing the cursor only after the write keeps pos aligned between
                    // dataChars and charArray.
                    byteBlock.index = pos + 1;
                } catch (Throwable e) {
                    // Reflective invoke wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = new String(charArray);
        } catch (Throwable e) {
            // Rethrows any checked exception from the reflection calls without declaring it.
            throw sneakyThrow(e);
        }
    }

    private static Object toText(Object[] args) {
        // encode sends bytes back through dispatch and decode reads them in the codec's charset,
        // so the result depends on what that dispatch returns.
        StringCodec stringCodec = (StringCodec) args[0];
        String text = (String) args[1];
        int state = tick + 13;
        phase = state % 128;
        int parity = state % 2;
        byte[] data = stringCodec.encode(text);
        if (parity == 0) {
            stringCodec.decode(data);
            throw null;
        }
        String result = stringCodec.decode(data);
        int u = phase + 23;
        tick = u % 128;
        if (u % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static byte[] mix(byte[] data) {
        // Builds the same dispatch call as encode, taking the caller's bytes directly.
        Object[] args = {data};
        int memory = (int) Runtime.getRuntime().freeMemory();
        int uid = android.os.Process.myUid();
        int uptime = (int) SystemClock.uptimeMillis();
        return (byte[]) dispatch(memory, android.os.Process.myUid(), -541615235, uid, args, 541615237, uptime);
    }

    private static Object base64DecodeOp(Object[] args) {
        // Tries Base64.decode with flag 32 or 8, chosen by the parity of tick + 39.
        byte[] data = (byte[]) args[0];
        int u = tick + 39;
        phase = u % 128;
        int parity = u % 2;
        try {
            if (parity == 0) {
                data = Base64.decode(data, 32);
            } else {
                data = Base64.decode(data, 8);
            }
            tick = (phase + 73) % 128;
        } catch (IllegalArgumentException e) {
            // On an IllegalArgumentException, retries with flag 0 on the same input; a failure
            // here propagates.
            data = Base64.decode(data, 0);
        }
        int v = phase + 7;
        tick = v % 128;
        if (v % 2 != 0) {
            throw null;
        }
        return data;
    }

    /**
     * 按解码表还原反射查找用的名称。
     */
    private static String decodeName(int index, byte base, int offset) {
        // With index 0 and offset 0, result holds one byte, pos starts at 3, and the loop returns
        // before reading the table, so the name is the single byte base + 106.
        int pos = 3 - offset * 2;
        byte[] table = decodeTable;
        int value = base + 106;
        int scaled = index * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        // The null-table branch also subtracts last (0 - index * 4) from value; a non-null table
        // leaves value unchanged.
        if (table == null) {
            i = 0;
            value += -last;
        } else {
            i = 0;
        }
        while (true) {
            // Each further byte subtracts table[pos] from the previous value, so the table length
            // must cover pos + 1 for every step up to last.
            result[i] = (byte) value;
            if (i == last) {
                // String(byte[], int hibyte) turns each byte into a char whose high byte is 0.
                return new String(result, 0);
            }
            i++;
            pos++;
            value += -table[pos];
        }
    }

    /**
     * The unchecked cast lets callers write throw sneakyThrow(e) and pass on checked exceptions
     * without declaring them; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
