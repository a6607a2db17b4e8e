/*
 * Two playback states, each able to return the other through opposite().
 */
package app.login5;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlaybackState {
   Paused(),
   Playing();

   private static final EnumEntries entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }

   public final PlaybackState opposite() {
      EnumEntries allEntries = entries;
      // With exactly two constants, 1 - ordinal swaps them: Paused at 0 gives 1 (Playing), and
      // Playing at 1 gives 0; a third constant at ordinal 2 would give -1.
      int index = 1 - this.ordinal();
      return (PlaybackState) ((EnumEntries) allEntries).get(index);
   }
}
