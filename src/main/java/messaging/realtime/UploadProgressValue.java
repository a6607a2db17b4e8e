/*
 * Value carrying a single progress int, which alone drives its equality, hash and text.
 */
package messaging.realtime;

import strings.StringFormatter;

public final class UploadProgressValue implements UploadProgress {
    public final int value;

    public UploadProgressValue(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return StringFormatter.surround(value, "Progress(value=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Null and other UploadProgress types fail here, so only an UploadProgressValue with the
        // same value is equal; the hash is the int's own, e.g. 40 hashes to 40.
        if (!(other instanceof UploadProgressValue)) return false;
        UploadProgressValue other2 = (UploadProgressValue) other;
        return value == other2.value;
    }
}
