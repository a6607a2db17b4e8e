/*
 * Compose content lambda for a feedback bottom sheet fragment that branches on variant. Variant 0
 * shows a message dialog whose content is a remembered lambda of this same class with variant 1.
 * Any other variant renders calendar content, with close and update-calendar callbacks bound to
 * the fragment. Both branches skip their work and reuse the recorded group when the composer
 * reports nothing changed.
 */
package ralbelia.cta;

import app.calendar3.CalendarComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.savedsearch3.ViewActionCallback;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import fr.ixvator.features.ralbelia.ui.RalbeLiaAdBookableFeedbackBottomSheetDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RalbeLiaFeedbackLambda implements Function2 {
   /**
    * 0 selects the dialog wrapper; any other value selects the inner calendar content.
    */
   public final int variant;
   public final RalbeLiaAdBookableFeedbackBottomSheetDialogFragment fragment;

   public RalbeLiaFeedbackLambda(RalbeLiaAdBookableFeedbackBottomSheetDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch(variant) {
      case 0: {
         // Low bits of changed equal to 2 mean the inputs are unchanged, and bit 0 forces
         // execution; shouldExecute decides from both.
         boolean dirty = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(dirty, force)) {
            // Remembering the variant-1 lambda lets recompositions reuse it rather than allocating
            // a new one each time.
            MessageComposablesKt.ShowMessageDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1717137572, true, new RalbeLiaFeedbackLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
         } else {
            // Nothing changed, so the previously recorded group is kept as it is.
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         boolean dirty = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(dirty, force)) {
            RalbeLiaAdBookableFeedbackBottomSheetDialogFragment fragment = this.fragment;
            // Reuse the remembered callback unless the fragment changed.
            boolean fragmentChanged = composerImpl.changed(fragment);
            Object closeAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt only on first composition, when the slot holds the empty
            // marker, or when a different fragment arrives.
            if (fragmentChanged || closeAction == empty) {
               // The callback refers to the fragment's onCloseButtonClick method by name and
               // signature.
               ViewActionCallback callback = new ViewActionCallback(0, fragment, RalbeLiaAdBookableFeedbackBottomSheetDialogFragment.class, "onCloseButtonClick", "onCloseButtonClick()V", 0, 9);
               composerImpl.updateRememberedValue(callback);
               closeAction = callback;
            }

            Function0 onClose = (Function0)closeAction;
            // Remembered values are read by position, so this second check and read must stay
            // after the first; reordering them would swap the cached close and update callbacks.
            boolean fragmentChangedAgain = composerImpl.changed(fragment);
            Object updateAction = composerImpl.rememberedValue();
            if (fragmentChangedAgain || updateAction == empty) {
               // Refers to the fragment's onUpdateCalendarButtonClick method in the same way as
               // the close callback.
               updateAction = new ViewActionCallback(0, fragment, RalbeLiaAdBookableFeedbackBottomSheetDialogFragment.class, "onUpdateCalendarButtonClick", "onUpdateCalendarButtonClick()V", 0, 10);
               composerImpl.updateRememberedValue(updateAction);
            }

            CalendarComposables.CalendarContent(0, composerImpl, null, onClose, (Function0)updateAction);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
