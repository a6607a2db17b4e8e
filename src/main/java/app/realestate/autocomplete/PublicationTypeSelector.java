/*
 * Wraps a one-argument callback as a no-argument function that passes it a value fixed by kind and
 * then returns Unit. The values are plain strings, shared singletons, freshly built objects or a
 * named constant, drawn from unrelated types. The callback must therefore accept whatever its
 * caller's kind produces. Since kind never changes after construction, one instance always sends
 * the same kind of value.
 */
package app.realestate.autocomplete;

import app.search.LoginRoute;
import app.search.ActionButtonType;

import app.deletead.DeleteAdOption1;
import app.deletead.DeleteAdOption2;
import app.deletead.DeleteAdOption3;
import app.deletead.DeleteAdOption4;

import app.mapsearch.MapSearchOne;
import app.mapsearch.MapSearchTwo;
import app.mapsearch.MapSearchThree;
import app.mapsearch.MapSearchFour;

import ad.action.ManageModify;
import ad.action.ManageOptionOne;
import ad.action.ManageOptionTwo;
import ad.action.ManageOptionThree;
import ad.action.ManageOptionFour;
import ad.action.ManageOptionFive;

import biometric.EmptySerializable;

import app.render.RenderOption1;
import app.render.RenderOption2;

import app.order3.SalesAction;

import addetail.state.AddDetailStateOne;
import addetail.state.AddDetailStateTwo;
import addetail.state.AddDetailStateThree;
import addetail.state.AddDetailStateFour;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes {@code onTypeSelected} with a value chosen by {@code kind}.
 */
public final class PublicationTypeSelector implements Function0 {
    /**
     * The callback receives the chosen value; it is a raw Function1, so the argument type is not
     * checked at compile time.
     */
    public final Function1 onTypeSelected;
    /**
     * Selects the value. Distinct cases run from 0 to 28, and any other number, negatives
     * included, takes the default.
     */
    public final int kind;

    public PublicationTypeSelector(final Function1 onTypeSelected, final int kind) {
        this.kind = kind;
        this.onTypeSelected = onTypeSelected;
    }

    @Override
    public Object invoke() {
        // The cases are listed out of numeric order, from 22 down to 0 and then from 23 up to 28;
        // the order of the labels does not change which branch runs.
        switch (this.kind) {
            // Kinds 0, 4 and 22 all pass an empty string.
            case 22: {
                this.onTypeSelected.invoke("");
                break;
            }
            case 21: {
                this.onTypeSelected.invoke(MapSearchFour.INSTANCE);
                break;
            }
            case 20: {
                this.onTypeSelected.invoke(MapSearchThree.INSTANCE);
                break;
            }
            case 19: {
                this.onTypeSelected.invoke(MapSearchTwo.INSTANCE);
                break;
            }
            case 18: {
                this.onTypeSelected.invoke(MapSearchOne.INSTANCE);
                break;
            }
            case 17: {
                // A new EmptySerializable is built on each invocation, so repeated calls never
                // pass the same instance.
                this.onTypeSelected.invoke(new EmptySerializable());
                break;
            }
            case 16: {
                this.onTypeSelected.invoke(ManageOptionOne.INSTANCE);
                break;
            }
            case 15: {
                this.onTypeSelected.invoke(ManageOptionThree.INSTANCE);
                break;
            }
            case 14: {
                this.onTypeSelected.invoke(ManageOptionFour.INSTANCE);
                break;
            }
            case 13: {
                this.onTypeSelected.invoke(ManageOptionFive.INSTANCE);
                break;
            }
            case 12: {
                this.onTypeSelected.invoke(ManageOptionTwo.INSTANCE);
                break;
            }
            case 11: {
                this.onTypeSelected.invoke(ManageModify.INSTANCE);
                break;
            }
            // Kinds 5, 8 and 10 all pass DeleteAdOption4, while 6, 7 and 9 pass options 1, 2 and
            // 3.
            case 10: {
                this.onTypeSelected.invoke(DeleteAdOption4.INSTANCE);
                break;
            }
            case 9: {
                this.onTypeSelected.invoke(DeleteAdOption3.INSTANCE);
                break;
            }
            case 8: {
                this.onTypeSelected.invoke(DeleteAdOption4.INSTANCE);
                break;
            }
            case 7: {
                this.onTypeSelected.invoke(DeleteAdOption2.INSTANCE);
                break;
            }
            case 6: {
                this.onTypeSelected.invoke(DeleteAdOption1.INSTANCE);
                break;
            }
            case 5: {
                this.onTypeSelected.invoke(DeleteAdOption4.INSTANCE);
                break;
            }
            case 4: {
                this.onTypeSelected.invoke("");
                break;
            }
            case 3: {
                // A new LoginRoute carrying BUNDLE_PURCHASE is built on every call.
                this.onTypeSelected.invoke(
                        new LoginRoute(ActionButtonType.BUNDLE_PURCHASE));
                break;
            }
            case 2: {
                // Kind 2 passes INHABIT and kind 1 passes INVEST, both as plain strings.
                this.onTypeSelected.invoke("INHABIT");
                break;
            }
            case 1: {
                this.onTypeSelected.invoke("INVEST");
                break;
            }
            case 0: {
                this.onTypeSelected.invoke("");
                break;
            }
            case 23: {
                this.onTypeSelected.invoke(RenderOption1.INSTANCE);
                break;
            }
            case 24: {
                this.onTypeSelected.invoke(RenderOption2.INSTANCE);
                break;
            }
            case 25: {
                // Passes the CANCEL_ORDER constant of SalesAction rather than an INSTANCE
                // singleton.
                this.onTypeSelected.invoke(SalesAction.CANCEL_ORDER);
                break;
            }
            case 26: {
                this.onTypeSelected.invoke(AddDetailStateOne.INSTANCE);
                break;
            }
            case 27: {
                this.onTypeSelected.invoke(AddDetailStateTwo.INSTANCE);
                break;
            }
            case 28: {
                this.onTypeSelected.invoke(AddDetailStateThree.INSTANCE);
                break;
            }
            // Reached by 29 and above and by negative kinds. For example, kind 30 passes
            // AddDetailStateFour just as 29 does.
            default: {
                this.onTypeSelected.invoke(AddDetailStateFour.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
