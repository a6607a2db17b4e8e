/*
 * Builds a static lookup that turns each AdSource constant's ordinal into a fixed case number from
 * 1 to 10, so code can switch on the array instead of on the enum itself.
 */
package adsource;

import fr.ixvator.core.ad.AdSource;

/** Таблица соответствия для switch по AdSource. */
public abstract class AdSourceSwitchMap {

  public static final int[] $SwitchMap$fr$ixvator$core$ad$AdSource;

  static {
    // Sized from the enum at run time; any ordinal not set below keeps 0, which matches none of
    // the case numbers.
    int[] map = new int[AdSource.values().length];
    // A constant absent from the loaded enum throws NoSuchFieldError here; catching it skips only
    // that one entry.
    try {
      map[AdSource.NEW_DASHBOARD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.SAVED_ADS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.MESSAGING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.DISCOVERY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.JOB_DISCOVERY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.P2P.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.SIMILAR_ADS.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.DEEP_LINK.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.SEARCH_NO_RESULTS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      map[AdSource.PROFILE_PART_ADS.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$fr$ixvator$core$ad$AdSource = map;
  }
}
