package app.media2;

import model.CameraMode;

/**
 * Case numbers for camera modes; a mode that is not listed maps to 0 and the switch default.
 */
public abstract class CameraModeSwitchMap {
   public static final int[] $SwitchMap$model$CameraMode;

   static {
      int[] ordinals = new int[CameraMode.values().length];
      try {
         ordinals[CameraMode.CAMERA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CameraMode.CAMERA_VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$CameraMode = ordinals;
   }
}
