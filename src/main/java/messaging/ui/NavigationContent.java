/*
 * Stores a modifier and a title string. When invoked with a Composer and a changed mask, it draws
 * one of ten composables chosen by variant, each receiving that same modifier and title. Two
 * constructors fix the variant, and the third takes it as an argument. Only variant 7 reads the
 * incoming mask and asks the composer whether to skip. Every other variant sends a fixed mask
 * through updateChangedFlags instead.
 */
package messaging.ui;

import adoptions.ui2.AdOptionsDescriptionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.ui.UiModifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.actions3.GalleryComposablesKt;

import app.ui4.ComposeLayouts;
import app.ui4.SerenityPackComposablesKt;

import welroren.ui.WelrorenIndexComposables;

import app.results2.SellerInfoComposables;

import app.ui.screens4.ShippingOptionsComposables;

public final class NavigationContent implements Function2 {

    // selects which composable is rendered with the modifier and title
    public final int variant;
    public final UiModifier modifier;
    public final String title;

    /**
     * Fixes variant 0, so invoke draws SupportScreensKt.SectionTitle.
     */
    public NavigationContent(int i, UiModifier modifier, String title) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
    }

    /**
     * Fixes variant 7, the branch that renders the title through ComposeLayouts.renderText.
     */
    public NavigationContent(UiModifier modifier, String title) {
        this.variant = 7;
        this.title = title;
        this.modifier = modifier;
    }

    /**
     * Takes the variant explicitly, so any of the ten branches can be reached from here.
     */
    public NavigationContent(String title, UiModifier modifier, int i, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (variant) {
            case 0:
                // In every branch except 7, the Integer is only null-checked through getClass. Its
                // value is ignored and a fixed mask is sent instead.
                num.getClass();
                SupportScreensKt.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                WelrorenIndexComposables.DescriptionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // Cases 2 and 3 hand 49 to updateChangedFlags, whereas the other fixed-mask cases
                // hand 1.
                ShippingOptionsComposables.ShippingOptionsHint(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                GalleryComposablesKt.VideoPlayer(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                AdOptionsDescriptionKt.BumpCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                AdOptionsDescriptionKt.TopAdSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                AdOptionsDescriptionKt.DescriptionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            case 7:
                int intValue = num.intValue();
                // When the low two bits are 2, parametersChanged is false and shouldExecute may
                // let the composer skip the body. For example, a mask of 6 gives 6 & 3 = 2, so
                // false, and 6 & 1 = 0. A mask of 1 gives true and 1.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The third argument is null and the trailing mask is 0.
                    ComposeLayouts.renderText(this.title, this.modifier, null, composerImpl, 0);
                } else {
                    // On the skipped path, skipToGroupEnd moves the composer past this group and
                    // keeps what was drawn before.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                SerenityPackComposablesKt.ConsumptionsHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
            // Covers variant 9 and any value outside 0 to 8, negatives included.
            default:
                num.getClass();
                SellerInfoComposables.SellerName(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
                return Unit.INSTANCE;
        }
    }
}
