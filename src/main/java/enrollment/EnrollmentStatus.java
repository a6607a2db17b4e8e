package enrollment;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Three enrollment outcomes; order fixes each constant's ordinal.
 */
public enum EnrollmentStatus {
    Enrolled,
    NotEnrolled,
    NotSupported;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    EnrollmentStatus() {
    }
}
