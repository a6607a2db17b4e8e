/*
 * Receives engine events via emit, supports reset and reports pending events.
 */
package com.spotify.confidence;

public interface EventSink {
  void emit(EngineEvent event);

  void reset();

  boolean hasPending();
}
