/*
 * Compose lambda that renders one of thirty composables, chosen by kind, each given the same
 * Modifier and Function0 callback. Kind 0 checks the changed flags and may skip. Every other kind
 * renders unconditionally, with flags built by updateChangedFlags from a fixed constant. Kinds
 * from 29 up, and negative kinds, fall to the personal information top bar.
 */
package app.screen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.compose10.ComposeStyles;
import app.support2.SupportBannerKt;
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables;
import app.consent.ui.ConsentComposables;
import tenantprofile.sharing.DismissibleContent;
import app.events3.KycFormScreensKt;
import app.ui.compose15.AnalyticsParam;
import adoptions.cart.ui.AdOptionsCartScreens;
import app.oblarex.effects.DiscountSummaryComposables;
import app.appointment.ExitFlowComposablesKt;
import booking.ui.BookingScreens;
import app.ui.compose21.BackButtonKt;
import app.postconfirmation.DorsaVexContent;
import app.dashboard.ui.DashboardScreens;
import app.pickup.map2.LanneFenKt;
import app.landlord.listing.DashboardComposables;
import app.media2.ChatScreenKt;
import cyrenex.ui.PersonalInformationScreenKt2;

public final class ScreenLambda implements Function2 {
   public final Modifier colors;
   public final kotlin.jvm.functions.Function0 callbacks;
   public final int kind;

   /**
    * flags is ignored and kind comes from the last argument; unlike the other two constructors,
    * the Modifier comes first.
    */
   public ScreenLambda(Modifier colors, kotlin.jvm.functions.Function0 callbacks, int flags, int kind) {
      this.kind = kind;
      this.colors = colors;
      this.callbacks = callbacks;
   }

   /**
    * Fixes kind 0, the only branch that can skip rendering.
    */
   public ScreenLambda(kotlin.jvm.functions.Function0 callbacks, Modifier colors) {
      this.kind = 0;
      this.callbacks = callbacks;
      this.colors = colors;
   }

   /**
    * Same as the first constructor with callbacks and Modifier swapped; flags is ignored here as
    * well.
    */
   public ScreenLambda(kotlin.jvm.functions.Function0 callbacks, Modifier colors, int flags, int kind) {
      this.kind = kind;
      this.callbacks = callbacks;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both casts run before the switch, so a wrong argument type fails for every kind, including
      // the kinds that never read changed.
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      switch(this.kind) {
         case 0:
            // Unboxing changed throws NullPointerException when changedArg is null.
            boolean shouldRender = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // shouldExecute decides from the two derived values: changed 2 gives false and 0,
            // which lets it skip, while changed 1 gives true and 1.
            if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
               // Passes 0 as flags, unlike kind 1, which calls the same showContent with
               // updateChangedFlags(1).
               DisplaySheets.showContent(0, composerImpl, this.colors, this.callbacks);
               return Unit.INSTANCE;
            }

            // On skip, the group is closed without calling showContent, keeping the composer's
            // slot position in step.
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         case 1:
            // From kind 1 on, getClass only rejects a null changedArg; the bits of changed are
            // never read.
            changed.getClass();
            // Every call from here on takes its arguments in the same order: flags, composer,
            // Modifier, callback.
            DisplaySheets.showContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 2:
            changed.getClass();
            ComposeStyles.RenderBackdrop(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 3:
            changed.getClass();
            SupportBannerKt.supportBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 4:
            changed.getClass();
            // Kinds 4, 6, 7 and 24 pass 49 rather than 1, so changing a constant changes the flags
            // those composables receive.
            ScopeUnauthorizedComposables.topBar(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 5:
            changed.getClass();
            ScopeUnauthorizedComposables.container(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 6:
            changed.getClass();
            ConsentComposables.CloseScreen(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 7:
            changed.getClass();
            DismissibleContent.DismissibleContent(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 8:
            changed.getClass();
            KycFormScreensKt.ConfirmSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 9:
            changed.getClass();
            AnalyticsParam.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 10:
            changed.getClass();
            AdOptionsCartScreens.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 11:
            changed.getClass();
            DiscountSummaryComposables.PickupDriveSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 12:
            changed.getClass();
            // Kinds 12 through 20 all call into ExitFlowComposablesKt; kinds are positional, so
            // inserting a case would shift the meaning of every later kind that callers pass in.
            ExitFlowComposablesKt.iconButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 13:
            changed.getClass();
            ExitFlowComposablesKt.legalMentionLink(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 14:
            changed.getClass();
            ExitFlowComposablesKt.closeButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 15:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithBack(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 16:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithClose(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 17:
            changed.getClass();
            ExitFlowComposablesKt.primaryActionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 18:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 19:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithBackAndClose(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 20:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithCancel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 21:
            changed.getClass();
            BookingScreens.screenScaffold(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 22:
            changed.getClass();
            BackButtonKt.BackButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 23:
            changed.getClass();
            DorsaVexContent.ExitDepositButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 24:
            changed.getClass();
            DashboardScreens.Card(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 25:
            changed.getClass();
            // Kind 25 is the only kind that passes 391.
            LanneFenKt.DeliveryInfoList(RecomposeScopeImplKt.updateChangedFlags(391), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 26:
            changed.getClass();
            DashboardComposables.renderPremiumBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 27:
            changed.getClass();
            // Kinds 27 and 28 call two different options of the same ChatScreenKt screen.
            ChatScreenKt.showCameraOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         case 28:
            changed.getClass();
            ChatScreenKt.showAttachmentOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
         // The default branch catches 29 and any out-of-range kind, including negatives, so a
         // mistyped kind renders this top bar instead of failing.
         default:
            changed.getClass();
            PersonalInformationScreenKt2.TopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.colors, this.callbacks);
            return Unit.INSTANCE;
      }
   }
}
