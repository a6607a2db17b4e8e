/*
 * Pairs a media period with its start and end times in microseconds, plus a mutable positionUs
 * that starts at 0 because the constructor leaves it unset.
 */
package app.audio.playback;

import media.PeriodSource;

public final class PlaybackSegment {
  public final PeriodSource mediaPeriod;
  
  public long positionUs;
  
  public final long startUs;
  
  public final long endUs;
  
  public PlaybackSegment(PeriodSource paramMediaPeriod, long paramLong1, long paramLong2) {
    this.mediaPeriod = paramMediaPeriod;
    this.startUs = paramLong1;
    this.endUs = paramLong2;
  }
}
