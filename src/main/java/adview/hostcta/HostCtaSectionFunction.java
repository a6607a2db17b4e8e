/*
 * Compose restart lambda shared by several composables, each taking a list, a dismiss callback, a
 * one-argument action callback and a modifier. The kind field selects the target. Kinds 0 and 1
 * redraw PromotionBannerCtas, 2 draws ListActionSheet, 3 draws ExperienceList, and any other value
 * draws qualificationsSection. Every branch forwards the same captured fields in the same order,
 * with bit 0 ORed into the captured changed mask before updateChangedFlags. The two constructors
 * fill identical fields and differ only in whether the dismiss or the action callback comes first.
 */
package adview.hostcta;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.deposit6.ResumeComposablesKt;

import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaScreenKt;
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tS.QualificationsSectionKt;

public final class HostCtaSectionFunction implements Function2 {
    public final int kind;
    public final ImmutableList hostBanner;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int changed;

    public HostCtaSectionFunction(
            ImmutableList hostBanner,
            Function0 onDismiss,
            Function1 onAction,
            Modifier modifier,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.hostBanner = hostBanner;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // For example, kind 2 reaches ListActionSheet, while kind 4 or any negative kind falls to
        // the default branch. An out-of-range kind therefore renders the qualifications section
        // rather than failing.
        switch (kind) {
            case 0: {
                // The incoming changed argument is only cast and null-checked through getClass and
                // is never forwarded. A null or non-Integer value throws here before anything is
                // drawn.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) changedParam).getClass();
                // All four callees take their arguments in the same order: flags, list, composer,
                // modifier, onDismiss, onAction. Any change to one call must keep that order for
                // its callee.
                HostCtaScreenKt.PromotionBannerCtas(
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            // Identical to case 0, so kinds 0 and 1 produce the same output.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) changedParam).getClass();
                HostCtaScreenKt.PromotionBannerCtas(
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) changedParam).getClass();
                // The captured hostBanner list is passed here as the list for this sheet, with the
                // same flag handling as the banner branches.
                DashboardObrarexDetailsKt.ListActionSheet(
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) changedParam).getClass();
                ResumeComposablesKt.ExperienceList(
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) changedParam).getClass();
                QualificationsSectionKt.qualificationsSection(
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls that pass the Function1 before the Function0 resolve to this constructor. Both
     * constructors store the callbacks in the same fields, so invoke behaves the same either way.
     */
    public HostCtaSectionFunction(
            ImmutableList hostBanner,
            Function1 onAction,
            Function0 onDismiss,
            Modifier modifier,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.hostBanner = hostBanner;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }
}
