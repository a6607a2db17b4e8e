/*
 * Maps each LogLevel ordinal to a fixed number from 1 to 5 in declaration order; for example, WARN
 * at ordinal 2 gets 3.
 */
package com.spotify.confidence;

public abstract class LogLevelSwitchMap {
  public static final int[] $SwitchMap$com$spotify$confidence$LogLevel;

  static {
    int[] map = new int[LogLevel.values().length];
    // Each store is caught on its own, so a constant missing at runtime leaves its slot 0 without
    // skipping the others.
    try {
      map[LogLevel.VERBOSE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.DEBUG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.WARN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.NONE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$spotify$confidence$LogLevel = map;
  }
}
