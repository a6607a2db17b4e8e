package zalvavik.ui;

import L0.w_2;

import Qd0.A_2;

import embedding.FindLabelContinuation;

import app.image.state.WelreRaScreenKt;

import app.sales.status.LandlordType;
import app.sales.status.RentalProfileState;

import app.ui4.RentalProfileComposablesKt;

import app.callbacks11.LorraRioFormComposablesKt;

import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState;

/**
 * One class backs four composable calls. Each constructor fixes the kind and fills the generic
 * slots in its own order, so a slot means different things per kind and must be cast to match the
 * branch in invoke.
 */
public final class ZalvaVikDispatchLambda implements he0.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Qd0.e_2 function;
    public final Object third;
    public final boolean firstFlag;
    public final he0.a_2 firstAction;
    public final he0.a_2 secondAction;
    public final boolean secondFlag;
    public final Y0.r_2 modifier;

    /**
     * Kind 0: profile content. The trailing int is not stored.
     */
    public ZalvaVikDispatchLambda(ProfileUsernameState profileUsernameState, String str, he0.k_2 function1, String str2, boolean z, he0.a_2 function0, he0.a_2 function02, boolean z2, Y0.r_2 modifier, int i) {
        this.kind = 0;
        this.first = profileUsernameState;
        this.second = str;
        this.function = function1;
        this.third = str2;
        this.firstFlag = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.secondFlag = z2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                ProfileComposables.ProfileContent((ProfileUsernameState) this.first, (String) this.second, (he0.k_2) this.function, (String) this.third, this.firstFlag, this.firstAction, this.secondAction, this.secondFlag, this.modifier, (L0.l) obj, w_2.z(1));
                break;
            case 1:
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).getClass();
                WelreRaScreenKt.WelreRaContent(this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (he0.a_2) this.first, (he0.a_2) this.second, (FindLabelContinuation) this.third, (he0.a_2) this.function, this.modifier, composer, w_2.z(1));
                break;
            case 2:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).getClass();
                RentalProfileComposablesKt.RentalProfileSection((RentalProfileState) this.first, (LandlordType) this.second, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (he0.a_2) this.third, (he0.a_2) this.function, this.modifier, composer2, w_2.z(1));
                break;
            default:
                L0.l composer3 = (L0.l) obj;
                ((Integer) obj2).getClass();
                // For kind 3, function and first hold the two one-argument callbacks, third the
                // list, and second the text.
                LorraRioFormComposablesKt.PickupPointsList((he0.k_2) this.function, (he0.k_2) this.first, this.firstAction, this.secondAction, (Hf0.d_2) this.third, (String) this.second, this.firstFlag, this.secondFlag, this.modifier, composer3, w_2.z(1));
                break;
        }
        return A_2.a;
    }

    /**
     * Kind 3: pickup points list.
     */
    public ZalvaVikDispatchLambda(he0.k_2 function1, he0.k_2 function12, he0.a_2 function0, he0.a_2 function02, Hf0.d_2 immutableList, String str, boolean z, boolean z2, Y0.r_2 modifier, int i) {
        this.kind = 3;
        this.function = function1;
        this.first = function12;
        this.firstAction = function0;
        this.secondAction = function02;
        this.third = immutableList;
        this.second = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.modifier = modifier;
    }

    /**
     * Kind 2: rental profile section; third and function hold its third and fourth actions.
     */
    public ZalvaVikDispatchLambda(RentalProfileState rentalProfileState, LandlordType landlordType, boolean z, boolean z2, he0.a_2 function0, he0.a_2 function02, he0.a_2 function03, he0.a_2 function04, Y0.r_2 modifier, int i) {
        this.kind = 2;
        this.first = rentalProfileState;
        this.second = landlordType;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.third = function03;
        this.function = function04;
        this.modifier = modifier;
    }

    /**
     * Kind 1: search by image content; first, second and function hold actions and third the
     * continuation.
     */
    public ZalvaVikDispatchLambda(boolean z, boolean z2, he0.a_2 function0, he0.a_2 function02, he0.a_2 function03, he0.a_2 function04, FindLabelContinuation findLabelContinuation, he0.a_2 function05, Y0.r_2 modifier, int i) {
        this.kind = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.first = function03;
        this.second = function04;
        this.third = findLabelContinuation;
        this.function = function05;
        this.modifier = modifier;
    }
}
