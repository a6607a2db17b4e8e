package search.compose;

import Df0.z_2;

import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import app.design.ClickableRow;
import app.compose.payplug.WebViewContentKt;
import app.pickup.map2.LanneFenKt;

import he0.a_2;
import he0.k_2;
import he0.n_2;

/**
 * The three constructors differ only in parameter order, which chooses the variant: 0, 1 or 2. The
 * int argument itself is not used.
 */
public final class ShipmentCarrierContent implements n_2 {
    public final int variant;
    public final a_2 onConfirm;
    public final String title;
    public final k_2 onCarrierSelected;

    public ShipmentCarrierContent(a_2 onConfirm, k_2 onCarrierSelected, String title) {
        this.variant = 0;
        this.onConfirm = onConfirm;
        this.title = title;
        this.onCarrierSelected = onCarrierSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l $composer = (l) obj;
        switch (this.variant) {
            case 0:
                o_2 composerImpl = (o_2) $composer;
                int intValue = ((Integer) obj2).intValue();
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // When the title is blank, an empty group is still opened and closed so that
                    // group keys stay balanced between the two branches.
                    if (!z_2.H(this.title)) {
                        composerImpl.e0(1542508280);
                        k_2 onCarrierSelected = this.onCarrierSelected;
                        // The cached action is rebuilt if either callback changes identity.
                        boolean g = composerImpl.g(onCarrierSelected);
                        a_2 onConfirm = this.onConfirm;
                        boolean g2 = g | composerImpl.g(onConfirm);
                        Object P = composerImpl.P();
                        if (g2 || P == L0.k_2.a) {
                            P = new CarrierSelectionAction(onCarrierSelected, onConfirm, 0);
                            composerImpl.p0(P);
                        }
                        final a_2 function0 = (a_2) P;
                        Y0.o_2 paddingModifiers = Y0.o_2.b;
                        // 196656 and 28 are the changed and default masks passed to the row.
                        ClickableRow.show(function0, androidx.compose.foundation.layout.d_2.g(paddingModifiers, 4), false, null, null, SearchBarComponents.leadingIconLambda, composerImpl, 196656, 28);
                        composerImpl.q(false);
                        break;
                    } else {
                        composerImpl.e0(1537705667);
                        composerImpl.q(false);
                        break;
                    }
                } else {
                    composerImpl.X();
                    break;
                }
            case 1:
                ((Integer) obj2).intValue();
                // Variants 1 and 2 force recomposition with flag 1 and ignore the incoming flags.
                LanneFenKt.LanneFen(this.onConfirm, this.title, this.onCarrierSelected, $composer, w_2.z(1));
                break;
            default:
                ((Integer) obj2).intValue();
                WebViewContentKt.showHtmlWebView(w_2.z(1), $composer, Y0.o_2.b, this.onConfirm, this.onCarrierSelected, this.title);
                break;
        }
        return A_2.a;
    }

    public ShipmentCarrierContent(a_2 onConfirm, String title, k_2 onCarrierSelected, int i) {
        this.variant = 1;
        this.onConfirm = onConfirm;
        this.title = title;
        this.onCarrierSelected = onCarrierSelected;
    }

    public ShipmentCarrierContent(k_2 onCarrierSelected, a_2 onConfirm, String title, int i) {
        this.variant = 2;
        this.onCarrierSelected = onCarrierSelected;
        this.onConfirm = onConfirm;
        this.title = title;
    }
}
