/*
 * Maps each Region2 ordinal to a number from 1 to 3 in declaration order; for example, EUROPE at
 * ordinal 1 gets 2.
 */
package com.spotify.confidence;

public abstract class RegionSwitchMap {
  public static final int[] $SwitchMap$com$spotify$confidence$Region2;

  static {
    int[] map = new int[Region2.values().length];
    // A NoSuchFieldError for a missing constant leaves that slot 0.
    try {
      map[Region2.GLOBAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[Region2.EUROPE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[Region2.USA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$spotify$confidence$Region2 = map;
  }
}
