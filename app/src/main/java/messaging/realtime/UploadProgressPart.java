/*
 * Value pairing an upload part number with a progress value; both fields decide equality, hash and
 * text.
 */
package messaging.realtime;

public final class UploadProgressPart implements UploadPartStatus {
    public final int partNumber;
    public final int value;

    public UploadProgressPart(int partNumber, int value) {
        this.partNumber = partNumber;
        this.value = value;
    }

    @Override
    public final int getPartNumber() {
        return partNumber;
    }

    @Override
    public final String toString() {
        return "Progress(partNumber=" + partNumber + ", value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times partNumber plus value, e.g. part 2 at value 50 gives 112, consistent
        // with equals comparing both fields.
        return Integer.hashCode(value) + (Integer.hashCode(partNumber) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadProgressPart)) return false;
        UploadProgressPart other2 = (UploadProgressPart) other;
        return partNumber == other2.partNumber && value == other2.value;
    }
}
