/*
 * Composable lambda object that renders one of nine form or status rows, chosen by caseIndex, from
 * two untyped payload slots, two booleans, a Modifier and an int. Each branch casts first and
 * second to the types its target composable expects, so whoever built the object must have stored
 * matching types, or invoke fails with ClassCastException. Two constructors fix caseIndex and two
 * take it as an argument; all of them fill the same seven fields. invoke makes exactly one
 * composable call and returns Unit.
 */
package app.galnemex.company;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.auth.AccessToken;

import app.ui.compose15.BookingPriceComposables;
import app.ui.compose15.ProgressComposables;
import app.ui.components.ServiceTypeComposables;

import androidx.compose.ui.Modifier;

import fr.ixvator.core.Price;
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType;
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel;
import fr.ixvator.features.galnemex.company.CompanyFormKt;

import app.listing.ListingCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.calendar.MeldeVikSelectionDetailsKt;
import ui.compose.WarrantyComposables;
import app.compose.lambda3.FollowComposablesKt;
import app.dashboard.obrarex2.ObraRexStatusComponents;
import app.service.type.ServiceTypeModel;

public final class CompanyEventHandler implements Function2 {
    public final int caseIndex;
    /**
     * In most branches these are the caller's change flags, ORed with 1 before updateChangedFlags.
     * In case 1 the value is instead passed to renderWarrantyButton as its second argument, and
     * that branch's flags come from updateChangedFlags(1).
     */
    public final int changedFlags;
    public final Modifier state;
    public final boolean isEnabled;
    public final boolean isVisible;
    /**
     * Untyped slots whose runtime types must match the branch chosen by caseIndex; for example,
     * case 1 needs a Price in first and a Function0 in second.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes first before the booleans; the constructor further down takes the booleans first. Both
     * store the same fields, so only the argument order differs, and mixing them up still
     * compiles.
     */
    public CompanyEventHandler(Object first, boolean isEnabled, boolean isVisible, Object second, Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.second = second;
        this.state = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // app.util.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags in every branch
        // except case 1; a value that already has bit 0 set is left unchanged.
        switch (this.caseIndex) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CompanyFormKt.ActivitySectorField(this.isEnabled, (ListingCategory) this.first, this.isVisible, (Function1) this.second, this.state, composer, changedFlags);
                break;
            case 1:
                // Here the stored int is payload for renderWarrantyButton rather than change
                // flags, so a fixed 1 goes to updateChangedFlags.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookingPriceComposables.renderWarrantyButton((Price) this.first, this.changedFlags, (Function0) this.second, this.state, this.isEnabled, this.isVisible, composer, changedFlags2);
                break;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Casting null to Integer succeeds, so first may be null here; second must be a
                // Price.
                WarrantyComposables.showPriceRow(this.isEnabled, this.isVisible, (Integer) this.first, (Price) this.second, this.state, composer, changedFlags3);
                break;
            case 3:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressComposables.progressContent((Function0) this.first, this.isEnabled, this.isVisible, (AccessToken) this.second, this.state, composer, changedFlags4);
                break;
            case 4:
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 4 and 5 expect the two different BookingEvent subtypes; a BookingApproved
                // stored with caseIndex 5 throws ClassCastException here.
                MeldeVikSelectionDetailsKt.bookingApprovedContent((MeldeVikSelectionDetailsEventModel.BookingEvent.BookingApproved) this.first, this.isEnabled, this.isVisible, (Function1) this.second, this.state, composer, changedFlags5);
                break;
            case 5:
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MeldeVikSelectionDetailsKt.bookingWaitingActionContent((MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction) this.first, this.isEnabled, this.isVisible, (Function1) this.second, this.state, composer, changedFlags6);
                break;
            case 6:
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ServiceTypeComposables.serviceTypeContent((ServiceTypeModel) this.first, this.isEnabled, this.isVisible, (Function1) this.second, this.state, composer, changedFlags7);
                break;
            case 7:
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 7 needs a String in first and a Function1 in second.
                FollowComposablesKt.followContent(this.isEnabled, this.isVisible, (String) this.first, (Function1) this.second, this.state, composer, changedFlags8);
                break;
            // Every caseIndex from 8 upward lands here, expecting a BeldeVikAdsStatusType and
            // a Function2.
            default:
                int changedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ObraRexStatusComponents.statusRow(this.isEnabled, this.isVisible, (BeldeVikAdsStatusType) this.first, (Function2) this.second, this.state, composer, changedFlags9);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always selects case 0, storing the ListingCategory in first and the callback in second for
     * ActivitySectorField.
     */
    public CompanyEventHandler(boolean isEnabled, ListingCategory listingCategory, boolean isVisible, Function1 second, Modifier modifier, int changedFlags) {
        this.caseIndex = 0;
        this.isEnabled = isEnabled;
        this.first = listingCategory;
        this.isVisible = isVisible;
        this.second = second;
        this.state = modifier;
        this.changedFlags = changedFlags;
    }

    public CompanyEventHandler(boolean isEnabled, boolean isVisible, Object first, Object second, Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.first = first;
        this.second = second;
        this.state = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Always selects case 1. Here changedFlags holds the value that renderWarrantyButton takes
     * after the Price, not composition flags.
     */
    public CompanyEventHandler(Price price, int changedFlags, Function0 second, Modifier modifier, boolean isEnabled, boolean isVisible, int i2) {
        this.caseIndex = 1;
        this.first = price;
        this.changedFlags = changedFlags;
        this.second = second;
        this.state = modifier;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }
}
