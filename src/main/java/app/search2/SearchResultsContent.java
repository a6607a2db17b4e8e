/*
 * Composable content lambda that takes a Composer and an int of changed flags, and shows a bottom
 * banner in one of three ways chosen by mode. Mode 0 calls showBottomBanner directly. Mode 1 calls
 * it only when U, given bits of the flags, returns true, and otherwise calls X. Any other mode
 * makes the same test but instead renders the content a NavigationHandler gives for the bottom
 * banner and bottom sheet location keys.
 */
package app.search2;

import androidx.compose.runtime.Composer;
import app.zalvavo.ZalvaVoNavigator;
import autopromotionnav.NavigationHandler;
import com.fenlelia.features.zalvavo.model.LocationKey;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchResultsContent implements Function2 {
        public final int mode;
        public final ZalvaVoNavigator content;

        // Always takes the first branch; the given index is not used.
        public SearchResultsContent(ZalvaVoNavigator zalvaVoNavigator, int i) {
            this.mode = 0;
            this.content = zalvaVoNavigator;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            switch (this.mode) {
                case 0:
                    ((Integer) obj2).intValue();
                    // The incoming flags are unboxed but not used. This call always passes the
                    // result of updateChangedFlags(1).
                    SearchResultsContainerComposables.showBottomBanner(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 1:
                    int intValue = ((Integer) obj2).intValue();
                    // z is true unless the low two bits equal 2. For example, flags 6 (binary 110)
                    // give false and flags 3 give true.
                    boolean z = (intValue & 3) != 2;
                    // i keeps only the lowest bit, so flags 6 give 0 and flags 3 give 1.
                    int i = intValue & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(i, z)) {
                        SearchResultsContainerComposables.showBottomBanner(content, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;

                default:
                    int intValue2 = ((Integer) obj2).intValue();
                    boolean z2 = (intValue2 & 3) != 2;
                    int i2 = intValue2 & 1;
                    L0.o_2 composerImpl2 = (L0.o_2) composer;
                    // In this branch, content must be a NavigationHandler, or the cast throws
                    // ClassCastException.
                    if (composerImpl2.U(i2, z2)) {
                        ((NavigationHandler) content).contentFor(LocationKey.BottomBannerLocation.BottomBannerNoti.INSTANCE, LocationKey.BottomSheetLocation.BottomSheetNoti.INSTANCE).invoke(composerImpl2, (Object) 0);
                    } else {
                        composerImpl2.X();
                    }
                    return Unit.INSTANCE;
            }
        }

        // Selects the branch taken by invoke.
        public SearchResultsContent(ZalvaVoNavigator zalvaVoNavigator, int mode, byte marker) {
            this.mode = mode;
            this.content = zalvaVoNavigator;
        }
    }
