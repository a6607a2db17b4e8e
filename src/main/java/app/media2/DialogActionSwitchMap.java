/*
 * Builds three ordinal-to-case tables for switches. ReportDialogAction maps NONE, DISMISS,
 * OPEN_SETTINGS and REPORT_USER to 1 through 4. MessageSeverity maps INFO and ERROR to 1 and 2.
 * Compose's SnackbarResult maps Dismissed and ActionPerformed to 1 and 2. Any constant not listed
 * keeps 0. Each store is wrapped so that a constant absent at run time leaves its slot 0 rather
 * than failing class initialisation.
 */
package app.media2;

import androidx.compose.material3.SnackbarResult;

import app.ad.model2.ReportDialogAction;
import app.parcel.model.MessageSeverity;

public abstract class DialogActionSwitchMap {
   public static final int[] $SwitchMap$model$DialogAction;
   public static final int[] $SwitchMap$model$MessageSeverity;
   public static final int[] $SwitchMap$E0$k5_2;

   static {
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
      int[] severities = new int[MessageSeverity.values().length];
      try {
         severities[MessageSeverity.INFO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         severities[MessageSeverity.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$MessageSeverity = severities;
      int[] results = new int[SnackbarResult.values().length];
      try {
         results[SnackbarResult.Dismissed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         results[SnackbarResult.ActionPerformed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$E0$k5_2 = results;
   }
}
