/*
 * Fills a table indexed by ParcelDeliveryStep ordinal. The four incident steps and UNEXPECTED get
 * the codes 1 to 5, and every other step keeps the default 0.
 */
package app.delivery3;

import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep;

public abstract class ParcelDeliveryStepMapping {
   public static final int $SwitchMap$fr$ixvator$libraries$bdcui$model$ParcelDeliveryStep[];

   static {
      int[] mapping = new int[ParcelDeliveryStep.values().length];

      try {
         // Each entry is set inside its own try. If a constant is absent when the class loads,
         // NoSuchFieldError leaves only that slot at 0, and the remaining slots are still filled.
         mapping[ParcelDeliveryStep.DELIVERY_INCIDENT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[ParcelDeliveryStep.REPLACE_INCIDENT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[ParcelDeliveryStep.RETURN_INCIDENT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[ParcelDeliveryStep.DELAY_INCIDENT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[ParcelDeliveryStep.UNEXPECTED.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$fr$ixvator$libraries$bdcui$model$ParcelDeliveryStep = mapping;
   }
}
