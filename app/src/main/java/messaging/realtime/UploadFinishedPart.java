/*
 * Value recording that one upload part has finished; the part number is its only state, so
 * equality, hash and text all derive from it.
 */
package messaging.realtime;

import text.StringTemplates;

public final class UploadFinishedPart implements UploadPartStatus {
    public final int partNumber;

    public UploadFinishedPart(int partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public final int getPartNumber() {
        return partNumber;
    }

    @Override
    public final String toString() {
        return StringTemplates.wrap("Finished(partNumber=", ")", partNumber);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(partNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and other status types, so a progress entry with the same part number never
        // equals this.
        if (!(other instanceof UploadFinishedPart)) return false;
        UploadFinishedPart other2 = (UploadFinishedPart) other;
        return partNumber == other2.partNumber;
    }
}
