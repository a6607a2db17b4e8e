/*
 * A Parcelable challenge result that adds one string, the transaction id, to the state kept by
 * ChallengeResultBase. It can be built from a JsonObject field or rebuilt from a Parcel, and
 * writeToParcel writes the base state before the string in the order the Parcel constructor reads
 * it back. The CREATOR methods pack their arguments into arrays and pass them to dispatch, which
 * computes a target number from its integer arguments and calls one of four handlers. Most methods
 * also update shared static counters with additive bit arithmetic, and the parity of each result
 * picks the branch taken.
 */
package atd.d;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.camera.core.impl.c_2;
import androidx.fragment.app.p_2;

import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

/**
 * Besides the base state, the only instance field is transactionId, so Parcel writing, equality
 * and hashing each handle that string after delegating to the superclass.
 */
public class ChallengeResultCompleted extends ChallengeResultBase {

    // Counters driving the opaque control-flow checks of the instance methods
    private static int instanceState;
    private static int instanceCounter;
    /**
     * Private and assigned nowhere in the class, so it keeps its default of 0 when the static
     * initializer reads it.
     */
    private static int initSeed;

    /**
     * Android uses this field to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<ChallengeResultCompleted> CREATOR;
    private static int initState;

    static {
        initState = 1;
        instanceCounter = 1;
        // Every creator call is routed through dispatch(), which picks the handler from the key arguments
        CREATOR = new Parcelable.Creator() {
            // Counters shared by every creator handler; each handler reads one and writes the
            // other modulo 128.
            private static int creatorState;
            private static int creatorCounter = 1;

            // Wraps the size as a one-element array, the layout allocateArray reads, and uses the
            // same selector pair as handleNewArray's inner call.
            private static ChallengeResultCompleted[] dispatchNewArray(int size) {
                Object[] args = {size};
                int uid = android.os.Process.myUid();
                int key = p_2.a();
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                return (ChallengeResultCompleted[]) dispatch(-407653060, 407653063, key,
                        (int) android.os.Process.getElapsedCpuTime(), maxMemory, args, uid);
            }

            // Expects args laid out as {creator, parcel}, as createFromParcel builds it, and
            // passes only the Parcel on as {parcel}, which is the layout construct reads.
            private static Object handleCreateFromParcel(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Parcel parcel = (Parcel) args[1];
                int state = creatorState;
                int flipped = state ^ 0x31;
                int shifted = (state & 0x31 | flipped) << 1;
                int negated = -flipped;
                // The bit terms reduce to state + 0x31; for example, a state of 0 gives 49, which
                // is odd, so the first branch runs.
                int next = ((shifted | negated) << 1) - (shifted ^ negated);
                creatorCounter = next % 128;
                if (next % 2 != 0) {
                    Object[] parcelArgs = {parcel};
                    int pid = android.os.Process.myPid();
                    int freeMemory = (int) Runtime.getRuntime().freeMemory();
                    int threadId = (int) Thread.currentThread().getId();
                    ChallengeResultCompleted result = (ChallengeResultCompleted) dispatch(-708795863,
                            708795865, freeMemory, android.os.Process.myPid(), threadId, parcelArgs, pid);
                    int counter = creatorCounter;
                    // (a & b) + (a | b) equals a + b, so check is counter + 75.
                    int check = (counter & 0x4c) + (counter | 0x4c) - 1;
                    creatorState = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
                Object[] parcelArgs = {parcel};
                int pid = android.os.Process.myPid();
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int threadId = (int) Thread.currentThread().getId();
                ChallengeResultCompleted result = (ChallengeResultCompleted) dispatch(-708795863,
                        708795865, freeMemory, android.os.Process.myPid(), threadId, parcelArgs, pid);
                throw null;
            }

            // Expects {creator, size} from newArray and forwards {size}, the layout allocateArray
            // reads.
            private static Object handleNewArray(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Object[] sizeArgs = new Object[1];
                int size = ((Number) args[1]).intValue();
                int state = creatorState;
                int common = state & 0x51;
                int shifted = (state ^ 0x51 | common) << 1;
                int negated = -((state | 0x51) & ~common);
                // Both halves cancel to state + 0x51, so a state of 10 gives 91, and
                // creatorCounter becomes 91.
                int next = (shifted ^ negated) + ((negated & shifted) << 1);
                creatorCounter = next % 128;
                int parity = next % 2;
                sizeArgs[0] = size;
                int uid = android.os.Process.myUid();
                if (parity == 0) {
                    int key = p_2.a();
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    ChallengeResultCompleted[] result = (ChallengeResultCompleted[]) dispatch(-407653060,
                            407653063, key, (int) android.os.Process.getElapsedCpuTime(), maxMemory, sizeArgs, uid);
                    throw null;
                }
                int key = p_2.a();
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                ChallengeResultCompleted[] result = (ChallengeResultCompleted[]) dispatch(-407653060,
                        407653063, key, (int) android.os.Process.getElapsedCpuTime(), maxMemory, sizeArgs, uid);
                int counter = creatorCounter;
                int overlap = counter & 0x17;
                // ~-(-x) equals -x - 1, so the expression collapses to (counter & 0x17) + (counter
                // | 0x17), which is counter + 23.
                int check = overlap - ~-(-(counter ^ 0x17 | overlap)) - 1;
                creatorState = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return result;
            }

            // The args array reaches the chosen handler unchanged, so each caller's array layout
            // must match the handler it targets: handleCreateFromParcel and handleNewArray read
            // index 1, while construct and allocateArray read index 0.
            public static Object dispatch(int selector, int complement, int noise1, int noise2, int noise3,
                                          Object[] args, int noise4) {
                // noneSet, bothSet, pairSet and mask are bitwise combinations of selector,
                // complement and noise4 that feed the two weighted sums below.
                int noneSet = ~(selector | complement | noise4);
                int notSelector = ~selector;
                int notComplement = ~complement;
                int bothSet = ~(notSelector | notComplement);
                int notNoise4 = ~noise4;
                int pairSet = ~(notSelector | notNoise4) | bothSet | ~(notComplement | notNoise4);
                int mask = notNoise4 | bothSet;
                int mixed = p_2.b(noise2, -719480883, 105149790 * noise3 + (selector + complement + noise1));
                // The target comes from p_2.b and p_2.d applied to those sums. Any value other
                // than 1, 2 or 3 falls through to handleCreateFromParcel.
                int target = p_2.d(mixed, 1086324736,
                        noise2 * -1121784475 + (noise3 * -759332242 + (noise1 * 910058489
                        + (mask * 484 + (pairSet * 484 + (noneSet * -484 + (complement * 910058005
                        + (selector * 910058005 + 1460508013))))))),
                        -1925185536,
                        -155189248 * mixed + (1702887424 * noise2 + (-654311424 * noise3 + (2071986176 * noise1
                        + (-1798143484 * mask + (pairSet * -1798143484 + (1798143484 * noneSet
                        + (-424837635 * complement + (selector * -424837635 + 281018368)))))))));
                if (target != 1) {
                    if (target != 2) {
                        if (target != 3) {
                            return handleCreateFromParcel(args);
                        }
                        return allocateArray(args);
                    }
                    return construct(args);
                }
                return handleNewArray(args);
            }

            // Does the actual construction through the Parcel constructor, so the fields are read
            // in the same order writeToParcel wrote them.
            private static Object construct(Object[] args) {
                Parcel parcel = (Parcel) args[0];
                ChallengeResultCompleted completed = new ChallengeResultCompleted(parcel);
                int counter = creatorCounter;
                // XOR plus carry is addition, so check is counter + 97, and the object is returned
                // when that sum is even.
                int check = (counter ^ 0x61) + ((counter & 0x61) << 1);
                creatorState = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return completed;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The selector and complement passed here sum to zero, unlike the other calls,
                // where each pair sums to a small positive number.
                Object[] args = {this, parcel};
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int tid = android.os.Process.myTid();
                int tidAgain = android.os.Process.myTid();
                return dispatch(1248850905, -1248850905, tid, (int) SystemClock.elapsedRealtime(),
                        tidAgain, args, cpuTime);
            }

            @Override
            public final Object[] newArray(int size) {
                // size is boxed into the args array and unboxed later through Number.intValue.
                Object[] args = {this, size};
                int uptime = (int) SystemClock.uptimeMillis();
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int key = c_2.b(82187427);
                return (Object[]) dispatch(-286698762, 286698763, freeMemory, android.os.Process.myTid(), key, args,
                        uptime);
            }

            // Builds the same {parcel} array and selector pair that handleCreateFromParcel uses
            // for its inner call.
            private static ChallengeResultCompleted dispatchCreate(Parcel parcel) {
                Object[] args = {parcel};
                int pid = android.os.Process.myPid();
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int threadId = (int) Thread.currentThread().getId();
                return (ChallengeResultCompleted) dispatch(-708795863, 708795865, freeMemory,
                        android.os.Process.myPid(), threadId, args, pid);
            }

            private static Object allocateArray(Object[] args) {
                int size = ((Number) args[0]).intValue();
                int counter = creatorCounter;
                // check is counter + 101. The array is allocated before the parity test, and a
                // negative size raises NegativeArraySizeException at that allocation.
                int check = (counter ^ 0x65) + ((counter & 0x65) << 1);
                creatorState = check % 128;
                int parity = check % 2;
                ChallengeResultCompleted[] completeds = new ChallengeResultCompleted[size];
                if (parity != 0) {
                    throw null;
                }
                return completeds;
            }
        };
        int seed = initSeed;
        // With the seed at 0, check is 0 + 106 - 1 = 105. That is odd, so class initialization
        // finishes with initState set to 105.
        int check = (seed & 0x6a) + (seed | 0x6a) - 1;
        initState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Null after clear(), and also null when a null string was written to the Parcel.
     */
    private String transactionId;

