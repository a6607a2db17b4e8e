package app.media2;

import model.FailureReason;

/**
 * Maps enum ordinals to dense switch case numbers, so a reordered enum keeps its switches correct.
 */
public abstract class RetryStateMap {
   public static final int[] $SwitchMap$model$FailureReason;

   static {
      int[] ordinals = new int[FailureReason.values().length];
      // A constant missing at run time leaves its slot at 0, which falls to the switch default.
      try {
         ordinals[FailureReason.Retryable.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FailureReason.NotFound.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$FailureReason = ordinals;
   }
}
