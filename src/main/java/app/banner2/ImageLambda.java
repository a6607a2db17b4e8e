/*
 * Content lambda that draws an icon from a stored kb.c_2 value in one of two ways, chosen by
 * state. State 0 draws the icon at BannerDimens.iconSize with the stored string and a tint taken
 * from composerImpl.k. Any other state draws nothing when the icon is null. Otherwise it draws
 * without the string, which only chooses the modifier: a ButtonSize.Small size when the string is
 * null, or a ComposeContentLambda passed to a_2.b when it is set. Both paths draw only when
 * composerImpl.U returns true, and call composerImpl.X otherwise.
 */
package app.banner2;

import com.fenlelia.spark.components.buttons.ButtonSize;
import app.listing.content.ComposeContentLambda;

/**
 * Icon content lambda shared by two call sites; {@code state} selects the variant.
 */
public final class ImageLambda implements kotlin.jvm.functions.Function2 {
    public final int state;
    public final kb.c_2 $font;
    public final String $style;

    public ImageLambda(kb.c_2 font, String style, int state) {
        this.state = state;
        this.$font = font;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        switch (this.state) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    int it = (Integer) obj;
                    // parametersChanged is false only when the low two bits equal 2; for example,
                    // it = 6 gives 6 & 3 = 2, so false, while it = 3 gives true with flags 1.
                    boolean parametersChanged = (it & 3) != 2;
                    int flags = it & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(flags, parametersChanged)) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, BannerDimens.iconSize);
                        long tint = ((f1.u_2) composerImpl.k(E0.y0_2.a)).a;
                        // The stored string is passed as the second argument here, unlike state 1,
                        // which passes null.
                        com.google.android.gms.internal.measurement.B1_2.b(this.$font, $style, modifier, tint, null, false, composerImpl, 384, 48);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    int it = (Integer) obj;
                    boolean parametersChanged = (it & 3) != 2;
                    int flags = it & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(flags, parametersChanged)) {
                        kb.c_2 font = this.$font;
                        // A null icon still runs e0 with its own key and the shared closing
                        // q(false), but draws nothing.
                        if (font == null) {
                            composerImpl.e0(-452797706);
                        } else {
                            // This branch makes two e0 calls with different keys and is balanced
                            // by two q(false) calls: one inside the branch and one shared after
                            // it.
                            composerImpl.e0(-452797705);
                            composerImpl.e0(678136118);
                            String style = $style;
                            androidx.compose.ui.Modifier modifier = Y0.o_2.b;
                            // The two style checks are exclusive: a null style only sizes the
                            // modifier with ButtonSize.Small, and a non-null one only attaches the
                            // layout lambda.
                            if (style == null) {
                                modifier = androidx.compose.foundation.layout.e_2.o(modifier, ButtonSize.Small.getDp());
                            }
                            if (style != null) {
                                Object remembered = composerImpl.P();
                                // The ComposeContentLambda is created only when P returns
                                // Composer.Companion.getEmpty() and is then handed to p0;
                                // otherwise the value P returned is used.
                                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    remembered = new ComposeContentLambda(1);
                                    composerImpl.p0(remembered);
                                }
                                modifier = androidx.compose.ui.layout.a_2.b(modifier, (kotlin.jvm.functions.Function3) remembered);
                            }
                            composerImpl.q(false);
                            // The string slot is null here, so $style only shapes the modifier and
                            // is never passed to B1_2.b.
                            com.google.android.gms.internal.measurement.B1_2.b(font, null, modifier, 0L, null, false, composerImpl, 48, 56);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