    /**
     * The base constructor runs first on the same object. The field value is then cast to String,
     * so a value of another type raises ClassCastException.
     */
    public ChallengeResultCompleted(JsonObject object) throws atd.exception.InvalidDataException {
        super(object);
        transactionId = (String) atd.json.JsonFields.read(object,
                atd.protocol.ProtocolField.SUBMIT_AUTHENTICATION_LABEL).getValue();
    }

    public final String getTransactionId() {
        int counter = instanceCounter;
        // Updates instanceState from instanceCounter before the field is read.
        instanceState = p_2.y(counter ^ 0x13, ~((counter & 0x13) << 1), 1, 128);
        // The field is read into a local before the comparisons, and that local is what the method
        // returns.
        String transactionId = this.transactionId;
        int key = p_2.a();
        int notKey = ~key;
        int keyMix1 = notKey & 0xe202e83a | (~notKey & 0xe202e83a | 0x1dfd17c5 & notKey);
        int keyMix2 = (keyMix1 | ~keyMix1) & ~keyMix1;
        int keyMix3 = ~keyMix2 & 0xd380600 | 0xf2c7f9ff & keyMix2;
        int keyMix4 = keyMix2 & 0xd380600;
        int keyMix5 = -~-(-((keyMix4 & keyMix3 | keyMix3 ^ keyMix4) * 446));
        int keyMix6 = (0xe9cca145 ^ keyMix5) + ((keyMix5 & 0xe9cca145) << 1);
        int keyMix7 = ~keyMix6 + (keyMix6 << 1);
        int keyMix8 = ~(key & 0xef3aee3a | 0xef3aee3a ^ key);
        int keyMix9 = -(-((keyMix8 & 0x82008012 | 0x82008012 ^ keyMix8) * 446));
        int keyMix10 = keyMix7 ^ keyMix9;
        int keyMix11 = ((keyMix9 & keyMix7 | keyMix10) << 1) - ~-keyMix10 - 1;
        int keyMix12 = (keyMix11 ^ 0x79a7401) + ((keyMix11 & 0x79a7401) << 1);
        // left is derived only from p_2.a(), through a chain of masks and multiplications by 446.
        int left = ~keyMix12 + (keyMix12 << 1);
        // Both right-hand terms depend on System.identityHashCode(this), so their values vary per
        // instance and per run.
        int identity = System.identityHashCode(this);
        int notIdentity = ~identity;
        int hashMix1 = ~notIdentity & 0x69b39241 | 0x964c6dbe & notIdentity;
        int hashMix2 = notIdentity & 0x69b39241;
        int hashMix3 = hashMix2 & hashMix1 | hashMix1 ^ hashMix2;
        int hashMix4 = 0x6b77c467 & hashMix3 | ~hashMix3 & 0x94883b98;
        int hashMix5 = hashMix3 & 0x94883b98;
        int hashMix6 = ~(hashMix5 & hashMix4 | hashMix4 ^ hashMix5) * 130;
        int hashMix7 = 0x107620a2 & hashMix6;
        int hashMix8 = (hashMix6 | 0x107620a2) & ~hashMix7;
        int hashMix9 = -(-(hashMix7 << 1));
        int hashMix10 = (hashMix8 & hashMix9) + (hashMix8 | hashMix9) - 1297430167;
        int rightA = ~hashMix10 + (hashMix10 << 1);
        int hashMix11 = 0xfdbbbbd9 & identity;
        int hashMix12 = (identity | 0xfdbbbbd9) & ~hashMix11;
        int hashMix13 = ~(hashMix12 & hashMix11 | hashMix12 ^ hashMix11);
        int hashMix14 = 0x801200 & hashMix13;
        int hashMix15 = (hashMix13 | 0x801200) & ~hashMix14;
        int rightB = -(-((hashMix15 & hashMix14 | hashMix15 ^ hashMix14) * 130));
        // The right side of the comparison is rightA + rightB, written as twice the OR minus the
        // XOR.
        if (left > ((rightA | rightB) << 1) - (rightB ^ rightA)) {
            int trap = 83 / 0;
        }
        return transactionId;
    }

