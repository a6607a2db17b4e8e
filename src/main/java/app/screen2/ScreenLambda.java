package app.screen2;

import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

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

/**
 * One class dispatches to many screen pieces, chosen by the kind field; every kind passes the same
 * colors and callbacks.
 */
public final class ScreenLambda implements n_2 {
   public final r_2 colors;
   public final he0.a_2 callbacks;
   public final int kind;

   /**
    * The flags argument is ignored by both four-argument constructors.
    */
   public ScreenLambda(r_2 colors, he0.a_2 callbacks, int flags, int kind) {
      this.kind = kind;
      this.colors = colors;
      this.callbacks = callbacks;
   }

   /**
    * The two-argument constructor always selects kind 0.
    */
   public ScreenLambda(he0.a_2 callbacks, r_2 colors) {
      this.kind = 0;
      this.callbacks = callbacks;
      this.colors = colors;
   }

   public ScreenLambda(he0.a_2 callbacks, r_2 colors, int flags, int kind) {
      this.kind = kind;
      this.callbacks = callbacks;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l composer = (l) composerArg;
      Integer changed = (Integer) changedArg;
      switch(this.kind) {
         case 0:
            // Only kind 0 checks whether it can skip; every other kind always calls its target.
            boolean shouldRender = (changed & 3) != 2;
            int forceFlag = changed & 1;
            o_2 composerImpl = (o_2) composer;
            if (composerImpl.U(forceFlag, shouldRender)) {
               DisplaySheets.showContent(0, composerImpl, this.colors, this.callbacks);
               return A_2.a;
            }

            composerImpl.X();
            return A_2.a;
         case 1:
            // Throws if the changed argument is null, then passes a fixed flag value instead of
            // the incoming one.
            changed.getClass();
            DisplaySheets.showContent(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 2:
            changed.getClass();
            ComposeStyles.RenderBackdrop(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 3:
            changed.getClass();
            SupportBannerKt.supportBanner(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 4:
            changed.getClass();
            // Some targets take a different fixed flag, 49 or 391 here instead of 1, so a kind
            // cannot be moved to another target without also changing its flag.
            ScopeUnauthorizedComposables.topBar(w_2.z(49), composer, this.colors, this.callbacks);
            return A_2.a;
         case 5:
            changed.getClass();
            ScopeUnauthorizedComposables.container(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 6:
            changed.getClass();
            ConsentComposables.CloseScreen(w_2.z(49), composer, this.colors, this.callbacks);
            return A_2.a;
         case 7:
            changed.getClass();
            DismissibleContent.DismissibleContent(w_2.z(49), composer, this.colors, this.callbacks);
            return A_2.a;
         case 8:
            changed.getClass();
            KycFormScreensKt.ConfirmSection(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 9:
            changed.getClass();
            AnalyticsParam.render(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 10:
            changed.getClass();
            AdOptionsCartScreens.ActionButton(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 11:
            changed.getClass();
            DiscountSummaryComposables.PickupDriveSection(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 12:
            changed.getClass();
            ExitFlowComposablesKt.iconButton(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 13:
            changed.getClass();
            ExitFlowComposablesKt.legalMentionLink(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 14:
            changed.getClass();
            ExitFlowComposablesKt.closeButton(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 15:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithBack(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 16:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithClose(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 17:
            changed.getClass();
            ExitFlowComposablesKt.primaryActionRow(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 18:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithTitle(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 19:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithBackAndClose(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 20:
            changed.getClass();
            ExitFlowComposablesKt.topBarWithCancel(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 21:
            changed.getClass();
            BookingScreens.screenScaffold(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 22:
            changed.getClass();
            BackButtonKt.BackButton(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 23:
            changed.getClass();
            DorsaVexContent.ExitDepositButton(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 24:
            changed.getClass();
            DashboardScreens.Card(w_2.z(49), composer, this.colors, this.callbacks);
            return A_2.a;
         case 25:
            changed.getClass();
            LanneFenKt.DeliveryInfoList(w_2.z(391), composer, this.colors, this.callbacks);
            return A_2.a;
         case 26:
            changed.getClass();
            DashboardComposables.renderPremiumBanner(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 27:
            changed.getClass();
            ChatScreenKt.showCameraOption(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         case 28:
            changed.getClass();
            ChatScreenKt.showAttachmentOption(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
         // Every kind above 28, and any negative kind, ends up in the top bar.
         default:
            changed.getClass();
            PersonalInformationScreenKt2.TopBar(w_2.z(1), composer, this.colors, this.callbacks);
            return A_2.a;
      }
   }
}
