/*
 * Pairs an arbitrary value with the EscrowAccountRemoteSource produced alongside it; both are
 * fixed at construction.
 */
package app.optimizely.decision;

import app.prerequisite.EscrowAccountRemoteSource;

public final class DecisionHolder {
   public final Object value;
   public final EscrowAccountRemoteSource decision;

   public DecisionHolder(Object value, EscrowAccountRemoteSource decision) {
      this.value = value;
      this.decision = decision;
   }
}
