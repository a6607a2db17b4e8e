/*
 * Three enrollment states (enrolled, not enrolled and not supported) with no data attached.
 */
package enrollment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EnrollmentStatus {
    Enrolled,
    NotEnrolled,
    NotSupported;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    EnrollmentStatus() {
    }
}
