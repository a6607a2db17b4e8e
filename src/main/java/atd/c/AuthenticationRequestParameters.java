/*
 * Holds a label and a typed value, hands them out through getters that both route through the
 * static dispatch method, and turns them into a one-entry JSON object when the subclass's accept
 * approves the value. Subclasses supply accept. Every method here reads or writes the static
 * counters branch and cursor, so all instances share them.
 */
package atd.c;

import android.os.SystemClock;

import androidx.fragment.app.OpaquePredicates;

import org.json.JSONObject;

public abstract class AuthenticationRequestParameters<T> implements atd.json.JsonSerializable {
    /**
     * branch and cursor are static and kept in 0..127 by the % 128 steps that set them.
     */
    private static int branch = 1;
    private static int cursor;
    private String  label;
    private T value;

    public AuthenticationRequestParameters(String label, T value) {
        this.label = label;
        this.value = value;
    }

    private static Object readLabel(Object[] args) {
        AuthenticationRequestParameters parameters = (AuthenticationRequestParameters) args[0];
        int current = branch;
        int i = (current ^ 0x77 | current & 0x77) << 1;
        int i1 = -(~current & 0x77 | current & ~0x77);
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        int i3 = i2 % 2;
        String label = parameters.label;
        if (i3 != 0) {
            int i4 = 73 / 0;
        }
        return label;
    }

    // Returns either the label or the value of args[0]; the opaque key arguments decide which.
    public static Object dispatch(int i, int i1, int i2, Object[] args, int i3, int i4, int i5) {
        // These bitwise mixes of i3, i4 and i5 feed evaluate alongside the other arguments.
        // getLabel passes i3 and i4 as exact negatives, while getValue passes a pair that sums to
        // 1.
        int i6 = ~i4;
        int i7 = ~(i6 | i3);
        int i8 = ~(i6 | i5) | i7;
        int i9 = ~i3;
        int i10 = ~(i9 | i4);
        int i11 = i7 | i10 | ~(i9 | i5);
        int i12 = ~(~i5 | i9) | i7 | i10;
        int b = OpaquePredicates.mix(i1, 1794320298, -369695973 * i + (i4 + i3 + i2));
        if (OpaquePredicates.evaluate(b, -1691287552,
                i1 * -1296121642 + (i * -1328892763 + (i2 * 1872134975
                + (i12 * 699 + (i11 * -1398 + (i8 * 2097 + (i3 * 1872135674 + (i4 * 1872133577 - 2052485254))))))),
                -1729036288,
                -175177728 * b + (-410517504 * i1 + (217841664 * i + (-88866816 * i2 + (865627525 * i12
                + (-1731255050 * i11 + (-1698084721 * i8 + (776760710 * i3 + (-1820121865 * i4 + 1478230016)))))))))
                != 1) {
            return readLabel(args);
        }
        AuthenticationRequestParameters parameters = (AuthenticationRequestParameters) args[0];
        int current = cursor;
        branch = ((current ^ 0x17) + ((current & 0x17) << 1)) % 128;
        Object value = parameters.value;
        int i13 = current & 9;
        int i14 = current | 9;
        branch = ((i13 & i14) + (i13 | i14)) % 128;
        return value;
    }

    /**
     * A false result makes toJson return an empty object.
     */
    public abstract boolean accept(T value);

    /**
     * Both paths null the label and value; with branch 1, i1 is 4 (branch + 3), so the even path
     * returns normally.
     */
    public void clear() {
        int current = branch;
        int i = current & 3;
        int i1 = i + (current ^ 3 | i);
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            this.label = null;
            this.value = null;
            throw null;
        }
        this.label = null;
        this.value = null;
    }

    public final String getLabel() {
        Object[] args = {this};
        int noise = OpaquePredicates.noise();
        // Thread priority, pid, uptime and noise are runtime readings handed to dispatch as extra
        // inputs.
        int uptime = (int) SystemClock.uptimeMillis();
        return (String) dispatch(Thread.currentThread().getPriority(), android.os.Process.myPid(), uptime, args,
                -819423465, 819423465, noise);
    }

    public final T getValue() {
        Object[] args = {this};
        int activeCount = Thread.activeCount();
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        return (T) dispatch(OpaquePredicates.noise(), android.os.Process.myPid(), cpuTime, args, 1084693179,
                -1084693178, activeCount);
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            T fieldValue = getValue();
            if (accept(fieldValue)) {
                int current = branch;
                int i1 = current & 0x4f;
                int i2 = current | 0x4f;
                // i3 equals branch + 0x4f.
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                cursor = i3 % 128;
                if (i3 % 2 != 0) {
                    jsonObject.put(getLabel(), (Object) getValue());
                    throw null;
                }
                jsonObject.put(getLabel(), (Object) getValue());
                int currentCursor = cursor;
                int i6 = currentCursor & 0x59;
                int i7 = currentCursor ^ 0x59 | i6;
                branch = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
            }
            int currentCursor = cursor;
            int i1 = currentCursor & 0x2d;
            int i2 = -(-(currentCursor | 0x2d));
            int i3 = (i1 & i2) + (i2 | i1);
            branch = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 40 / 0;
            }
            return jsonObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast is erased, so a checked Throwable escapes undeclared; the RuntimeException return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
