package com.spotify.confidence;

/** Log level for Confidence SDK */
public enum LogLevel {
  /**
   * LogLevelSwitchMap gives these case indexes 1 to 5 in this order.
   */
  VERBOSE,
  DEBUG,
  WARN,
  ERROR,
  NONE
}
