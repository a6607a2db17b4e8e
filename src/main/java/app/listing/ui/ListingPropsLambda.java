/*
 * Captures arguments for one of two composable calls and replays them when Compose invokes it with
 * a (Composer, Integer) pair. The constructor that is used fixes kind. The AdContent form rebuilds
 * AwarenessTextCrossFade.ListingProps, and the String form rebuilds
 * MivaVanComposablesKt.SellerInfoRow. invoke casts the shared Object fields f$0 and f$1 back
 * according to kind.
 */
package app.listing.ui;

import adcontent.AdContent;

import app.adformat.NativeAdLayout;

import mivavan.ui.MivaVanComposablesKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.AwarenessTextCrossFade;

import androidx.compose.ui.Modifier;

public final class ListingPropsLambda implements Function2 {
    public final int kind;
    public final Object f$0;
    public final Object f$1;
    public final float f$2;
    public final boolean f$3;
    public final int f$4;

    /**
     * Sets kind 0; f$4 keeps the caller's changed flags.
     */
    public ListingPropsLambda(AdContent adContent, NativeAdLayout nativeAdLayout, boolean flag, float f, int i) {
        this.kind = 0;
        this.f$0 = adContent;
        this.f$1 = nativeAdLayout;
        this.f$2 = f;
        this.f$3 = flag;
        this.f$4 = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdContent adContent = (AdContent) this.f$0;
                NativeAdLayout nativeAdLayout = (NativeAdLayout) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag and float go out in reverse field order, f$3 then f$2. f$4 | 1 gives
                // the flags, so 4 becomes 5.
                AwarenessTextCrossFade.ListingProps(adContent, nativeAdLayout, this.f$3, this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.f$0;
                Modifier modifier2 = (Modifier) this.f$1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here f$4 is an ordinary int argument, and the flags come from the constant 1.
                MivaVanComposablesKt.SellerInfoRow(str, this.f$2, this.f$4, this.f$3, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1 and stores modifier2 in f$1, where the default branch casts it back.
     */
    public ListingPropsLambda(String str, float f, int i, boolean flag, Modifier modifier2, int i2) {
        this.kind = 1;
        this.f$0 = str;
        this.f$1 = modifier2;
        this.f$2 = f;
        this.f$3 = flag;
        this.f$4 = i;
    }
}
