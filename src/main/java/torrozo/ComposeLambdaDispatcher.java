/*
 * Lets one Function2 class stand for many small composables that each take only a modifier. The
 * constructor stores an index and a modifier. When Compose invokes the lambda with a composer, the
 * index picks which composable to call, and each call gets the stored modifier, the composer and
 * freshly computed changed flags. Indexes 0 to 15 map to fixed targets and every other value falls
 * back to LoadingBox, so invoke always draws something and returns Unit.
 */
package torrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.ModifyAddressComposables;
import composables.PickupOpeningScheduleSerializer;
import app.ui.compose15.TenantProfileUtils;
import app.ui.compose15.ResumeComposables;

import sdk.AnimatedContainerLambda;

import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailScreen;
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordScreenKt;
import fr.ixvator.features.login.login.LoginScreenKt;

import adview.petbanner.PetBannerComposables;

import app.torviNor.ReportScreensKt;
import app.onlinestatus.ui.OnlineStatusComposables;
import app.calendar3.CalendarComposables;
import app.ui.preview2.PreviewComponents;
import accountemail.AccountEditEmailScreen;

import kotlin.jvm.functions.Function2;

/** Composable lambda that calls one of several composables, picked by index, with the stored modifier. */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the target in invoke; for example 12 calls ResumeCaption, while 16 or a negative
     * value reaches the default LoadingBox.
     */
    public final int index;
    /**
     * Passed unchanged to whichever composable the index selects.
     */
    public final AnimatedContainerLambda modifier;

    /**
     * The first argument is not stored, so instances built with different first values but the
     * same index and modifier behave alike.
     */
    public ComposeLambdaDispatcher(final int ignored, final int index, final AnimatedContainerLambda modifier) {
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (index) {
            case 0: {
                // Cases 0, 6, 8 and 14 pass 7 to updateChangedFlags and all other cases pass 1, so
                // keep each value paired with its composable when moving cases.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ForgotPasswordEmailScreen.Title(modifier, composer, $changed);
                break;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PreviewComponents.PlaceholderIcon(modifier, composer, $changed);
                break;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OnlineStatusComposables.ContentBox(modifier, composer, $changed);
                break;
            }
            case 3: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarComposables.ErrorContent(modifier, composer, $changed);
                break;
            }
            case 4: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PickupOpeningScheduleSerializer.Content(modifier, composer, $changed);
                break;
            }
            case 5: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountEditEmailScreen.AccountEditEmailDivider(modifier, composer, $changed);
                break;
            }
            case 6: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ForgotPasswordNewPasswordScreenKt.Title(modifier, composer, $changed);
                break;
            }
            case 7: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ForgotPasswordNewPasswordScreenKt.Subtitle(modifier, composer, $changed);
                break;
            }
            case 8: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                LoginScreenKt.OrSeparator(modifier, composer, $changed);
                break;
            }
            case 9: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TenantProfileUtils.LoadingIndicator(modifier, composer, $changed);
                break;
            }
            case 10: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResumeComposables.EmptyResumeState(modifier, composer, $changed);
                break;
            }
            case 11: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResumeComposables.ResumeLogo(modifier, composer, $changed);
                break;
            }
            case 12: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResumeComposables.ResumeCaption(modifier, composer, $changed);
                break;
            }
            case 13: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PetBannerComposables.AdViewBottomPetBanner(modifier, composer, $changed);
                break;
            }
            case 14: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ModifyAddressComposables.ModifyAddressHeader(modifier, composer, $changed);
                break;
            }
            case 15: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ModifyAddressComposables.ColoredBox(modifier, composer, $changed);
                break;
            }
            // Any index outside 0 to 15 lands here, including negative ones.
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReportScreensKt.LoadingBox(modifier, composer, $changed);
                break;
            }
        }
        // Unit is returned on every path, as a Function2 used as a composable lambda must return a
        // value.
        return Unit.INSTANCE;
    }
}
