/*
 * Four message states, from FAILED at ordinal 0 to READ at 3.
 */
package app.chat2;

public enum MessageState2 {
    FAILED,
    CREATED,
    COMPLETED,
    READ;
}
