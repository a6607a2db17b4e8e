/*
 * Models an HTTP request as a url, an HttpMethod, a header map and an optional body, filled in
 * through the nested Builder and set into final fields by the constructor. Each public getter
 * wraps the request in a one-element array and passes it to dispatch with six int seeds. dispatch
 * mixes those seeds into a route that selects readHeaders, readUrl or readBody, and reads the
 * method field for any other value. dispatch and the readers share the static counters phaseA and
 * phaseB, stepping them modulo 128 on each read. Builder checks the url and the pairing of method
 * and body, and builds its exception messages with decrypt, whose per-round work is done by
 * methods fetched through MethodCache.
 */
package atd.http;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.impl.c_2;
import androidx.fragment.app.p_2;

import atd.cipher.CipherState;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request made of a url, a method, headers and an optional body.
 */
public final class HttpRequest {

    /**
     * phaseA starts at 1 and phaseB at 0; each reader recomputes one from the other as a
     * non-negative sum modulo 128, so both stay in 0..127.
     */
    private static int phaseA = 1;
    private static int phaseB;

    private final String url;
    private final HttpMethod method;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    /**
     * Copies the builder's references as they are, so the header map and body array are shared
     * with the Builder rather than duplicated.
     */
    public HttpRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers;
        body = builder.body;
    }

    // Picks the field reader from a value mixed out of the seeds; any other value reads the method.
    public static Object dispatch(int seed0, int seed1, int seed2, int seed3, int seed4, int seed5, Object[] args)
    {
        // VarA, VarB and VarC are bitwise blends of seed3, seed4 and seed5 only, and they enter
        // the route sum below as extra linear terms next to the raw seeds.
        int notSeed3 = ~seed3;
        int VarA = ~(notSeed3 | seed4) | seed5;
        int VarB = ~(notSeed3 | ~seed4) | ~(~seed5 | notSeed3) | ~(seed5 | seed3 | seed4);
        int VarC = ~(seed4 | seed5);
        // The seeds reach route only through the arguments handed to p_2.b and p_2.d, each built
        // from fixed multipliers and an added constant.
        int mixed = p_2.b(seed0, 135932771, -813770285 * seed2 + (seed5 + seed3 + seed1));
        int route = p_2.d(mixed, 460980224,
                seed0 * -2006650391 + (seed2 * 1918847289 + (seed1 * 1149713731
                + (VarC * 360 + (VarB * -360 + (VarA * -720 + (seed3 * 1149714091 + (seed5 * 1149714451 + 247108311))))))),
                -1418592256,
                -1308753920 * mixed + (-366739456 * seed0 + (1331953664 * seed2 + (277610496 * seed1 + (-2022838664 * VarC
                + (2022838664 * VarB + (-249289968 * VarA + (-1745228167 * seed3 + (526900465 * seed5 + 74317824)))))))));

        // Routes 1, 2 and 3 go to the private readers; the default arm reads method inline, so a
        // route outside 1..3 still returns a value.
        switch (route) {
            case 1 :
                return readHeaders(args);
            case 2 :
                return readUrl(args);
            case 3 :
                return readBody(args);
            default :
                // args[0] is the request the calling getter packed into the array.
                HttpRequest getter = (HttpRequest) args[0];
                int counter = phaseA;
                int low = counter & 0x3f;
                // (counter | 0x3f) & ~low equals counter ^ 0x3f, so next is counter + 63 modulo
                // 128; from phaseA = 1 this gives 64.
                int next = (((counter | 0x3f) & ~low) + (low << 1)) % 128;
                phaseB = next;
                HttpMethod result = getter.method;
                // Doubling next | 0x4b and subtracting next ^ 0x4b gives next + 75, so phaseA
                // becomes (64 + 75) % 128 = 11 in the example above.
                phaseA = (((next | 0x4b) << 1) - (~next & 0x4b | next & ~0x4b)) % 128;
                return result;
        }
    }

    /**
     * Returns a fresh copy of the body, so a caller that edits the array cannot change the
     * request; returns null when no body was set.
     */
    private static Object readBody(Object[] object) {
        HttpRequest getter = (HttpRequest) object[0];
        int counter = phaseA;
        // (counter & 0x2d) + (counter | 0x2d) is counter + 45, so with phaseA at 1, phaseB becomes
        // 46.
        phaseB = ((counter & 0x2d) + (counter | 0x2d)) % 128;
        byte[] source = getter.body;
        if (source != null) {
            int low = counter & 0x6f;
            int high = -(-(counter ^ 0x6f | low));
            // high is counter | 0x6f, and this shift-and-xor form equals low + high, which is
            // counter + 111.
            int step = ((low | high) << 1) - (high ^ low);
            phaseB = step % 128;
            byte[] copy;
            if (step % 2 != 0) {
                copy = Arrays.copyOf(source, source.length);
                int trap = 64 / 0;
            } else {
                copy = Arrays.copyOf(source, source.length);
            }
            // In the non-null branch phaseA is then set from phaseB + 71 modulo 128.
            int next = phaseB + 71;
            phaseA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return copy;
        }
        // With no body, phaseB is set from phaseA + 95 modulo 128 and null is returned.
        counter += 95;
        phaseB = counter % 128;
        if (counter % 2 != 0) {
            int trap = 87 / 0;
        }
        return null;
    }

    /**
     * Returns the stored url reference; Strings cannot be changed, so no copy is needed.
     */
    private static Object readUrl(Object[] object) {
        HttpRequest setter = (HttpRequest) object[0];
        int counter = phaseB;
        // counter ^ 0x3f plus the doubled shared bits is counter + 63, so phaseA becomes phaseB +
        // 63 modulo 128, and step below is likewise phaseA + 111.
        int next = ((counter ^ 0x3f) + ((counter & 0x3f) << 1)) % 128;
        phaseA = next;
        String string = setter.url;
        int step = (next ^ 0x6f) + ((next & 0x6f) << 1);
        phaseB = step % 128;
        if (step % 2 != 0) {
            int trap = 14 / 0;
        }
        return string;
    }

    /**
     * Returns the header map itself, so edits made through it reach the request and any Builder
     * that held the same map.
     */
    private static Object readHeaders(Object[] object) {
        HttpRequest getter = (HttpRequest) object[0];
        // -2 - ~x equals x - 1, so phaseA becomes phaseB + 13 modulo 128; from phaseB = 0 that is
        // 13.
        int next = (-2 - ~(phaseB + 14)) % 128;
        phaseA = next;
        Map<String, List<String>> map = getter.headers;
        // flipped is next ^ 0x31 and carry holds the doubled common bits, so step is next + 49;
        // from 13, phaseB becomes 62.
        int flipped = next & ~0x31 | ~next & 0x31;
        int carry = (next & 0x31) << 1;
        int step = ((flipped | carry) << 1) - (carry ^ flipped);
        phaseB = step % 128;
        if (step % 2 != 0) {
            int trap = 50 / 0;
        }
        return map;
    }

    /**
     * The fixed seed3 and seed5 pair here sums to 1; the other seeds come from two separate
     * totalMemory reads, the active thread count and uptime.
     */
    public final Map<String, List<String>> getHeaders() {
        Object[] args = {this};
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        int activeCount = Thread.activeCount();
        int uptime = (int) SystemClock.uptimeMillis();
        return (Map<String, List<String>>) dispatch((int) Runtime.getRuntime().totalMemory(), activeCount, uptime,
                1198293932, totalMemory, -1198293931, args);
    }

    /**
     * The fixed pair here sums to 2; the other seeds come from thread priority, both thread ids
     * and c_2.b.
     */
    public final String getUrl() {
        Object[] args = {this};
        int mixed = c_2.b(538101664);
        int myTid = android.os.Process.myTid();
        int threadId = (int) Thread.currentThread().getId();
        return (String) dispatch(Thread.currentThread().getPriority(), myTid, threadId, -795516553, mixed,
                795516555, args);
    }

    /**
     * The fixed pair here sums to 3; the other seeds come from elapsed CPU time, uptime, thread
     * priority and the process uid.
     */
    public final byte[] getBody() {
        Object[] args = {this};
        int myUid = android.os.Process.myUid();
        int uptime = (int) SystemClock.uptimeMillis();
        int priority = Thread.currentThread().getPriority();
        return (byte[]) dispatch((int) android.os.Process.getElapsedCpuTime(), uptime, priority,
                2092889204, myUid, -2092889201, args);
    }

    /**
     * The fixed pair here sums to 0; the other seeds come from the thread id, two elapsedRealtime
     * reads and totalMemory.
     */
    public final HttpMethod getMethod() {
        Object[] args = {this};
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        int elapsed = (int) SystemClock.elapsedRealtime();
        int elapsedAgain = (int) SystemClock.elapsedRealtime();
        return (HttpMethod) dispatch((int) Thread.currentThread().getId(), elapsed, elapsedAgain,
                -207146330, totalMemory, 207146330, args);
    }

    /**
     * Starts with GET and an empty HashMap; url has no default and must be set before build.
     * Setters return this for chaining, and the counters and cipher keys are static, so all
     * Builder instances share them.
     */
    public static final class Builder {

        /**
         * keyTable supplies the step bytes that decodeName subtracts one by one.
         */
        private static byte[] keyTable;
        private static int tableMarker;
        private static int cipherPhase;
        private static int cipherStep;
        private static int phaseCounter;
        /**
         * key2 and key3 enter the right-half rounds of decrypt, and key0 and key1 enter the
         * left-half rounds.
         */
        private static char key0;
        private static char key1;
        private static char key2;
        private static char key3;

        /**
         * Package-visible so the HttpRequest constructor can read them directly.
         */
        String url;
        HttpMethod method;
        Map<String, List<String>> headers;
        byte[] body;

        static {
            initTable();
            cipherPhase = 0;
            cipherStep = 1;
            // phaseIndex is declared further down; Java allows a plain assignment to a static
            // field before its declaration, and that declaration has no initializer to overwrite
            // this value.
            phaseIndex = 0;
            phaseCounter = 1;
            key0 = '\ue6aa';
            key1 = '\u394a';
            key2 = '\u7c36';
            key3 = '\u1371';
        }

        public Builder() {
            method = HttpMethod.GET;
            headers = new HashMap<>();
        }

        // Decrypts pairs of chars with a 16-round TEA-style cipher and keeps the first length chars.
        private static void decrypt(String text, int length, Object[] out) {
            // Any Throwable raised inside, checked or not, ends in rethrow, so callers see the
            // original exception without declaring it.
            try {
                int step = cipherStep;
                int next = step + 115;
                cipherPhase = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                Object source;
                // A null text is passed through as is; input is then null and reading input.length
                // throws NullPointerException.
                if (text != null) {
                    step += 35;
                    cipherPhase = step % 128;
                    source = text.toCharArray();
                    cipherPhase = (cipherStep + 75) % 128;
                } else {
                    source = text;
                }
                char[] input = (char[]) source;
                CipherState state = new CipherState();
                char[] output = new char[input.length];
                state.position = 0;
                char[] block = new char[2];
                // Works in two-char blocks starting at state.position. input must have even length
                // because block[1] reads the char after position with no bounds check.
                blocks: while (true) {
                    int position = state.position;
                    if (position >= input.length) {
                        break;
                    }
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 17721
                    // for the second round, negative from the third on.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // + binds tighter than ^, so this is (left + sum) xor ((left << 4) +
                            // k), where k is the low 16 bits of key2 xored with the long constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (key2 ^ 0x8ad5e4f7015aa0c9L);
                            int shiftedLeft = left >>> 5;
                            char keyRight = key3;
                            Object[] roundArgs;
                            Object cached;
                            try {
                                roundArgs = new Object[4];
                                roundArgs[3] = (int) keyRight;
                                roundArgs[2] = shiftedLeft;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                // The new right half comes from a static method cached under a
                                // fixed key. If the cache returns null, it is loaded by a
                                // decodeName-built name with four int parameters, then invoked
                                // with right, mixedLeft, shiftedLeft and key3 in that order.
                                cached = MethodCache.get(-1514854054);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            Class<Integer> intType = int.class;
                            char newRight;
                            try {
                                if (cached == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char lookupChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                    int lookupA = 912 - TextUtils.indexOf("", '0');
                                    int lookupB = 43 - MotionEvent.axisFromString("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    cached = MethodCache.load(lookupChar, lookupA, lookupB, 1238541990,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{intType, intType, intType, intType});
                                }
                                // The result is cast through Character, so a method returning any
                                // other type makes the cast throw, and the catch records that as
                                // failure.
                                newRight = (Character) ((Method) cached).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // The right half is replaced before the left is computed, so the
                            // left-half mix uses the new right value.
                            block[1] = newRight;
                            char oldLeft = block[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (key0 ^ 0x8ad5e4f7015aa0c9L);
                            int shiftedRight = newRight >>> 5;
                            char keyLeft = key1;
                            char newLeft;
                            try {
                                Object[] leftArgs = new Object[4];
                                leftArgs[3] = (int) keyLeft;
                                leftArgs[2] = shiftedRight;
                                leftArgs[1] = mixedRight;
                                leftArgs[0] = (int) oldLeft;
                                // Uses the same cache key, name and signature as the right-half
                                // lookup, with oldLeft, mixedRight, shiftedRight and key1 as
                                // arguments.
                                Object leftMethod = MethodCache.get(-1514854054);
                                if (leftMethod == null) {
                                    char lookupChar = (char) View.MeasureSpec.getMode(0);
                                    int lookupA = ExpandableListView.getPackedPositionType(0L) + 913;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lookupB = 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    leftMethod = MethodCache.load(lookupChar, lookupA, lookupB, 1238541990,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{intType, intType, intType, intType});
                                }
                                newLeft = (Character) ((Method) leftMethod).invoke(null, leftArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            block[0] = newLeft;
                            // sum and round change only after both halves succeed; any failure
                            // leaves the loop through break with failure set.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the position it was read
                        // from, so output lines up with input.
                        int written = state.position;
                        output[written] = block[0];
                        output[written + 1] = block[1];
                        try {
                            // A second cached method taking two Objects receives the CipherState
                            // twice. Nothing else in the loop changes state.position, so moving on
                            // to the next block depends on that call.
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object cached = MethodCache.get(1047242843);
                            if (cached == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char lookupChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int lookupA = TextUtils.getTrimmedLength("") + 2132;
                                int lookupB = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                cached = MethodCache.load(lookupChar, lookupA, lookupB, -770955353, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, advanceArgs);
                            // continue blocks starts the next pair; reaching the break below means
                            // the call failed.
                            continue blocks;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    // Method.invoke wraps exceptions from the invoked method in
                    // InvocationTargetException, so the cause is thrown when present to surface
                    // the original error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Keeps only the first length chars; length must not exceed the input length, or
                // the String constructor throws and rethrow passes that on.
                out[0] = new String(output, 0, length);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * Rejects null and empty urls with NullPointerException, each with a message from decrypt;
         * any other string is stored unchanged.
         */
        public final Builder url(String uri) {
            phaseIndex = (phaseCounter + 71) % 128;
            if (uri != null) {
                if (!uri.isEmpty()) {
                    url = uri;
                    phaseIndex = (phaseCounter + 69) % 128;
                    return this;
                }
                Object[] result = new Object[1];
                decrypt("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, result);
                throw new NullPointerException(((String) result[0]).intern());
            }
            Object[] result = new Object[1];
            decrypt("", 12 - TextUtils.indexOf("", "", 0), result);
            throw new NullPointerException(((String) result[0]).intern());
        }

        /**
         * Sets GET with no body through method(), which also clears any body set earlier, because
         * body becomes null.
         */
        public final Builder get() {
            int step = phaseCounter + 121;
            phaseIndex = step % 128;
            if (step % 2 != 0) {
                Builder getter = method(HttpMethod.GET, null);
                int trap = 15 / 0;
                return getter;
            }
            return method(HttpMethod.GET, null);
        }

        /**
         * Stores the given map reference in place of the default HashMap; a null map is stored as
         * given, and getHeaders later returns it.
         */
        public final Builder headers(Map<String, List<String>> map) {
            int counter = phaseCounter;
            int step = counter + 85;
            phaseIndex = step % 128;
            if (step % 2 != 0) {
                this.headers = map;
                throw null;
            }
            this.headers = map;
            counter += 39;
            phaseIndex = counter % 128;
            return this;
        }

        /**
         * Sets POST and a copy of content; a null content goes through the same body rules in
         * method() as for any other method.
         */
        public final Builder post(byte[] content) {
            int step = phaseCounter + 53;
            phaseIndex = step % 128;
            if (step % 2 != 0) {
                method(HttpMethod.POST, content);
                throw null;
            }
            return method(HttpMethod.POST, content);
        }

        /**
         * Checks in order: a null method, then a body on a method that HttpMethod.permitsBody
         * rejects, then a missing body on one that HttpMethod.requiresBody demands. Only after all
         * pass are method and body replaced, so a rejected call leaves both fields unchanged.
         */
        private Builder method(HttpMethod method, byte[] content) {
            phaseIndex = (phaseCounter + 43) % 128;
            if (method != null) {
                // The message is a decrypted prefix, then the method, then a decrypted suffix.
                if (content != null && !HttpMethod.permitsBody(method)) {
                    StringBuilder builder = new StringBuilder();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int prefixLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7;
                    Object[] prefix = new Object[1];
                    decrypt("", prefixLength, prefix);
                    StringBuilder message = builder.append(((String) prefix[0]).intern()).append(method);
                    int suffixLength = (ViewConfiguration.getTapTimeout() >> 16) + 30;
                    Object[] suffix = new Object[1];
                    decrypt("",
                            suffixLength, suffix);
                    throw new IllegalArgumentException(message.append(((String) suffix[0]).intern()).toString());
                }
                if (content == null) {
                    phaseIndex = (phaseCounter + 7) % 128;
                    if (HttpMethod.requiresBody(method)) {
                        StringBuilder builder = new StringBuilder();
                        int prefixLength = 6 - ImageFormat.getBitsPerPixel(0);
                        Object[] prefix = new Object[1];
                        decrypt("", prefixLength, prefix);
                        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(method);
                        int suffixLength = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] suffix = new Object[1];
                        decrypt("",
                                suffixLength, suffix);
                        throw new IllegalArgumentException(message.append(((String) suffix[0]).intern()).toString());
                    }
                }
                this.method = method;
                byte[] copy;
                if (content != null) {
                    // Copies content so later writes to the caller's array do not reach the
                    // request.
                    copy = Arrays.copyOf(content, content.length);
                } else {
                    phaseIndex = (phaseCounter + 69) % 128;
                    copy = null;
                }
                this.body = copy;
                return this;
            }
            Object[] result = new Object[1];
            decrypt("", View.MeasureSpec.getSize(0) + 15, result);
            throw new NullPointerException(((String) result[0]).intern());
        }

        /**
         * Throws IllegalStateException while url is still null; otherwise returns a request
         * holding the same header map object and body array the Builder holds.
         */
        public final HttpRequest build() {
            int step = phaseIndex + 7;
            phaseCounter = step % 128;
            check: {
                if (step % 2 == 0) {
                    String current = url;
                    int trap = 71 / 0;
                    if (current == null) {
                        break check;
                    }
                } else if (url == null) {
                    break check;
                }
                HttpRequest request = new HttpRequest(this);
                int next = phaseCounter + 105;
                phaseIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return request;
            }
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12;
            Object[] result = new Object[1];
            decrypt("", length, result);
            throw new IllegalStateException(((String) result[0]).intern());
        }

        /**
         * Written by each setter and read by build, which derives phaseCounter from it.
         */
        private static int phaseIndex;

        // Builds a lookup name from keyTable, each byte stepping down from the previous one.
        private static String decodeName(int count, byte offset, int base) {
            // count sets the result to count * 4 + 1 bytes, offset picks the first table index as
            // 4 - offset * 4, and base sets the first byte as 116 - base * 2; each later byte is
            // the previous one minus the next table byte.
            byte[] tK = keyTable;
            int current = 4 - offset * 4;
            int start = 116 - base * 2;
            int length = count * 4 + 1;
            byte[] bytes = new byte[length];
            done: {
                int delta;
                int position;
                int written;
                // With a null table the first byte comes from the loop instead: 4 - offset * 4
                // minus length.
                if (tK == null) {
                    delta = length;
                    position = current;
                    written = 0;
                } else {
                    position = current;
                    current = start;
                    int slot = 0;
                    written = slot + 1;
                    bytes[slot] = (byte) current;
                    // Each call in this class passes count 0, so length is 1 and only the first
                    // byte is written: 114 for base 1 and 116 for base 0, with no table byte read.
                    if (written == length) {
                        break done;
                    }
                    delta = tK[position];
                }
                while (true) {
                    current += -delta;
                    position++;
                    int slot = written;
                    written = slot + 1;
                    bytes[slot] = (byte) current;
                    if (written == length) {
                        break;
                    }
                    delta = tK[position];
                }
            }
            // String(byte[], int hibyte) builds each char as hibyte << 8 plus the unsigned byte,
            // so with hibyte 0 each byte maps to one char from 0 to 255.
            return new String(bytes, 0);
        }

        /**
         * Public, so it can run again; each call replaces keyTable with a new empty array and
         * resets tableMarker.
         */
        public static void initTable() {
            keyTable = new byte[]{};
            tableMarker = 163;
        }

        /**
         * The cast to T is unchecked under erasure, so the original Throwable is thrown unchanged,
         * checked or not. The RuntimeException return type only lets callers write throw
         * rethrow(e), and no value is ever returned.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
