/*
 * Binds one Modifier to one of thirty composables chosen by classId and, on invoke, renders it
 * with the Composer it is handed, returning Unit. No flags are stored: each branch supplies a
 * fixed constant, 1 or 7, to updateChangedFlags, and the changed argument is cast to Number and
 * then ignored. All branches share one local, changedFlags, which is declared in the first case.
 */
package app.compose6;

import kotlin.Unit;
import adreport.ui.AdReportComponents;
import eltavan.AdOptionsUiKt;
import app.ad.ui.ConsumptionMonthsKt;
import app.actions3.OrderDetailsComposables;
import app.renronor.AdViewStatusScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.composables2.SelectFilterComposables;
import app.dispatch8.ParcelDeliveryScreensKt;
import app.ewallet.ui.EWalletComposables;
import app.profilereport.ui.DialogComponents;
import app.screens.SearchComposables;
import app.tabs.TabComposables;
import app.ui4.ActionButtonsKt;
import app.ui4.AdCriteriaKt;
import app.ui4.DepositComposables;
import app.ui4.Interpolator;
import app.ui4.KeyEventUtils;
import app.ui4.MiscComposables;
import app.ui4.PlaceholderViews;
import app.ui4.RepresentativeFormComposables;
import app.ui4.ScreenComposables2;
import app.ui4.UiHelpers2;
import mivavan.MivaVanComposables;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.galnemex.password.GalneMexPasswordKt;
import negotiation.bundle.ui.NegotiationBundleKt;

/**
 * Dispatches by classId to one of 30 composables, each taking only a Modifier. Any value above 28
 * runs PasswordHeaderText.
 */
public final class ComposableLambdaE implements Function2 {
   /**
    * Read on every invoke, so one instance always renders the same composable.
    */
   public final int classId;
   /**
    * The only value forwarded to the chosen composable besides the Composer and the flag constant.
    */
   public final Modifier modifier;

   public ComposableLambdaE(int ignore, int classId, Modifier modifier) {
      this.classId = classId;
      this.modifier = modifier;
   }

