// A stand-in for the Batch SDK's in-app message, not the real library (no registry serves it).
package com.batch.android;

/**
 * A landing message attached to a push; the stand-in carries no content.
 */
public class BatchMessage {
}
