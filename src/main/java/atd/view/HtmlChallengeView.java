/*
 * Displays challenge HTML in a WebView with JavaScript turned off and sends every resource request
 * the page makes through the nested ChallengeWebViewClient. showHtml and showRefreshHtml pass the
 * content's HTML to loadData, which turns it into page text with Dispatcher.invoke and loads it
 * with a MIME type produced by decrypt. The client compares each request URI with strings built by
 * its decode method. One scheme is left for the WebView to load itself, a matching submit URI
 * hands its query string to the listener's onSubmit, and every other request gets an in-memory
 * response. Static counters are stepped modulo 128 on most calls and are shared by all instances.
 */
package atd.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import atd.callback.ChallengeCallback;
import atd.cipher.CharShiftState;
import atd.cipher.KeyStreamState;
import atd.data.ChallengeContent;
import atd.dispatch.Dispatcher;
import atd.util.Encodings;
import atd.util.MethodCache;

import com.adyen.threeds2.R;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class HtmlChallengeView extends ChallengeView<ChallengeContent, ChallengeCallback> {
    /**
     * Byte table that decodeString reads by position. initNameTable replaces it with an empty
     * array as the first step of static initialization.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * These three values are each XORed with the same 64-bit constant and folded into every output
     * character in decrypt. The result is cast to char, so only their low 16 bits affect output.
     * initKeys sets them.
     */
    private static long streamKey;
    private static int streamKeyInt;
    private static char streamKeyChar;
    /**
     * The counter fields are paired. Each update sets one field of a pair from the other plus a
     * constant, modulo 128, so every value stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterStep;
    private static int initCounter;
    private static int initCounterStep;
    private static int callCounter;
    private static int callCounterStep;
    /**
     * Copied from Encodings.CHARSET during static initialization. It supplies the encoding name
     * given to loadDataWithBaseURL and the charset buildResponse uses to encode bodies.
     */
    static final Charset charset;
    /**
     * Field initializers run after the superclass constructor, so this lookup only sees views
     * added by then. The three-argument constructor dereferences the result straight away, so the
     * WebView must already exist at that point.
     */
    private final WebView webView = (WebView) findViewById(R.id.webView_htmlChallengeContainer);

    static {
        // Must run before anything that reaches decodeString, because that method reads nameTable.
        initNameTable();
        decodeCounter = 0;
        decodeCounterStep = 1;
        initCounter = 0;
        initCounterStep = 1;
        callCounter = 0;
        callCounterStep = 1;
        initKeys();
        TextUtils.indexOf("", '0');
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getKeyRepeatTimeout();
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        PointF.length(0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.blue(0);
        // Assigned near the end of the static block. Code that runs earlier in this block must not
        // read charset.
        charset = Encodings.CHARSET;
        initCounter = (initCounterStep + 13) % 128;
    }

    /**
     * Delegates to the two-argument constructor with no attributes, which in turn passes a
     * defStyleAttr of 0.
     */
    public HtmlChallengeView(Context context) {
        this(context, null);
    }

    public HtmlChallengeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HtmlChallengeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // With scripts off, the page can only report back through requests such as form
        // submissions, and the client below intercepts those.
        webView.getSettings().setJavaScriptEnabled(false);
        // Every request from this point on goes through interceptUri, by way of one of the two
        // shouldInterceptRequest overloads.
        webView.setWebViewClient(new ChallengeWebViewClient());
    }

    // Decrypts data with a key stream derived from the key and table through reflectively resolved helpers.
    private static void decrypt(String key, String data, String table, int adjust, char mask, Object[] result) {
        decodeCounterStep = (decodeCounter + 125) % 128;
        // A null argument gives a null array here. The key, table and data arrays are then
        // dereferenced without a check, so callers must pass non-null strings.
        char[] tableChars = table != null ? table.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars;
        if (key != null) {
            decodeCounterStep = (decodeCounter + 61) % 128;
            keyChars = key.toCharArray();
        } else {
            keyChars = null;
        }
        KeyStreamState state = new KeyStreamState();
        int keyLength = keyChars.length;
        // Working copies are needed because both keyCopy and tableCopy are overwritten inside the
        // loop. The key must have at least one character and the table at least three.
        char[] keyCopy = new char[keyLength];
        int tableLength = tableChars.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
        // Only the first key character is masked. loadData derives mask from the sign of
        // elapsedRealtimeNanos, so a positive uptime gives a mask of 0 and leaves the character
        // unchanged.
        keyCopy[0] ^= mask;
        // Shifts the third table character by adjust. loadData passes the caps mode of an empty
        // string for this value.
        tableCopy[2] += (char) adjust;
        int dataLength = dataChars.length;
        char[] output = new char[dataLength];
        state.index = 0;
        try {
            // Makes one pass per data character. state.index is the shared position that the
            // reflective helpers read and that this loop advances at the end of each pass.
            while (state.index < dataLength) {
                decodeCounter = (decodeCounterStep + 15) % 128;
                // Each helper is fetched from MethodCache by a fixed id, or obtained from
                // MethodCache.resolve when the cache returns null. It is then invoked as a static
                // method. This one's integer result is used as an index into tableCopy.
                Object method = MethodCache.get(-2032591012);
                if (method == null) {
                    method = MethodCache.resolve((char) (14253 - KeyEvent.keyCodeFromString("")),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 4710,
                            19 - KeyEvent.getDeadChar(0, 0), 1790873760, false, "", new Class[]{Object.class});
                }
                int first = (Integer) ((Method) method).invoke(null, new Object[]{state});
                method = MethodCache.get(-1705618179);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char seed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    int start = 1022 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37;
                    byte tableSize = (byte) nameTable.length;
                    method = MethodCache.resolve(seed, start, count, 1982978817, false,
                            decodeString((byte) -1, tableSize, (byte) (tableSize - 4)), new Class[]{Object.class});
                }
                // This second result is used to index both keyCopy and tableCopy, so it must stay
                // below both array lengths.
                int second = (Integer) ((Method) method).invoke(null, new Object[]{state});
                // The key position cycles through the first four key characters. For example,
                // index 5 reads keyCopy[1]. Keys shorter than four characters therefore fail once
                // the index reaches their length.
                int keyMix = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                method = MethodCache.get(1730843051);
                if (method == null) {
                    float value = TypedValue.complexToFloat(0);
                    char seed = (char) ((value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 2172);
                    int start = Color.red(0) + 2827;
                    int count = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte base = (byte) -1;
                    byte length = (byte) (base + 4);
                    method = MethodCache.resolve(seed, start, count, -1957880233, false,
                            decodeString(base, length, (byte) (length - 3)),
                            new Class[]{Object.class, int.class, int.class});
                }
                ((Method) method).invoke(null, new Object[]{state, keyMix, (int) tableChar});
                int swapMix = keyCopy[second] * 32718;
                char swapChar = tableCopy[first];
                method = MethodCache.get(-279291048);
                if (method == null) {
                    char seed = (char) Color.red(0);
                    int start = View.combineMeasuredStates(0, 0) + 2578;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int count = 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    byte base = (byte) -1;
                    byte length = (byte) (base + 1);
                    method = MethodCache.resolve(seed, start, count, 54383780, false,
                            decodeString(base, length, length), new Class[]{int.class, int.class});
                }
                char mixed = (Character) ((Method) method).invoke(null, new Object[]{swapMix, (int) swapChar});
                // Writing the mixed value back means tableCopy changes from one pass to the next,
                // so each output character depends on every earlier pass.
                tableCopy[second] = mixed;
                // state.value is stored into keyCopy[second] and also used as this pass's stream
                // character.
                char streamChar = keyCopy[second] = state.value;
                int position = state.index;
                // The output character is the stream character XOR the data character XOR the
                // three masked keys. Because XOR is its own inverse, the same key stream applied
                // to the output would give back the data.
                output[position] = (char) (int) (streamChar ^ dataChars[position] ^ (streamKey ^ 0xeb47764ef70290cfL)
                        ^ (int) (streamKeyInt ^ 0xeb47764ef70290cfL)
                        ^ (char) (int) (streamKeyChar ^ 0xeb47764ef70290cfL));
                state.index = position + 1;
            }
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the helper. The cause is therefore rethrown
            // unwrapped, so the caller sees the helper's own exception without a checked
            // declaration.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The decrypted text is returned through result[0]; callers pass a one-element array for
        // it.
        String text = new String(output);
        int step = decodeCounterStep + 55;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
            result[0] = text;
            return;
        }
        result[0] = text;
    }

    private void loadData(String html) {
        callCounter = (callCounterStep + 87) % 128;
        // TextUtils.isEmpty is true for null as well as for "". In either case nothing is loaded
        // and the current page stays.
        if (!TextUtils.isEmpty(html)) {
            // Dispatcher.invoke receives the dispatcher instance and the raw HTML in this array,
            // together with the runtime values read just below. The string it returns is what the
            // WebView displays.
            Object[] args = {Dispatcher.instance(), html};
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int fragmentValue = p_2.a();
            int activeCount = Thread.activeCount();
            String content = (String) Dispatcher.invoke(freeMemory,
                    android.os.Process.myTid(), 1881025863, fragmentValue, args, -1881025863, activeCount);
            WebView view = this.webView;
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char mask = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] mimeType = new Object[1];
            // Produces the MIME type string in mimeType[0]. It is interned before being passed as
            // the load's MIME type.
            decrypt("",
                    "",
                    "\0\0\0\0", capsMode, mask, mimeType);
            // The base URL is empty and the history URL is null. The encoding name comes from the
            // shared charset, which buildResponse also uses.
            view.loadDataWithBaseURL("", content, ((String) mimeType[0]).intern(), charset.toString(),
                    null);
            callCounter = (callCounterStep + 121) % 128;
        }
    }

    /**
     * Besides returning the layout resource, this method steps callCounterStep, so the number of
     * calls affects later counter values.
     */
    @Override
    public final int getLayoutId() {
        int step = callCounter + 35;
        callCounterStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return R.layout.a3ds2_view_challenge_html_container;
    }

    /**
     * content must be non-null. Its HTML goes through the same loadData path as refresh content.
     */
    public final void showHtml(ChallengeContent content) {
        callCounterStep = (callCounter + 81) % 128;
        loadData(content.getHtml());
        int step = callCounter + 3;
        callCounterStep = step % 128;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
    }

    /**
     * Reloads the view from the refresh HTML. A null or empty refresh string leaves the page
     * currently shown.
     */
    public final void showRefreshHtml(ChallengeContent content) {
        callCounter = (callCounterStep + 67) % 128;
        loadData(content.getRefreshHtml());
        callCounter = (callCounterStep + 51) % 128;
    }

    /**
     * Called from the static initializer. Calling it again resets the three values to the same
     * constants.
     */
    public static void initKeys() {
        streamKey = -1493094669926362929L;
        streamKeyInt = -976925076;
        streamKeyChar = '\u90cf';
    }

    /**
     * Builds last + 1 bytes, where last = size * 3. The first byte comes from 110 - count, or from
     * position + last when the table is null. Each later byte adds the next table byte to the
     * running value. With size 0 only the starting byte is produced.
     */
    private static String decodeString(int start, int count, int size) {
        int value = 110 - count;
        int last = size * 3;
        byte[] table = nameTable;
        int position = start + 4;
        byte[] out = new byte[last + 1];
        int index;
        if (table == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // character with its unsigned value.
                return new String(out, 0);
            }
            index++;
            value = table[position] + value;
        }
    }

    /**
     * Leaves nameTable empty, so decodeString can only read it when a single byte is requested.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 170;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
     * sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * It is non-static so that interceptUri can reach the enclosing view's listener through
     * HtmlChallengeView.this.
     */
    public final class ChallengeWebViewClient extends WebViewClient {
        /**
         * These statics are separate from the outer class's fields of the same names and are reset
         * by this class's own initializer.
         */
        private static byte[] nameTable = null;
        private static int nameSeed = 0;
        private static int decodeCounter;
        private static int decodeCounterStep;
        private static int requestCounter;
        private static int requestCounterStep;
        /**
         * Passed as the second argument to the character-mixing helper in decode, so it affects
         * every decoded character.
         */
        private static int charKey;

        static {
            initNameTable();
            decodeCounter = 0;
            decodeCounterStep = 1;
            requestCounter = 0;
            requestCounterStep = 1;
            charKey = 1117686854;
        }

        // Shifts each character, mixes it with a key, then optionally rotates and reverses the result.
        private static void decode(int offset, int length, int rotation, String data, boolean reverse, Object[] result) {
            char[] input = data != null ? data.toCharArray() : null;
            CharShiftState state = new CharShiftState();
            // The output length comes from length, not from data. data must be non-null and hold
            // at least length characters, or reading input fails.
            char[] output = new char[length];
            state.index = 0;
            try {
                while (state.index < length) {
                    int position = state.index;
                    decodeCounter = (decodeCounterStep + 105) % 128;
                    // Adds offset to the input character and also records that character in
                    // state.current. For example, an offset of 3 on 'a' (97) gives 100 before
                    // mixing.
                    char shifted = output[position] = (char) (offset + (state.current = input[position]));
                    int key = charKey;
                    Object method = MethodCache.get(2012118797);
                    if (method == null) {
                        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 33033);
                        int start = 749 - TextUtils.getOffsetBefore("", 0);
                        int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
                        byte base = (byte) 0;
                        byte size = (byte) base;
                        String name = decodeString(base, size, (byte) size);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = MethodCache.resolve(seed, start, count, -1685458703, false, name, types);
                    }
                    // The shifted character and charKey are combined by the helper, and its result
                    // replaces the shifted value.
                    char mixed = (Character) ((Method) method).invoke(null, new Object[]{(int) shifted, key});
                    output[position] = mixed;
                    method = MethodCache.get(-1226189099);
                    if (method == null) {
                        char seed = (char) (AndroidCharacter.getMirror('0') + 14567);
                        int start = View.combineMeasuredStates(0, 0) + 1948;
                        int count = -16777192 - Color.rgb(0, 0, 0);
                        byte base = (byte) 1;
                        byte size = (byte) (base - 1);
                        method = MethodCache.resolve(seed, start, count, 1519278377, false,
                                decodeString(base, size, (byte) size), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                }
                // Rotates the output left by rotation places. For length 5 and rotation 2, "abcde"
                // becomes "cdeab". The rotation must not exceed length, or arraycopy throws.
                if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int shift = state.shift;
                    System.arraycopy(copy, 0, output, length - shift, shift);
                    int nextShift = state.shift;
                    System.arraycopy(copy, nextShift, output, 0, length - nextShift);
                }
                // Reverses the output into a fresh array, so "cdeab" becomes "baedc". As above,
                // the same helper must advance state.index for this loop to end.
                if (reverse) {
                    decodeCounter = (decodeCounterStep + 43) % 128;
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int position = state.index;
                        decodeCounterStep = (decodeCounter + 117) % 128;
                        reversed[position] = output[length - position - 1];
                        Object method = MethodCache.get(-1226189099);
                        if (method == null) {
                            char seed = (char) (TextUtils.getOffsetBefore("", 0) + 14615);
                            int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1948;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23;
                            byte base = (byte) 1;
                            byte size = (byte) (base - 1);
                            method = MethodCache.resolve(seed, start, count, 1519278377, false,
                                    decodeString(base, size, (byte) size), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, new Object[]{state, state});
                    }
                    decodeCounterStep = (decodeCounter + 119) % 128;
                    output = reversed;
                }
            } catch (Throwable e) {
                // Unwraps reflection's wrapper exception so the helper's original exception
                // reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            String text = new String(output);
            int step = decodeCounterStep + 123;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 22 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        }

        private WebResourceResponse interceptUri(Uri uri) {
            // Each comparison string is built by decode from parameters derived from platform
            // calls with fixed arguments.
            int offset = 148 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 5;
            int rotation = -ExpandableListView.getPackedPositionChild(0L);
            Object[] passScheme = new Object[1];
            decode(offset, length, rotation, "", true, passScheme);
            // Only this first check compares case-sensitively. On a match, returning null tells
            // the WebView to load the resource itself. A URI with no scheme gives null here, which
            // never matches.
            if (((String) passScheme[0]).intern().equals(uri.getScheme())) {
                requestCounterStep = (requestCounter + 65) % 128;
                return null;
            }
            int schemeOffset = 158 - View.getDefaultSize(0, 0);
            int schemeLength = 4 - TextUtils.lastIndexOf("", '0');
            int schemeRotation = 5 - TextUtils.getOffsetBefore("", 0);
            Object[] scheme = new Object[1];
            decode(schemeOffset, schemeLength, schemeRotation, "", false, scheme);
            // The scheme, host and path must all match, each ignoring case, before the request
            // counts as a submission.
            if (((String) scheme[0]).intern().equalsIgnoreCase(uri.getScheme())) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int hostOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 144;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int hostLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 6;
                int hostRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                Object[] host = new Object[1];
                decode(hostOffset, hostLength, hostRotation, "", false, host);
                if (((String) host[0]).intern().equalsIgnoreCase(uri.getHost())) {
                    requestCounter = (requestCounterStep + 11) % 128;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int pathOffset = 143 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int pathLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                    int pathRotation = 10 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] path = new Object[1];
                    decode(pathOffset, pathLength, pathRotation, "", true, path);
                    if (((String) path[0]).intern().equalsIgnoreCase(uri.getPath())) {
                        requestCounterStep = (requestCounter + 43) % 128;
                        // With no listener, the query is dropped, but the empty response is still
                        // returned.
                        if (HtmlChallengeView.this.getListener() != null) {
                            HtmlChallengeView.this.getListener().onSubmit(uri.getQuery());
                        }
                        // An empty body answers the submit request inside the app, so it never
                        // reaches the network.
                        return buildResponse("");
                    }
                }
            }
            // Any other URI is answered with a body made of a decoded prefix followed by the full
            // URI string, instead of being fetched.
            StringBuilder builder = new StringBuilder();
            int prefixOffset = TextUtils.getTrimmedLength("") + 131;
            int prefixLength = Color.green(0) + 44;
            int prefixRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19;
            Object[] prefix = new Object[1];
            decode(prefixOffset, prefixLength, prefixRotation,
                    "",
                    false, prefix);
            return buildResponse(builder.append(((String) prefix[0]).intern()).append(uri.toString()).toString());
        }

        /**
         * This is the string-URL overload. Any Exception from parsing or from interceptUri is
         * turned into a response built from a different decoded prefix and the raw url, so it
         * never propagates to the WebView.
         */
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            requestCounter = (requestCounterStep + 65) % 128;
            WebResourceResponse response;
            try {
                response = interceptUri(Uri.parse(url));
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                int offset = android.os.Process.getGidForName("") + 136;
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21;
                int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
                Object[] prefix = new Object[1];
                decode(offset, length, rotation,
                        "",
                        false, prefix);
                return buildResponse(builder.append(((String) prefix[0]).intern()).append(url).toString());
            }
            int step = requestCounter + 25;
            requestCounterStep = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return response;
        }

        @Override
        @SuppressLint("NewApi")
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            requestCounter = (requestCounterStep + 29) % 128;
            WebResourceResponse response = interceptUri(request.getUrl());
            requestCounterStep = (requestCounter + 7) % 128;
            return response;
        }

        /**
         * The body is encoded with the same charset whose name is declared as the encoding, so the
         * two always agree. The MIME type comes from decode.
         */
        private static WebResourceResponse buildResponse(String body) {
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 140;
            int length = 24 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int rotation = 17 - TextUtils.indexOf("", "", 0, 0);
            Object[] mimeType = new Object[1];
            decode(offset, length, rotation,
                    "",
                    false, mimeType);
            String mime = ((String) mimeType[0]).intern();
            Charset responseCharset = HtmlChallengeView.charset;
            String encoding = responseCharset.toString();
            byte[] bytes = body.getBytes(responseCharset);
            // The body is served from memory, so a response built here involves no network access.
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            WebResourceResponse response = new WebResourceResponse(mime, encoding, stream);
            int step = requestCounter + 45;
            requestCounterStep = step % 128;
            if (step % 2 == 0) {
                int trap = 37 / 0;
            }
            return response;
        }

        /**
         * Works like the outer decodeString but subtracts table bytes instead of adding them. It
         * starts from 100 - base, or from position - value when the table is null. It produces
         * count * 3 + 1 bytes.
         */
        private static String decodeString(byte base, short count, short start) {
            int position = start * 3 + 4;
            int last = count * 3;
            int value = 100 - base;
            byte[] table = nameTable;
            byte[] out = new byte[last + 1];
            int index = -1;
            int current;
            if (table == null) {
                current = -value + position++;
                index = -1;
            } else {
                current = value;
            }
            while (true) {
                index++;
                out[index] = (byte) current;
                if (index == last) {
                    return new String(out, 0);
                }
                byte next = table[position];
                position++;
                current = -next + current;
            }
        }

        /**
         * Leaves the inner nameTable empty; nameSeed is set to 50 but is not read elsewhere in
         * this class.
         */
        public static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 50;
        }
    }
}
