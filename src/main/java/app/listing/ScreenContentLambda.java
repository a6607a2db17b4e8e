/*
 * Compose content lambda that calls invoke(composer, changed) and dispatches on variant to one of
 * many list-rendering composables. Each of them gets the same items, modifier and onAction. Most
 * variants delegate with changed flags recomputed by updateChangedFlags. Variants 11 and 12 render
 * inline instead: they skip when the composer allows it, draw nothing for an empty list, and
 * otherwise wrap onAction in a remembered ComposeContentLambda handed to PolicyList. The four
 * constructors differ only in parameter order and in how variant is set; their extra int is never
 * read.
 */
package app.listing;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.holidays.bookingmanagement.HolidayComposables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose15.ComposableHelpers;
import app.ui.compose15.PaymentComposablesKt;

import app.ui.support.FilterSheet;
import app.ui.support.SectorsScreenKt;

import app.holidays.actions.HostHolidaysScreens;

import app.userreport.ui.ReportFormComposables;

import app.account.switcher.SubSectionsListKt;

import app.support2.DashboardMenuSections;

import app.coroutines15.CategoryPickerKt;

import app.ui4.FormError;

import androidx.compose.ui.Modifier;

import app.composables.ComposeContentLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own cases, and any other value falls
     * to the FormError.ItemList default.
     */
    public final int variant;
    public final ImmutableList items;
    public final Modifier modifier;
    /**
     * Passed unchanged to every delegate except in cases 11 and 12, where it is wrapped in a
     * ComposeContentLambda.
     */
    public final Function1 onAction;

    public ScreenContentLambda(ImmutableList list, Modifier modifier, Function1 onAction, int version) {
        // Only Object's constructor runs here; the fields are assigned directly below.
        super();
        this.variant = version;
        this.items = list;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override  // (Composer, int)
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer;
        Integer changed;
        switch(this.variant) {
        case 0: {
            // changed is unboxed only so a non-Integer or null fails early. The delegate receives
            // updateChangedFlags(1) rather than the caller's flags, and Compose treats bit 1 as
            // forcing the call to run.
            changed = (Integer)changedRaw;
            changed.intValue();
            // The delegates take the flags first, then items, composer, modifier and onAction,
            // which is not the field order.
            SectorsScreenKt.sectorsScreen(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 1: {
            changed = (Integer)changedRaw;
            changed.intValue();
            HostHolidaysScreens.renderAdaptiveAds(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 2: {
            changed = (Integer)changedRaw;
            changed.intValue();
            HolidayComposables.ValidateSubStatusSection(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 3: {
            changed = (Integer)changedRaw;
            changed.intValue();
            // Cases 3 and 10 pass 49 to updateChangedFlags where the other delegating cases pass
            // 1.
            ComposableHelpers.ItemList(RecomposeScopeImplKt.updateChangedFlags(49), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 4: {
            changed = (Integer)changedRaw;
            changed.intValue();
            FilterSheet.showFilterContent(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 5: {
            changed = (Integer)changedRaw;
            changed.intValue();
            // Cases 4 and 5 make the identical call, as do cases 7 and 8.
            FilterSheet.showFilterContent(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 6: {
            changed = (Integer)changedRaw;
            changed.intValue();
            ReportFormComposables.ReasonList(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 7: {
            changed = (Integer)changedRaw;
            changed.intValue();
            SubSectionsListKt.showSubSections(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 8: {
            changed = (Integer)changedRaw;
            changed.intValue();
            SubSectionsListKt.showSubSections(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 9: {
            changed = (Integer)changedRaw;
            changed.intValue();
            DashboardMenuSections.renderMenuSections(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 10: {
            changed = (Integer)changedRaw;
            changed.intValue();
            CategoryPickerKt.SubCategoryList(RecomposeScopeImplKt.updateChangedFlags(49), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        case 11: {
            // Unlike the delegating cases, the caller's flags matter here. For example, changed 2
            // gives (2 & 3) != 2 as false and force bit 0, so shouldExecute may let the composer
            // skip; changed 0 or 1 reports possible changes.
            changed = ((Integer)changedRaw).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composerRaw;
            if(composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                // An empty list emits nothing but still counts as executed, so no skip happens.
                if(!this.items.isEmpty()) {
                    // The fixed key lets Compose keep the same lambda across recompositions. Case
                    // 12 uses a different key and ComposeContentLambda variant 5, so the two cases
                    // never share a remembered lambda.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1993719307, true, new ComposeContentLambda(this.onAction, 4), composerImpl, 54);
                    PaymentComposablesKt.PolicyList(this.items, this.modifier, content, composerImpl, 384);
                }
            }
            else {
                // When execution is skipped, the composer must still move past this group's
                // content, or its slot position would fall out of step.
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 12: {
            changed = ((Integer)changedRaw).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composerRaw;
            // Same skip test as case 11, feeding PolicyList with a separately keyed content
            // lambda.
            if(composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                if(!this.items.isEmpty()) {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(359294903, true, new ComposeContentLambda(this.onAction, 5), composerImpl, 54);
                    PaymentComposablesKt.PolicyList(this.items, this.modifier, content, composerImpl, 384);
                }
            }
            else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            // Reached for any variant outside 0 to 12, including negative values.
            changed = (Integer)changedRaw;
            changed.intValue();
            FormError.ItemList(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer = (Composer)composerRaw, this.modifier, this.onAction);
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * extra is ignored; variant comes from version, exactly as in the first constructor.
     */
    public ScreenContentLambda(ImmutableList list, Modifier modifier, Function1 onAction, int extra, int version) {
        this.variant = version;
        this.items = list;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    /**
     * Same as the previous constructor, with onAction and modifier in swapped parameter positions.
     */
    public ScreenContentLambda(ImmutableList list, Function1 onAction, Modifier modifier, int extra, int version) {
        this.variant = version;
        this.items = list;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    /**
     * Always sets variant 9, so invoke renders DashboardMenuSections.renderMenuSections; extra is
     * ignored.
     */
    public ScreenContentLambda(Modifier modifier, ImmutableList list, Function1 onAction, int extra) {
        this.variant = 9;
        this.modifier = modifier;
        this.items = list;
        this.onAction = onAction;
    }
}
