package app.timeline;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Status values representing the different states of a timeline item.
 */
public enum TimelineStatus {
    /**
     * Indicates that a timeline step is currently in progress.
     */
    IN_PROGRESS,

    /**
     * Indicates that a timeline step has encountered a warning.
     */
    WARNING,

    /**
     * Indicates that a timeline step has encountered an incident.
     */
    INCIDENT,

    /**
     * Indicates that a timeline step has been completed.
     */
    FINISHED,

    /**
     * Represents an undefined timeline status.
     */
    UNKNOWN;

    /**
     * Built once from values(), so it follows the declaration order above; reordering the
     * constants changes the entry order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
