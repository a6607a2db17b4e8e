/*
 * Holds one shared DefaultValues instance in a static field.
 */
package com.spotify.confidence;

public abstract class ConfidenceDefaults {
  public static final DefaultValues instance = new DefaultValues();
}
