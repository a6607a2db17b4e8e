/*
 * Restores a challenge-completion result from a Parcel or builds it from JSON, and both
 * constructors hand the source to ChallengeResultCompleted. The CREATOR does not build instances
 * directly. createFromParcel and newArray pack their arguments into an Object array and call
 * dispatch, which derives a selector from two key constants plus runtime readings and runs one of
 * four routines. Entry routines re-dispatch a one-element array, and the final routines build from
 * that array. The routines share two static counters, and each step stores a sum modulo 128 whose
 * parity picks a branch.
 */
package atd.d;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.fragment.app.p_2;

import kotlinx.serialization.json.JsonObject;

public final class ChallengeResultCompletion extends ChallengeResultCompleted implements Parcelable {
    private static int initState;
    public static final Parcelable.Creator<ChallengeResultCompletion> CREATOR;
    private static int initMirror;

    static {
        initMirror = 1;
        CREATOR = new Parcelable.Creator() {
            // Each routine reads one counter, adds a constant and stores the result modulo 128 in
            // the other.
            private static int branchState = 1;
            private static int branchMirror;

            // Takes the parcel from index 1 of the {creator, parcel} layout that createFromParcel
            // builds. It re-dispatches the parcel alone, which is the layout construct reads, with
            // a key pair that sums to 0, the value dispatch sends to construct.
            private static Object createEntry(Object[] os) {
                Parcel parcel = (Parcel) os[1];
                int mirror = branchMirror;
                // These bit steps add 55, since i1 is mirror XOR 55, i2 is twice the shared bits,
                // and ((a|b)<<1)-(a^b) equals a+b. From the initial mirror 0 the sum is 55, which
                // is odd, so the first branch runs.
                int i = mirror & 0x37;
                int i1 = (mirror | 0x37) & ~i;
                int i2 = -(-(i << 1));
                int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
                branchState = i3 % 128;
                if (i3 % 2 != 0) {
                    Object[] os1 = {parcel};
                    int i4 = (int) Runtime.getRuntime().totalMemory();
                    int i5 = (int) SystemClock.elapsedRealtime();
                    int myPid = android.os.Process.myPid();
                    return (ChallengeResultCompletion) dispatch((int) Runtime.getRuntime().freeMemory(), os1,
                            -1288680524, 1288680524, i4, myPid, i5);
                }
                Object[] os1 = {parcel};
                int i4 = (int) Runtime.getRuntime().totalMemory();
                int i5 = (int) SystemClock.elapsedRealtime();
                int myPid = android.os.Process.myPid();
                ChallengeResultCompletion created = (ChallengeResultCompletion) dispatch((int) Runtime.getRuntime()
                        .freeMemory(), os1, -1288680524, 1288680524, i4, myPid, i5);
                throw null;
            }

            private static Object construct(Object[] os) {
                Parcel parcel = (Parcel) os[0];
                // Builds from index 0. branchState becomes branchMirror + 67, so from mirror 0 the
                // odd value 67 returns the new instance.
                ChallengeResultCompletion completion = new ChallengeResultCompletion(parcel);
                int mirror = branchMirror;
                int i = (mirror ^ 0x43) + ((mirror & 0x43) << 1);
                branchState = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return completion;
            }

            // Hands the size alone to dispatch with a key pair summing to 2, the value dispatch
            // maps to allocateArray.
            private static ChallengeResultCompletion[] newArrayDirect(int i) {
                Object[] os = {i};
                int i1 = (int) SystemClock.uptimeMillis();
                int i2 = (int) SystemClock.elapsedRealtime();
                int activeCount = Thread.activeCount();
                return (ChallengeResultCompletion[]) dispatch((int) SystemClock.uptimeMillis(), os, 428499770,
                        -428499768, i1, activeCount, i2);
            }

            // Reads the size from index 1 of {creator, size} and re-dispatches it with a pair
            // summing to 2. From the initial branchState 1, adding 103 gives an even 104, so the
            // first branch runs. Adding 123 then gives 227 % 128 = 99 in branchState.
            private static Object newArrayEntry(Object[] os) {
                int intValue = ((Number) os[1]).intValue();
                int state = branchState;
                int i = (state & ~0x67 | ~state & 0x67) + ((state & 0x67) << 1);
                branchMirror = i % 128;
                int i1 = i % 2;
                Integer integer = intValue;
                if (i1 == 0) {
                    Object[] os1 = {integer};
                    int i2 = (int) SystemClock.uptimeMillis();
                    int i3 = (int) SystemClock.elapsedRealtime();
                    int activeCount = Thread.activeCount();
                    ChallengeResultCompletion[] created = (ChallengeResultCompletion[]) dispatch(
                            (int) SystemClock.uptimeMillis(), os1, 428499770, -428499768, i2, activeCount, i3);
                    int mirror = branchMirror;
                    int i4 = mirror ^ 0x7b;
                    int i5 = (mirror & 0x7b) << 1;
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    branchState = i6 % 128;
                    if (i6 % 2 == 0) {
                        int i7 = 45 / 0;
                    }
                    return created;
                }
                Object[] os1 = {integer};
                int i2 = (int) SystemClock.uptimeMillis();
                int i3 = (int) SystemClock.elapsedRealtime();
                int activeCount = Thread.activeCount();
                ChallengeResultCompletion[] created = (ChallengeResultCompletion[]) dispatch(
                        (int) SystemClock.uptimeMillis(), os1, 428499770, -428499768, i2, activeCount, i3);
                throw null;
            }

            // Selects the implementation from the key arguments
            public static Object dispatch(int i, Object[] os, int i1, int i2, int i3, int i4, int i5) {
                // i11, i13 and i14 are bitwise mixes of both keys with i3 and feed only the
                // selector arithmetic. The result d picks the routine: 1 runs newArrayEntry, 2
                // allocateArray, 3 createEntry, and any other value construct.
                int i6 = ~i1;
                int i7 = ~(i6 | i3);
                int i8 = ~i2;
                int i9 = ~i3;
                int i10 = i9 | i1;
                int i11 = ~(i8 | i1) | i7 | ~i10;
                int i12 = i6 | i2;
                int i13 = i7 | ~i12;
                int i14 = ~(i3 | i12) | ~(i6 | i8 | i9) | ~(i10 | i2);
                int b = p_2.b(i, -1667789834, -1254723898 * i4 + (i1 + i2 + i5));
                int d = p_2.d(b, -825819136,
                        i * -610841306 + (i4 * -1219896714 + (i5 * -402393527
                        + (i14 * 936 + (i13 * 1872 + (i11 * -936 + (i2 * -402392591 + (i1 * -402395399 - 1316031342))))))),
                        -1063190528,
                        1552875520 * b + (-106430464 * i + (-1033371648 * i4 + (-499384320 * i5 + (17581672 * i14
                        + (35163344 * i13 + (-17581672 * i11 + (-481802647 * i2 + (-534547663 * i1 + 1379663872)))))))));
                if (d != 1) {
                    if (d != 2) {
                        if (d != 3) {
                            return construct(os);
                        }
                        return createEntry(os);
                    }
                    return allocateArray(os);
                }
                return newArrayEntry(os);
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Object[] os = {this, parcel};
                int myPid = android.os.Process.myPid();
                int i = (int) Runtime.getRuntime().freeMemory();
                int i1 = (int) android.os.Process.getElapsedCpuTime();
                return dispatch(Thread.currentThread().getPriority(), os, -1502790970, 1502790973, myPid, i1, i);
            }

            @Override
            public final Object[] newArray(int i) {
                Object[] os = {this, i};
                int i1 = (int) android.os.Process.getElapsedCpuTime();
                int i2 = (int) Runtime.getRuntime().maxMemory();
                int i3 = (int) Runtime.getRuntime().totalMemory();
                return (Object[]) dispatch(android.os.Process.myUid(), os, -1955089956, 1955089957, i1, i3, i2);
            }

            // Hands the parcel alone to dispatch with the same pair createEntry uses, which sums
            // to 0 like the construct case.
            private static ChallengeResultCompletion createDirect(Parcel parcel) {
                Object[] os = {parcel};
                int i = (int) Runtime.getRuntime().totalMemory();
                int i1 = (int) SystemClock.elapsedRealtime();
                int myPid = android.os.Process.myPid();
                return (ChallengeResultCompletion) dispatch((int) Runtime.getRuntime().freeMemory(), os, -1288680524,
                        1288680524, i, myPid, i1);
            }

            // A negative size raises NegativeArraySizeException. Continuing from branchState 99:
            // 99 + 29 = 128 stores mirror 0 and passes the first check, then 99 + 111 = 210 stores
            // mirror 82, which is even, so the array is returned.
            private static Object allocateArray(Object[] os) {
                int intValue = ((Number) os[0]).intValue();
                int state = branchState;
                int i = state ^ 0x1d;
                int i1 = (state & 0x1d) << 1;
                int i2 = (i ^ i1) + ((i & i1) << 1);
                branchMirror = i2 % 128;
                int i3 = i2 % 2;
                ChallengeResultCompletion[] completions = new ChallengeResultCompletion[intValue];
                if (i3 != 0) {
                    throw null;
                }
                int i4 = (state & 0x6f) + (state | 0x6f);
                branchMirror = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 12 / 0;
                }
                return completions;
            }
        };
        // Adds 45 to initState. From its default 0, initMirror becomes 45, replacing the 1 set
        // above, and since 45 is odd the even branch is skipped.
        int state = initState;
        int i = state & 0x2d;
        int i1 = -(-(state ^ 0x2d | i));
        int i2 = (i & i1) + (i1 | i);
        initMirror = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Declared to throw atd.z.AuthenticationRequestParameters while the superclass reads the JSON.
     */
    public ChallengeResultCompletion(JsonObject object) throws atd.z.AuthenticationRequestParameters {
        super(object);
    }

    public ChallengeResultCompletion(Parcel parcel) {
        super(parcel);
    }
}
