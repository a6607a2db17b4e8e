package welnoza;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import lambdas.ComposableLambda;

import androidx.compose.ui.Modifier;

import options.OptionComposables;

import app.obrarex.variants2.VariantComposables;

import p2p.oblarex.SenderFormScreens;

import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Restartable composable body for three different screens; the variant set by each constructor
 * decides which call the shared fields feed.
 */
public final class WelnoZaContent implements Function2 {
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Field meaning depends on variant: primaryArg, secondaryArg and trailingArg are cast back to
     * the types that constructor accepted.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final String text;
    public final Object trailingArg;
    public final int changedFlags;
    public final int defaultFlags;

    public WelnoZaContent(String str, boolean z, Function0 function0, boolean z2, Modifier modifier2, boolean z3, ComposableLambda composableLambda, int i, int i2) {
        this.variant = 1;
        this.text = str;
        this.firstFlag = z;
        this.primaryArg = function0;
        this.secondFlag = z2;
        this.secondaryArg = modifier2;
        this.thirdFlag = z3;
        this.trailingArg = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public WelnoZaContent(boolean z, boolean z2, boolean z3, WelnoZaOption welnoZaOption, ImmutableList immutableList, String str, Function1 function1, int i, int i2) {
        this.variant = 2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.primaryArg = welnoZaOption;
        this.secondaryArg = immutableList;
        this.text = str;
        this.trailingArg = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public WelnoZaContent(boolean z, boolean z2, boolean z3, Function0 function0, Modifier modifier2, String str, String str2, int i, int i2) {
        this.variant = 0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.primaryArg = function0;
        this.secondaryArg = modifier2;
        this.text = str;
        this.trailingArg = str2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        Object obj3 = this.primaryArg;
        Object obj4 = this.secondaryArg;
        Object obj5 = this.trailingArg;
        boolean z3 = this.thirdFlag;
        String str = this.text;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Setting bit 0 of the changed flags forces the restarted call to recompose
                // instead of skipping.
                OptionComposables.renderColorOption(z, z2, z3, (Function0) obj3, (Modifier) obj4, str, (String) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 1:
                SenderFormScreens.ActionButton(str, z, (Function0) obj3, z2, (Modifier) obj4, z3, (ComposableLambda) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                // Variant 2 only comes from the WelnoZaOption constructor, so these casts match
                // its arguments.
                VariantComposables.renderColorSelection(z, z2, z3, (WelnoZaOption) obj3, (ImmutableList) obj4, str, (Function1) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
