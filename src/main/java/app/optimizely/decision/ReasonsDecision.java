/*
 * EscrowAccountRemoteSource variant whose helpers format reason messages with String.format and
 * merge another decision's holder list into its own.
 */
package app.optimizely.decision;

import java.util.ArrayList;
import java.util.List;

import app.prerequisite.EscrowAccountRemoteSource;

public final class ReasonsDecision extends EscrowAccountRemoteSource {

   // Picks the implementation from the decide options.
   public static EscrowAccountRemoteSource create(List options) {
      // A null list, or one containing INCLUDE_REASONS, yields the base class; only a non-null
      // list without it yields ReasonsDecision, and both use kind 6.
      return options != null && !options.contains(DecideOption.INCLUDE_REASONS) ? new ReasonsDecision(6) : new EscrowAccountRemoteSource(6);
   }

   @Override
   public final String addFormatted(String reason, Object... args) {
      // The arguments fill the format specifiers, e.g. "%s of %d" with "a", 2 gives "a of 2".
      return String.format(reason, args);
   }

   @Override
   public final void addAll2(EscrowAccountRemoteSource decision) {
      ((ArrayList)this.holder).addAll((ArrayList)decision.holder);
   }

   public ReasonsDecision(int kind) {
      super(kind);
   }
}
