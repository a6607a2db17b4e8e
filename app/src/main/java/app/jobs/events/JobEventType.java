/*
 * Job interaction events, each tied to a fixed raw string that getRawValue returns; several raw
 * strings differ from the constant names.
 */
package app.jobs.events;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum JobEventType {
    DISPLAY("display"),
    /**
     * For example SUBMIT yields direct_contact_succeed, and PASSED yields event_pass.
     */
    SUBMIT("direct_contact_succeed"),
    SHOW_DETAILS("event_job_description"),
    PASSED("event_pass"),
    SWIPED("event_swipe");

    private static final EnumEntries<JobEventType> entries = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    JobEventType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
