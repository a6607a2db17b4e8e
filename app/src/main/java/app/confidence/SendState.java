/*
 * Stages of an outgoing send: created, in progress, sent.
 */
package app.confidence;

public enum SendState {
    CREATED,
    SENDING,
    SENT
}
