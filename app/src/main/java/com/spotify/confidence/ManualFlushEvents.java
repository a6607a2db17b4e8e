package com.spotify.confidence;

import java.util.Date;

/** Holds the event used to trigger a manual flush */
public abstract class ManualFlushEvents {
  /**
   * Built once at class load, so its Date is the load time, not the time of each flush.
   */
  public static final EngineEvent manualFlushEvent =
      new EngineEvent("confidence_manual_flush", new Date(), kotlin.collections.MapsKt.emptyMap());

  /**
   * Return an event definition suitable for flushing events manually
   *
   * @return event
   */
  public static final EngineEvent getManualFlushEvent() {
    return manualFlushEvent;
  }
}