    /**
     * Must read in the same order writeToParcel writes: first the base state through super, then
     * the string.
     */
    public ChallengeResultCompleted(Parcel in) {
        super(in);
        transactionId = in.readString();
    }

    @Override
    public void clear() {
        int counter = instanceCounter;
        instanceState = p_2.y((counter | 7) << 1, ~-(~counter & 7 | counter & ~7), 1, 128);
        // The base is cleared before the id is nulled, and the id becomes null even though the
        // base was cleared first.
        super.clear();
        this.transactionId = null;
        int current = instanceCounter;
        // check is current + 103; for example, 25 gives 128, which is stored as 0.
        int check = (current ^ 0x67) + ((current & 0x67) << 1);
        instanceState = check % 128;
        if (check % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    @Override
    public int describeContents() {
        int state = instanceState;
        // next is state + 21, so describeContents returns 0 when that sum is odd and 1 when it is
        // even; a state of 0 gives 21 and a return of 0.
        int next = (state ^ 0x15) + ((state & 0x15) << 1);
        int counter = next % 128;
        instanceCounter = counter;
        int i = next % 2 != 0 ? 0 : 1;
        // (counter & 0x39) + (counter | 0x39) is counter + 57, stored modulo 128.
        instanceState = ((counter & 0x39) + (counter | 0x39)) % 128;
        return i;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        int state = instanceState;
        int common = state & 0x17;
        // common plus (state | 0x17) sums to state + 23.
        instanceCounter = (common + (state ^ 0x17 | common)) % 128;
        super.writeToParcel(dest, flags);
        // The string goes after the base state, so it must stay the last value read in the Parcel
        // constructor.
        dest.writeString(transactionId);
        int current = instanceState;
        int overlap = current & 0x21;
        // Reduces to current + 33; for example, 95 gives 128, whose remainder modulo 128 is 0.
        int check = ((current ^ 0x21 | overlap) << 1) - ~-((current | 0x21) & ~overlap) - 1;
        instanceCounter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        int counter = instanceCounter;
        // The state is advanced by 111 before any comparison.
        int next = counter + 111;
        int state = next % 128;
        instanceState = state;
        if (next % 2 != 0) {
            throw null;
        }
        // The identity shortcut returns true without touching fields.
        if (this == o) {
            counter += 67;
            instanceState = counter % 128;
            if (counter % 2 != 0) {
                int trap = 60 / 0;
            }
            return true;
        }
        if (o != null) {
            int common = state & 0x35;
            instanceCounter = p_2.y(common, ~(state ^ 0x35 | common), 1, 128);
            // Comparing with getClass means a subclass instance never equals an instance of this
            // class.
            if (getClass() == o.getClass()) {
                // Base fields are compared first, and a mismatch returns false before the id is
                // read.
                if (!super.equals(o)) {
                    int current = instanceState;
                    int shifted = (current | 0x7d) << 1;
                    int negated = -(~current & 0x7d | current & ~0x7d);
                    instanceCounter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
                    return false;
                }
                ChallengeResultCompleted completed = (ChallengeResultCompleted) o;
                // Objects.equals treats two null ids as equal and a single null as unequal.
                boolean equals = Objects.equals(transactionId, completed.transactionId);
                int current = instanceCounter;
                int shifted = (current ^ 0x25 | current & 0x25) << 1;
                int negated = -(~current & 0x25 | current & ~0x25);
                instanceState = ((shifted & negated) + (negated | shifted)) % 128;
                return equals;
            }
        }
        // Reached when o is null or of a different class.
        int current = instanceState;
        int check = ((current | 0x17) << 1) - ~-(~current & 0x17 | current & ~0x17) - 1;
        instanceCounter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int counter = instanceCounter;
        int common = counter & 0x41;
        int shifted = (counter ^ 0x41 | common) << 1;
        int negated = -((counter | 0x41) & ~common);
        instanceState = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        // The base hash is scaled by 31 so that the id hash occupies a separate term, matching the
        // fields that equals compares.
        int base = super.hashCode() * 31;
        String transactionId = this.transactionId;
        int hashCode;
        if (transactionId != null) {
            int current = instanceCounter;
            // check is current + 23, and its parity decides the path when the id is present.
            int check = (current & 0x17) + (current | 0x17);
            instanceState = check % 128;
            if (check % 2 != 0) {
                transactionId.hashCode();
                throw null;
            }
            hashCode = transactionId.hashCode();
        } else {
            // A null id contributes 0, so two instances with equal base state and null ids hash
            // alike.
            instanceCounter = (instanceState + 53) % 128;
            hashCode = 0;
        }
        int term = -(-hashCode);
        int both = base & term;
        // The expression reduces to (base & term) + (base | term), which is base + term; the int
        // addition wraps on overflow, as hashCode permits.
        int sum = both - ~-(-(base ^ term | both)) - 1;
        int state = instanceState;
        // Twice the OR minus the XOR is state + 0x5f, stored modulo 128 after the result is
        // computed.
        instanceCounter = (((state ^ 0x5f | state & 0x5f) << 1)
                - (~state & 0x5f | state & ~0x5f)) % 128;
        return sum;
    }
}
