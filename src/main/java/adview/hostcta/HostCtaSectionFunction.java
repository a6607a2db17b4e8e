package adview.hostcta;

import Hf0.d_2;

import L0.w_2;

import Y0.r_2;

import app.deposit6.ResumeComposablesKt;

import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaScreenKt;
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;

import he0.a_2;
import he0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tS.QualificationsSectionKt;

/**
 * One lambda class shared by several composables with the same argument shape; kind picks the
 * target: 0 and 1 call PromotionBannerCtas, 2 ListActionSheet, 3 ExperienceList, anything else
 * qualificationsSection.
 */
public final class HostCtaSectionFunction implements Function2 {
    public final int kind;
    public final d_2 hostBanner;
    public final a_2 onDismiss;
    public final k_2 onAction;
    public final r_2 modifier;
    public final int changed;

    public HostCtaSectionFunction(
            d_2 hostBanner,
            a_2 onDismiss,
            k_2 onAction,
            r_2 modifier,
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
        // Every branch ORs 1 into the captured changed flags before the call, so changed 6 is
        // passed on as 7.
        switch (kind) {
            case 0: {
                L0.l composer = (L0.l) composerParam;
                ((Integer) changedParam).getClass();
                HostCtaScreenKt.PromotionBannerCtas(
                        w_2.z(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            case 1: {
                L0.l composer = (L0.l) composerParam;
                ((Integer) changedParam).getClass();
                HostCtaScreenKt.PromotionBannerCtas(
                        w_2.z(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            case 2: {
                L0.l composer = (L0.l) composerParam;
                ((Integer) changedParam).getClass();
                DashboardObrarexDetailsKt.ListActionSheet(
                        w_2.z(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            case 3: {
                L0.l composer = (L0.l) composerParam;
                ((Integer) changedParam).getClass();
                ResumeComposablesKt.ExperienceList(
                        w_2.z(this.changed | 1),
                        hostBanner,
                        composer,
                        modifier,
                        onDismiss,
                        this.onAction
                );
                break;
            }
            default: {
                L0.l composer = (L0.l) composerParam;
                ((Integer) changedParam).getClass();
                QualificationsSectionKt.qualificationsSection(
                        w_2.z(this.changed | 1),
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
     * Same fields as the other constructor with onAction and onDismiss swapped in the parameter
     * list; the JVM signatures differ only by that order.
     */
    public HostCtaSectionFunction(
            d_2 hostBanner,
            k_2 onAction,
            a_2 onDismiss,
            r_2 modifier,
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
