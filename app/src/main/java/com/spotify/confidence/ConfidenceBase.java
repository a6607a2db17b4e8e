/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.spotify.confidence;

public abstract class ConfidenceBase {}
