/*
 * Builds a lookup from each LoadResult ordinal to a switch case number: Retryable gives 1,
 * NotFound gives 2, and any other result stays 0.
 */
package app.media2;

import app.ad.model2.LoadResult;


public abstract class RetryStateMap {
   public static final int[] $SwitchMap$model$FailureReason;

   static {
      int[] ordinals = new int[LoadResult.values().length];
      try {
         ordinals[LoadResult.Retryable.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LoadResult.NotFound.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$FailureReason = ordinals;
   }
}
