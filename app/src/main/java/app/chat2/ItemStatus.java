/*
 * Three item states in ordinal order ACTIVE, DELETED, PAUSED.
 */
package app.chat2;

public enum ItemStatus {
    ACTIVE,
    DELETED,
    PAUSED;
}