   /**
    * Both arguments arrive as Object because the class implements raw Function2. The first must be
    * a Composer, or the cast in the chosen case throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Each case repeats three steps: cast the Composer, cast changed to Number and drop it, then
      // call its composable with the modifier and a constant flag.
      switch (classId) {
         case 0:
            Composer it = ((Composer)composer);
            ((Number)changed).intValue();
            // Declared in case 0 but, under Java switch scoping, visible in every later case. Each
            // case must assign it before use, because jumping straight to a later case skips this
            // initializer.
            int changedFlags = 1;
            // Example: classId 0 with any changed value calls SkeletonContent with
            // updateChangedFlags(1).
            RepresentativeFormComposables.SkeletonContent(this.modifier, it, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 1:
            Composer depositComposer = ((Composer)composer);
            ((Number)changed).intValue();
            // Case 1 and every case from 4 on, except 6, 12 and 14, use the constant 1.
            changedFlags = 1;
            DepositComposables.DepositIconRow(this.modifier, depositComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 2:
            Composer loaderComposer = ((Composer)composer);
            ((Number)changed).intValue();
            // Cases 2, 3, 6, 12 and 14 pass 7 instead of 1; for example, classId 2 calls Loader
            // with updateChangedFlags(7). The constant is fixed per case and never follows the
            // changed argument.
            changedFlags = 7;
            SearchComposables.Loader(this.modifier, loaderComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 3:
            Composer centeredLoaderComposer = ((Composer)composer);
            ((Number)changed).intValue();
            // Cases 2 and 3 are the two SearchComposables loaders, and both use 7.
            changedFlags = 7;
            SearchComposables.CenteredLoader(this.modifier, centeredLoaderComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 4:
            Composer loadingComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            AdReportComponents.LoadingIndicator(this.modifier, loadingComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 5:
            Composer spacerComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            // Cases 4 and 5 both call into AdReportComponents, each with the constant 1.
            AdReportComponents.VerticalSpacer(this.modifier, spacerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 6:
            Composer headerComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 7;
            // Between cases 4 and 11, this is the only case that uses 7.
            TabComposables.Header(this.modifier, headerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 7:
            Composer errorComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            AdCriteriaKt.errorPlaceholder(this.modifier, errorComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 8:
            Composer placeholderComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            PlaceholderViews.showPlaceholder(this.modifier, placeholderComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 9:
            Composer actionsComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            NegotiationBundleKt.ActionButtons(this.modifier, actionsComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 10:
            Composer emptyStateComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            Interpolator.showEmptyState(this.modifier, emptyStateComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 11:
            Composer bannerComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            // Cases 11 and 12 target the same class yet pass different constants: 1 for
            // alertBanner and 7 for placeholder. The constant therefore belongs to the composable,
            // not to its class.
            ParcelDeliveryScreensKt.alertBanner(this.modifier, bannerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 12:
            Composer parcelPlaceholderComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 7;
            ParcelDeliveryScreensKt.placeholder(this.modifier, parcelPlaceholderComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 13:
            Composer statusSpacerComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            AdViewStatusScreens.Spacer(this.modifier, statusSpacerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 14:
            Composer contentComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 7;
            // The last case with 7; every case from 15 through the default uses 1.
            KeyEventUtils.Content(this.modifier, contentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 15:
            Composer infoTextsComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            ConsumptionMonthsKt.showInfoTexts(this.modifier, infoTextsComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 16:
            Composer scrimComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            UiHelpers2.showScrim(this.modifier, scrimComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 17:
            Composer filterLoadingComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            // This LoadingIndicator shares its name with case 4's AdReportComponents one. The
            // classId, not the name, decides which of the two runs.
            SelectFilterComposables.LoadingIndicator(this.modifier, filterLoadingComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 18:
            Composer emptyMessageComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            AdOptionsUiKt.EmptyStateMessage(this.modifier, emptyMessageComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 19:
            Composer sellersComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            MivaVanComposables.loadingPlaceholder(this.modifier, sellersComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 20:
            Composer errorDialogComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            // Cases 20 to 23 call the four DialogComponents previews in the order error, warning,
            // info, success. Renumbering them changes which preview an existing classId shows.
            DialogComponents.PreviewErrorDialog(this.modifier, errorDialogComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 21:
            Composer warningDialogComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            DialogComponents.PreviewWarningDialog(this.modifier, warningDialogComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 22:
            Composer infoDialogComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            DialogComponents.PreviewInfoDialog(this.modifier, infoDialogComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 23:
            Composer successDialogComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            DialogComponents.PreviewSuccessDialog(this.modifier, successDialogComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 24:
            Composer highlightComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            ScreenComposables2.HighlightedText(this.modifier, highlightComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 25:
            Composer orderComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            OrderDetailsComposables.OrderSummaryCard(this.modifier, orderComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 26:
            Composer infoTextComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            ActionButtonsKt.InfoText(this.modifier, infoTextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 27:
            Composer miscComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            // Shares the name Content with case 14's KeyEventUtils call, but differs in class and
            // in constant: 1 here against 7 there.
            MiscComposables.Content(this.modifier, miscComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         case 28:
            Composer walletComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            // Case 28 is the highest explicit index; 29 and above fall through to the default
            // below.
            EWalletComposables.showEmptyText(this.modifier, walletComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
            break;
         // Also reached by negative classId values, not only by values above 28.
         default:
            Composer passwordComposer = ((Composer)composer);
            ((Number)changed).intValue();
            changedFlags = 1;
            GalneMexPasswordKt.PasswordHeaderText(this.modifier, passwordComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
      }
      // Every branch ends here, so invoke returns Unit whatever the classId.
      return Unit.INSTANCE;
   }
}
