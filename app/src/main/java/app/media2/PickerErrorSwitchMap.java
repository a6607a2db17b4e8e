/*
 * Lookup tables from the ordinal of an ErrorType or ReportDialogAction constant to a small case
 * number, filled once when the class is initialised. A switch reads the table at the constant's
 * ordinal and branches on the stored number, so branches keep working even if the enum's
 * declaration order changes.
 */
package app.media2;

import app.ad.model2.ReportDialogAction;
import app.ad.model2.ErrorType;

public abstract class PickerErrorSwitchMap {
   public static final int[] $SwitchMap$model$ErrorType;
   public static final int[] $SwitchMap$model$DialogAction;

   static {
      // Sized from values() so every ordinal fits; a constant not assigned below keeps 0, which
      // matches no case. Each write sits in its own try, so a constant absent at run time leaves
      // its slot 0 instead of failing the whole initialiser.
      int[] errors = new int[ErrorType.values().length];
      try {
         errors[ErrorType.PERMISSION_REFUSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.SIZE_ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.FORMAT_ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.MAX_REACHED_ERROR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.OPEN_SETTINGS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.REPORT_USER_ERROR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.DELETE_CONVERSATION_ERROR.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.BLOCK_USER_ERROR.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.BLOCK_USER_ONGOING_INTEGRATION_ERROR.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.UNBLOCK_USER_ERROR.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         errors[ErrorType.STORAGE_ERROR.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$ErrorType = errors;
      // Indexed by ReportDialogAction ordinals; DISMISS, for example, maps to 2.
      int[] actions = new int[ReportDialogAction.values().length];
      try {
         actions[ReportDialogAction.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         actions[ReportDialogAction.DISMISS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         actions[ReportDialogAction.OPEN_SETTINGS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         actions[ReportDialogAction.REPORT_USER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$DialogAction = actions;
   }
}
