/*
 * Three priority levels declared with HIGH first, so ordinal and compareTo order HIGH before
 * MEDIUM before LOW.
 */
package app.info;

public enum Priority {
    HIGH,
    MEDIUM,
    LOW
}
