/*
 * Re-invokes one of thirty composable functions that take only a Modifier, a Composer and a flags
 * int. caseIndex picks the function, which is called with the stored Modifier and the Composer it
 * is given. The Integer argument is unboxed but otherwise unused; each branch supplies its own
 * constant to updateChangedFlags instead. Every call returns Unit, so an instance fits wherever a
 * function from (Composer, Integer) to Unit is expected.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import Y0.Modifier;
import app.ads.callbacks.DashboardOnlineAdsComponents;
import app.compose.content.JobApplicationScreensKt;
import app.conformity.photos.ConformityContactFormKt;
import app.holidays.bookingmanagement.HolidayComposables;
import app.ui.compose15.MeltaRexSummaryKt;
import app.ui.compose15.ResumeComposables;
import app.ui.settings.SettingsComposables;
import app.ui4.AdComposables3;
import app.ui4.CameraPreviewUtils;
import fr.ixvator.features.galnemex.password.GalneMexPasswordKt;
import fr.ixvator.features.galnemex.phonenumber.PhoneNumberScreenKt;
import fr.ixvator.features.galnemex.siret.SiretScreen;
import fr.ixvator.features.braladex.BralaDexComposablesKt;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectScreenKt;
import kotlin.jvm.functions.Function2;
import screencontent.ScreenContent;
import ui.homedelivery.DeliveryAddressComposables;

/**
 * Restart lambda for composables taking only a modifier;
 * {@code caseIndex} selects which composable is recomposed.
 */
public final class RoutingAction implements Function2<Composer, Integer, Unit> {
    /**
     * Selects the target composable. Values 0 to 28 each name one; any other value, including
     * negatives, falls to BralaDexBackground.
     */
    public final int caseIndex;
    /**
     * A Modifier, passed unchanged as the first argument to every target.
     */
    public final Modifier callback;

    /**
     * The first int is discarded and caseIndex comes second. Swapping the two ints at a call site
     * silently picks a different composable.
     */
    public RoutingAction(int unused, int caseIndex, Modifier callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Reads only fields set at construction, so invoking it again with a new Composer repeats the
     * same call with the same Modifier.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        int i = this.caseIndex;
        Composer $composer = composer;
        // Unboxing throws NullPointerException if num is null; its value is otherwise ignored.
        num.intValue();
        switch (i) {
            case 0:
                // The constant given to updateChangedFlags is fixed per case: 1 for some targets
                // and 7 for others. Keep each value paired with its composable when adding or
                // moving cases.
                GalneMexPasswordKt.PasswordInstructions(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AdComposables3.ThreeItemsRow(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                AdComposables3.BodyText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                AdComposables3.HeaderText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SettingsComposables.PromoBanner(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SettingsComposables.SectionDivider(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SettingsComposables.OptionList(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SettingsComposables.ItemList(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 pass 7, while case 10 from the same screen file passes 1. The
                // constant cannot be inferred from the file a target lives in.
                PhoneNumberScreenKt.Header(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                PhoneNumberScreenKt.Title(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 10:
                PhoneNumberScreenKt.HelperText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                DashboardOnlineAdsComponents.LoadingRow(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 12:
                DashboardOnlineAdsComponents.ProgressIndicator(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 13:
                DashboardOnlineAdsComponents.CenteredProgressIndicator(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 14:
                // The CameraPreviewUtils pair also differs: case 14 passes 7 and case 15 passes 1.
                CameraPreviewUtils.ResourceStringList(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 15:
                CameraPreviewUtils.TitleText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                HolidayComposables.HeaderTexts(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                HolidayComposables.PlaceholderText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ScreenContent.Content(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 19:
                TenantProfileCoordinatesComposables.InfoBanner(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 20:
                SiretScreen.SiretInfoText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 21:
                ResumeComposables.ResumeSpacer(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                MeltaRexSummaryKt.showSubtitle(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 23:
                MeltaRexSummaryKt.showFootnote(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 24:
                MeltaRexSummaryKt.showHeadline(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 25:
                JobApplicationScreensKt.ProgressBar(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                DeliveryAddressComposables.ScreenBackground(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ConformityContactFormKt.PhotoMotivationText(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 28:
                TenantProfileProjectScreenKt.InfoMessage(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Reached by 29 and by every index outside 0 to 28.
            default:
                BralaDexComposablesKt.BralaDexBackground(this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }

    }
}
