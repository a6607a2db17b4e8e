/*
 * Lets one Function2 class stand for many small composables that take a label string, a modifier
 * and a click callback. invoke receives the Composer and an Integer, switches on $r8$classId and
 * calls one composable with the stored values. Most branches pass the stored f$6 as the caller's
 * changed flags, while ids 4 and 8 pass it as an ordinary int argument and use fixed flags
 * instead. The two dedicated constructors fix the id at 8 or 4, and the other two take it from the
 * caller, so the meaning of f$6 depends on which constructor built the object.
 */
package ad.options;

import app.account3.CompanyInformationScreen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.navigation10.BackButtonComposables;

import app.zallelia.AdParamComposables;

import app.ui.compose10.PhotoComponents;

import app.ui.compose15.RenteMexUi;
import app.ui.compose15.ThemeIcons;

import app.ui4.AdViewSections;

import adtype.ShippingComposables;

import dashboard.listing.ui.ListingCarouselKt;

import mivavan.MivaVanComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable callback for a labelled action with a click handler; $r8$classId selects the composable.
public final class ButtonLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Click callback passed unchanged to the composable in every branch.
     */
    public final Function0 f$0;
    /**
     * Text passed as the last argument in every branch.
     */
    public final String f$2;
    public final Modifier f$4;
    /**
     * Holds changed flags in most branches, but in branches 4 and 8 it is a plain value passed
     * first.
     */
    public final int f$6;

    /**
     * Always builds the id 8 object, which calls ThemeIcon with i as its first argument; i2 is not
     * stored.
     */
    public ButtonLambda(int i, String str, Modifier modifier, Function0 function0, int i2) {
        this.$r8$classId = 8;
        this.f$6 = i;
        this.f$2 = str;
        this.f$4 = modifier;
        this.f$0 = function0;
    }

    /**
     * Always builds the id 4 object for followSellerSection, with i as its first argument; i2 is
     * not stored.
     */
    public ButtonLambda(String str, Function0 function0, int i, Modifier modifier, int i2) {
        this.$r8$classId = 4;
        this.f$2 = str;
        this.f$0 = function0;
        this.f$6 = i;
        this.f$4 = modifier;
    }

    /**
     * classId gives the id; in those branches f$6 holds changed flags.
     */
    public ButtonLambda(String str, Modifier modifier, Function0 function0, int i, int classId) {
        this.$r8$classId = classId;
        this.f$2 = str;
        this.f$4 = modifier;
        this.f$0 = function0;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        switch (this.$r8$classId) {
            case 0:
                // The getClass call that follows only checks obj2: a null throws
                // NullPointerException and a non-Integer throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the flags reach updateChangedFlags, so an f$6 of 6
                // becomes 7 and 7 stays 7. This same step runs in every branch except 4 and 8.
                AdOptionUiKt.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1), composer, this.f$4, this.f$0, this.f$2);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                RenteMexUi.ActionButton($dirty, composer2, this.f$4, this.f$0, this.f$2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                PhotoComponents.deleteButton($dirty, composer3, this.f$4, this.f$0, this.f$2);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                PhotoComponents.editButton($dirty, composer4, this.f$4, this.f$0, this.f$2);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are fixed at 1 here because f$6 is used as followSellerSection's first
                // argument.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                MivaVanComposables.followSellerSection(this.f$6, $dirty, composer5, this.f$4, this.f$0, this.f$2);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                AdParamComposables.FileOpenDialog($dirty, composer6, this.f$4, this.f$0, this.f$2);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                ShippingComposables.TrackingNumberRow($dirty, composer7, this.f$4, this.f$0, this.f$2);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                ListingCarouselKt.LabelledActionRow($dirty, composer8, this.f$4, this.f$0, this.f$2);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same split as branch 4: f$6 goes to ThemeIcon as a value and the flags are fixed
                // at 1.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ThemeIcons.ThemeIcon(this.f$6, $dirty, composer9, this.f$4, this.f$0, this.f$2);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                CompanyInformationScreen.showAddressSearch($dirty, composer10, this.f$4, this.f$0, this.f$2);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                AdViewSections.AdViewDialog($dirty, composer11, this.f$4, this.f$0, this.f$2);
                break;
            // classId 11 and every id outside 0 to 10, negative ones included, render
            // BackNavigationButton.
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                BackButtonComposables.BackNavigationButton($dirty, composer12, this.f$4, this.f$0, this.f$2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the other classId overload with a different argument order; f$6 holds changed flags.
     */
    public ButtonLambda(String str, Function0 function0, Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$2 = str;
        this.f$0 = function0;
        this.f$4 = modifier;
        this.f$6 = i;
    }
}
