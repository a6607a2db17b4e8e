package com.spotify.confidence;

/** Confidence datacentral regions */
public enum Region2 {
  /**
   * RegionSwitchMap gives these case indexes 1 to 3 in this order.
   */
  GLOBAL,

  EUROPE,

  USA
}
