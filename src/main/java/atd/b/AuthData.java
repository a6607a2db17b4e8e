/*
 * Holds authentication request data (a transaction id, a request parameter string, a device data
 * map and app id bytes), built through a nested builder and read through two getters. Each public
 * accessor packs its receiver and any argument into an Object array. It passes that array to a
 * static dispatch method along with two constants and several runtime readings such as process id,
 * memory and clock values. Dispatch turns these into a selector through p_2 and branches to one
 * private worker, which reads or writes a field and advances two static counters kept in 0..127 by
 * modulo 128. Builder values must be set before build, because the AuthData constructor copies
 * them into final fields.
 */
package atd.b;

import android.os.SystemClock;

import androidx.camera.core.impl.c_2;
import androidx.fragment.app.p_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AuthData {
    /**
     * Shared by every instance; each worker moves one counter from the other by a fixed constant
     * and reduces it modulo 128, so both stay in 0..127.
     */
    private static int callCounter = 1;
    private static int lastIndex;
    private final int transactionId;
    private final String requestParameters;
    private final Map<String, List<String>> deviceData;
    /**
     * Holds whatever array the builder stored; getAppId hands out a fresh copy of it.
     */
    private final byte[] appId;

    /**
     * References are taken as they are, so the map given to the builder is the same map this
     * object returns.
     */
    public AuthData(AuthDataBuilder builder) {
        this.transactionId = builder.transactionId;
        this.requestParameters = builder.requestParameters;
        this.deviceData = builder.deviceData;
        this.appId = builder.appId;
    }

    // Picks the accessor to run through an obfuscated predicate over the arguments.
    public static Object dispatch(Object[] args, int key, int keyOffset, int seed, int clock, int salt, int jitter) {
        // These masks and the scrambled value are combined with the arguments into the two linear
        // forms passed to p_2.d.
        int notKeyOffset = ~keyOffset;
        int notKey = ~key;
        int notSalt = ~salt;
        int keyAndSalt = ~(notKey | notSalt);
        int keyMask = ~(notKeyOffset | notKey) | keyAndSalt;
        int mixedMask = ~(salt | (notKey | keyOffset)) | (~(notKeyOffset | key) | ~(notSalt | notKeyOffset));
        int scrambled = p_2.b(clock, 1706069763, -1336646162 * jitter + (keyOffset + key + seed));
        // A result of 1 selects copyAppId; any other result selects readDeviceData.
        if (p_2.d(scrambled, -829161472,
                clock * -2015059991 + (jitter * -2078048118 + (seed * 112647075
                + (mixedMask * 260 + (keyAndSalt * -260 + (keyMask * 520 + (key * 112646815 + (keyOffset * 112646815 - 831444653))))))),
                -1266417664,
                -1604583424 * scrambled + (-1331167232 * clock + (-602931200 * jitter + (2016935936 * seed + (-568800468 * mixedMask
                + (568800468 * keyAndSalt + (-1137600936 * keyMask + (-1709230891 * key + (keyOffset * -1709230891 - 203685888))))))))) != 1) {
            return readDeviceData(args);
        }
        return copyAppId(args);
    }

    private static Object copyAppId(Object[] args) {
        AuthData authData = (AuthData) args[0];
        int lastIndexValue = lastIndex;
        int xored = lastIndexValue ^ 0x57;
        // The bit arithmetic adds 0x57 to lastIndex, for example lastIndex 0 gives sum 87 and
        // callCounter 87.
        int sum = ((lastIndexValue & 0x57 | xored) << 1) - ~-xored - 1;
        int counter = sum % 128;
        AuthData.callCounter = counter;
        int parity = sum % 2;
        byte[] appId = authData.appId;
        if (parity == 0) {
            throw null;
        }
        if (appId != null) {
            // Returning a copy means a caller that edits the array cannot change the stored bytes;
            // a null appId falls through and returns null.
            byte[] copy = Arrays.copyOf(appId, appId.length);
            int callCounterValue = AuthData.callCounter;
            int common = callCounterValue & 0x17;
            int union = callCounterValue ^ 0x17 | common;
            // The bit arithmetic adds 0x17, so lastIndex becomes (callCounter + 23) % 128, for
            // example 87 gives 110.
            lastIndex = ((common ^ union) + ((union & common) << 1)) % 128;
            return copy;
        }
        int common = counter & 0x49;
        // On the null path the same form adds 0x49, giving (counter + 73) % 128.
        lastIndex = ((~common & (counter | 0x49)) + (common << 1)) % 128;
        return null;
    }

    private static Object readDeviceData(Object[] args) {
        AuthData authData = (AuthData) args[0];
        int callCounterValue = AuthData.callCounter;
        int common = callCounterValue & 0x73;
        // This value, callCounter + 115 modulo 128, is replaced two lines later.
        lastIndex = ((~common & (callCounterValue | 0x73)) + (common << 1)) % 128;
        Map<String, List<String>> deviceData = authData.deviceData;
        // The expression equals callCounter + 119, for example callCounter 1 gives 120.
        int sum = (callCounterValue ^ 0x77) + ((callCounterValue & 0x77) << 1);
        lastIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        // The stored map is returned itself, not a copy.
        return deviceData;
    }

    public final byte[] getAppId() {
        Object[] args = {this};
        int myPid = android.os.Process.myPid();
        int freeMemory = (int) Runtime.getRuntime().freeMemory();
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        // The two constants add up to 1, the predicate value that selects copyAppId.
        return (byte[]) dispatch(args, 1692454067, -1692454066, freeMemory, (int) SystemClock.elapsedRealtime(), myPid, cpuTime);
    }

    public final Map<String, List<String>> getDeviceData() {
        Object[] args = {this};
        int uptime = (int) SystemClock.uptimeMillis();
        int seed = p_2.a();
        int uptimeAgain = (int) SystemClock.uptimeMillis();
        // The two constants add up to 0, a value other than 1, which is the predicate outcome that
        // selects readDeviceData.
        return (Map) dispatch(args, 316196800, -316196800, seed, (int) Runtime.getRuntime().maxMemory(), uptime, uptimeAgain);
    }

    /**
     * Each setter returns this builder so calls can be chained, and build reads the fields it set.
     */
    public static final class AuthDataBuilder {
        private static int callCounter = 1;
        private static int lastIndex;
        byte[] appId;
        Map<String, List<String>> deviceData;
        String requestParameters;
        int transactionId;

        // Picks the setter or build step through an obfuscated predicate over the arguments.
        public static Object dispatch(int seed, int key, int clock, int keyOffset, Object[] args, int salt, int jitter) {
            int notKey = ~key;
            int notSalt = ~salt;
            int notKeyOffset = ~keyOffset;
            int saltMask = ~(notKey | notSalt) | ~(notKeyOffset | salt);
            int neitherKey = ~(key | keyOffset);
            int mixedMask = ~(salt | notKey) | ~(notKeyOffset | notSalt) | neitherKey;
            int combinedMask = neitherKey | saltMask;
            int scrambled = p_2.b(jitter, 640148872, -1585779005 * seed + (key + keyOffset + clock));
            int selector = p_2.d(scrambled, 145489920,
                    jitter * 669414472 + (seed * -1079815989 + (clock * -1291221671
                    + (combinedMask * 901 + (mixedMask * -901 + (saltMask * -1802 + (keyOffset * -1291220770 + (key * -1291220770 + 263398195))))))),
                    -1699479552,
                    2089549824 * scrambled + (-734003200 * jitter + (1159200768 * seed + (84410368 * clock + (224423437 * combinedMask
                    + (-224423437 * mixedMask + (-448846874 * saltMask + (308833806 * keyOffset + (key * 308833806 + 153878528)))))))));
            // Selector 1 sets the transaction id, 2 the app id, 3 the request parameters, 4
            // builds, and any other value sets the device data.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            return applyDeviceData(args);
                        }
                        AuthDataBuilder builder = (AuthDataBuilder) args[0];
                        // Every build call creates a new AuthData that shares this builder's
                        // current map and array references.
                        AuthData authData = new AuthData(builder);
                        int lastIndexValue = lastIndex;
                        int common = lastIndexValue & 0x4d;
                        // (lastIndex & 0x4d) plus (lastIndex | 0x4d) is lastIndex + 77, taken
                        // modulo 128.
                        callCounter = (common + (lastIndexValue ^ 0x4d | common)) % 128;
                        return authData;
                    }
                    return applyRequestParameters(args);
                }
                return applyAppId(args);
            }
            return applyTransactionId(args);
        }

        private static Object applyRequestParameters(Object[] args) {
            AuthDataBuilder builder = (AuthDataBuilder) args[0];
            String params = (String) args[1];
            int lastIndexValue = lastIndex;
            int common = lastIndexValue & 0x65;
            int union = -(-(lastIndexValue ^ 0x65 | common));
            callCounter = ((common ^ union) + ((common & union) << 1)) % 128;
            builder.requestParameters = params;
            int sum = lastIndexValue + 25;
            callCounter = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return builder;
        }

        private static Object applyDeviceData(Object[] args) {
            AuthDataBuilder builder = (AuthDataBuilder) args[0];
            Map<String, List<String>> data = (Map<String, List<String>>) args[1];
            int counterValue = callCounter;
            int doubled = (counterValue ^ 0x27 | counterValue & 0x27) << 1;
            int negated = -(counterValue & ~0x27 | ~counterValue & 0x27);
            // Twice (c | 0x27) minus (c ^ 0x27) is c + 39, for example callCounter 1 gives sum 40.
            int sum = ((doubled | negated) << 1) - (doubled ^ negated);
            lastIndex = sum % 128;
            if (sum % 2 != 0) {
                builder.deviceData = data;
                int trap = 44 / 0;
            } else {
                // The map is stored by reference, so later changes by the caller show up in the
                // built AuthData.
                builder.deviceData = data;
            }
            // lastIndex ends as (callCounter + 111) % 128, counted from the value read at entry.
            counterValue += 111;
            lastIndex = counterValue % 128;
            return builder;
        }

        private static Object applyAppId(Object[] args) {
            AuthDataBuilder builder = (AuthDataBuilder) args[0];
            byte[] data = (byte[]) args[1];
            int counterValue = callCounter;
            int xored = counterValue & ~0x45 | ~counterValue & 0x45;
            int carry = (counterValue & 0x45) << 1;
            // The xor part plus the doubled carry part equals callCounter + 69, for example 1
            // gives 70.
            int sum = (xored & carry) + (carry | xored);
            int index = sum % 128;
            lastIndex = index;
            byte[] copy;
            // A null array breaks out of this block and stores null; otherwise a copy is stored
            // and the method returns from inside the block.
            copyData: {
                if (sum % 2 != 0) {
                    int trap = 60 / 0;
                    if (data == null) {
                        break copyData;
                    }
                } else if (data == null) {
                    break copyData;
                }
                copy = Arrays.copyOf(data, data.length);
                int counterAgain = callCounter;
                int common = counterAgain & 0x29;
                int rest = (counterAgain | 0x29) & ~common;
                int shiftedCommon = common << 1;
                // The combination of rest and shiftedCommon equals callCounter + 41, reduced
                // modulo 128.
                lastIndex = (((rest | shiftedCommon) << 1) - (rest ^ shiftedCommon)) % 128;
                builder.appId = copy;
                int lastIndexValue = lastIndex;
                callCounter = p_2.c(lastIndexValue ^ 0xc, (lastIndexValue & 0xc) << 1, 1, 128);
                return builder;
            }
            int doubled = (index ^ 0x67 | index & 0x67) << 1;
            int negated = -(index & ~0x67 | ~index & 0x67);
            callCounter = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            copy = null;
            builder.appId = copy;
            int lastIndexValue = lastIndex;
            callCounter = p_2.c(lastIndexValue ^ 0xc, (lastIndexValue & 0xc) << 1, 1, 128);
            return builder;
        }

        private static Object applyTransactionId(Object[] args) {
            AuthDataBuilder builder = (AuthDataBuilder) args[0];
            // setTransactionId boxes the int as an Integer, and the Number cast accepts it.
            int transactionId = ((Number) args[1]).intValue();
            int lastIndexValue = lastIndex;
            // Twice (lastIndex | 3) minus (lastIndex ^ 3) is lastIndex + 3.
            callCounter = (((lastIndexValue | 3) << 1) - (lastIndexValue ^ 3)) % 128;
            builder.transactionId = transactionId;
            int sum = (lastIndexValue & 0x1e) + (lastIndexValue | 0x1e);
            // ~sum plus twice sum is sum - 1, so next is lastIndex + 29, for example 0 gives 29.
            int next = ~sum + (sum << 1);
            callCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 89 / 0;
            }
            return builder;
        }

        public final AuthDataBuilder setRequestParameters(String params) {
            Object[] args = {this, params};
            int threadId = (int) Thread.currentThread().getId();
            int myPid = android.os.Process.myPid();
            // The key and keyOffset constants add up to 3, the selector value of the
            // applyRequestParameters branch.
            return (AuthDataBuilder) dispatch(Thread.currentThread().getPriority(),
                    455956956, myPid, -455956953, args, threadId, p_2.a());
        }

        public final AuthDataBuilder setDeviceData(Map<String, List<String>> data) {
            Object[] args = {this, data};
            int activeCount = Thread.activeCount();
            int myUid = android.os.Process.myUid();
            // The key and keyOffset constants cancel to 0, which falls to the default
            // applyDeviceData branch.
            return (AuthDataBuilder) dispatch(c_2.b(1638846557), -2029758277, myUid,
                    2029758277, args, activeCount, c_2.b(191843339));
        }

        public final AuthDataBuilder setAppId(byte[] appId) {
            Object[] args = {this, appId};
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int myUid = android.os.Process.myUid();
            // The key and keyOffset constants add up to 2, the selector value of the applyAppId
            // branch.
            return (AuthDataBuilder) dispatch((int) SystemClock.elapsedRealtime(),
                    -728062695, myUid, 728062697, args, freeMemory, (int) android.os.Process.getElapsedCpuTime());
        }

        public final AuthDataBuilder setTransactionId(int id) {
            Object[] args = {this, id};
            int elapsed = (int) SystemClock.elapsedRealtime();
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            // The key and keyOffset constants add up to 1, the selector value of the
            // applyTransactionId branch.
            return (AuthDataBuilder) dispatch(Thread.activeCount(), -174189898, freeMemory,
                    174189899, args, elapsed, (int) Runtime.getRuntime().maxMemory());
        }

        public final AuthData build() {
            Object[] args = {this};
            int uptime = (int) SystemClock.uptimeMillis();
            int activeCount = Thread.activeCount();
            // The key and keyOffset constants add up to 4, the selector value of the branch that
            // constructs AuthData.
            return (AuthData) dispatch(Thread.activeCount(), 275514904, activeCount,
                    -275514900, args, uptime, Thread.activeCount());
        }
    }
}
