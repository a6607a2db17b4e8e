/*
 * Empty marker interface that declares no methods to implement.
 */
package com.spotify.confidence;

public interface ConfidenceMarker {}
