/*
 * Builds a lookup from each CaptureMode ordinal to a switch case number: CAMERA gives 1,
 * CAMERA_VIDEO gives 2, and any other mode stays 0.
 */
package app.media2;

import app.ad.model2.CaptureMode;


public abstract class CameraModeSwitchMap {
   public static final int[] $SwitchMap$model$CameraMode;

   static {
      int[] ordinals = new int[CaptureMode.values().length];
      try {
         ordinals[CaptureMode.CAMERA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CaptureMode.CAMERA_VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$CameraMode = ordinals;
   }
}
