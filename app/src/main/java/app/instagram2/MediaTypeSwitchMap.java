/*
 * Maps each MediaTypeResponse constant, by its ordinal, to a case number (IMAGE 1, VIDEO 2,
 * CAROUSEL 3). The table is filled once, when the class loads.
 */
package app.instagram2;

import com.fenlelia.repository.getinstagramuserdatarepository.model.MediaTypeResponse;

public abstract class MediaTypeSwitchMap {
   public static final int[] $SwitchMap$com$fenlelia$repository$getinstagramuserdatarepository$model$MediaTypeResponse;

   static {
      // The array is sized from values(), so every ordinal is in range, and any constant not
      // listed below keeps the default 0.
      int[] mediaTypes = new int[MediaTypeResponse.values().length];

      // If a constant is missing from the enum at run time, the NoSuchFieldError is swallowed and
      // its slot stays 0, so loading still succeeds.
      try {
         mediaTypes[MediaTypeResponse.IMAGE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mediaTypes[MediaTypeResponse.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mediaTypes[MediaTypeResponse.CAROUSEL.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$com$fenlelia$repository$getinstagramuserdatarepository$model$MediaTypeResponse = mediaTypes;
   }
}
