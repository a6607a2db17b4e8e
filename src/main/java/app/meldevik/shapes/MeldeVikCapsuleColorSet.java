/*
 * Value holder for five colors stored as longs, one for each of approved, waiting, error, imported
 * and past. Equality, hashing and text all go field by field, in declaration order, through
 * ColorValue or shared helpers. A change to the field list therefore needs matching edits in all
 * three methods.
 */
package app.meldevik.shapes;

import androidx.camera.core.impl.c_2;
import app.format.StringFormatter;
import app.graphics.ColorValue;
import app.parcel5.ObjectUtils;
import app.strings.HashCombiner;

public final class MeldeVikCapsuleColorSet {
    public final long bookingApproved;
    public final long bookingWaiting;
    public final long error;
    public final long imported;
    public final long past;

    public MeldeVikCapsuleColorSet(long bookingApproved, long bookingWaiting, long error, long imported, long past) {
        this.bookingApproved = bookingApproved;
        this.bookingWaiting = bookingWaiting;
        this.error = error;
        this.imported = imported;
        this.past = past;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MeldeVikCapsuleColorSet) {
            MeldeVikCapsuleColorSet meldeVikCapsuleColorSet = (MeldeVikCapsuleColorSet) obj;
            // All five colors must match under ColorValue.areEqual; the && chain stops at the
            // first mismatch.
            if (ColorValue.areEqual(this.bookingApproved, meldeVikCapsuleColorSet.bookingApproved) && ColorValue.areEqual(this.bookingWaiting, meldeVikCapsuleColorSet.bookingWaiting) && ColorValue.areEqual(this.error, meldeVikCapsuleColorSet.error) && ColorValue.areEqual(this.imported, meldeVikCapsuleColorSet.imported) && ColorValue.areEqual(this.past, meldeVikCapsuleColorSet.past)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.initMarker;
        // Hashes in field order: bookingApproved's hash times 31 goes into ObjectUtils.hashLong
        // with bookingWaiting, that result goes in with error, then with imported, and past's hash
        // is added last.
        return Long.hashCode(this.past) + ObjectUtils.hashLong(ObjectUtils.hashLong(ObjectUtils.hashLong(Long.hashCode(this.bookingApproved) * 31, 31, this.bookingWaiting), 31, this.error), 31, this.imported);
    }

    @Override
    public final String toString() {
        String approvedText = ColorValue.toDisplayString(this.bookingApproved);
        String waitingText = ColorValue.toDisplayString(this.bookingWaiting);
        String errorText = ColorValue.toDisplayString(this.error);
        String importedText = ColorValue.toDisplayString(this.imported);
        String pastText = ColorValue.toDisplayString(this.past);
        // The text up to and including the error label goes to startBuilder; the remaining labels
        // and values are appended by the next two calls, in field order, ending with the closing
        // parenthesis.
        StringBuilder builder = StringFormatter.startBuilder("MeldeVikCapsuleColorSet(bookingApproved=", approvedText, ", bookingWaiting=", waitingText, ", error=");
        c_2.D(builder, errorText, ", imported=", importedText, ", past=");
        return HashCombiner.appendAndFinish(builder, pastText, ")");
    }
}
