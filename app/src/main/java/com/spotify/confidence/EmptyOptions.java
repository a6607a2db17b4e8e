/*
 * Member-less final class that exposes one shared instance in a static field.
 */
package com.spotify.confidence;

public final class EmptyOptions {
  public static final EmptyOptions instance = new EmptyOptions();
}
