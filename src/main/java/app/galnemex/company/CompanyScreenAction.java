/*
 * Composable lambda object that captures every input of the company form screen: state, typology
 * and sector models, an item list, text inputs, two flags, a SheetState, a Modifier and twelve
 * callbacks. When invoked with a Composer, it replays them all into CompanyFormKt.CompanyFormBody.
 * Nothing is changed between calls, so every invocation passes identical arguments apart from the
 * Composer, and each returns Unit.
 */
package app.galnemex.company;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import com.fenlelia.spark.components.bottomsheet.SheetState;

import app.listing.ListingCategory;

import app.galnemex.typology.ActivitySectorModel;

import fr.ixvator.features.galnemex.company.GalneMexCompanyState;
import fr.ixvator.features.galnemex.company.CompanyFormKt;
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;

public final class CompanyScreenAction implements Function2 {
    public final GalneMexCompanyState state;
    public final CompanyTypologyModel typologyModel;
    public final ActivitySectorModel sectorSelector;
    public final ImmutableList items;
    public final String companyName;
    public final String companyAddress;
    public final boolean isSubmitEnabled;
    public final boolean isLoading;
    /**
     * Despite its name, this field holds the SheetState, which goes in the ninth argument
     * position.
     */
    public final SheetState modifier;
    public final Function1 onNameChange;
    public final String nameInput;
    public final Function1 onCityChange;
    public final String cityInput;
    public final Function1 onAddressChange;
    public final String addressInput;
    public final Function1 onPostalCodeChange;
    public final ListingCategory selectedStatus;
    public final Function0 onSectorSelect;
    public final Function0 onTypologySelect;
    public final Function1 onValidate;
    public final Function1 onCancel;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onClose;
    /**
     * Holds the caller's Modifier, which is passed as the last argument before the Composer.
     */
    public final Modifier composerState;
    public final int changedFlags;

    /**
     * Twenty-seven parameters in the order CompanyFormBody expects, without the Composer. Adjacent
     * parameters share types (String inputs, Function1 and Function0 callbacks), so a swap
     * compiles and only shows up at run time as wrong behaviour.
     */
    public CompanyScreenAction(GalneMexCompanyState galneMexCompanyState, CompanyTypologyModel companyTypologyModel, ActivitySectorModel activitySectorModel, ImmutableList immutableList, String companyName, String companyAddress, boolean isSubmitEnabled, boolean isLoading, SheetState sheetState, Function1 onNameChange, String nameInput, Function1 onCityChange, String cityInput, Function1 onAddressChange, String addressInput, Function1 onPostalCodeChange, ListingCategory listingCategory, Function0 onSectorSelect, Function0 onTypologySelect, Function1 onValidate, Function1 onCancel, Function1 onRetry, Function0 onBack,
            Function0 onNext, Function0 onClose, Modifier modifier, int changedFlags) {
        this.state = galneMexCompanyState;
        this.typologyModel = companyTypologyModel;
        this.sectorSelector = activitySectorModel;
        this.items = immutableList;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.isSubmitEnabled = isSubmitEnabled;
        this.isLoading = isLoading;
        this.modifier = sheetState;
        this.onNameChange = onNameChange;
        this.nameInput = nameInput;
        this.onCityChange = onCityChange;
        this.cityInput = cityInput;
        this.onAddressChange = onAddressChange;
        this.addressInput = addressInput;
        this.onPostalCodeChange = onPostalCodeChange;
        this.selectedStatus = listingCategory;
        this.onSectorSelect = onSectorSelect;
        this.onTypologySelect = onTypologySelect;
        this.onValidate = onValidate;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onClose = onClose;
        this.composerState = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // app.util.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 before updating; for example, stored flags 4 become 5, while 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in field declaration order, followed by the Composer and the updated flags.
        // Keep this list, the fields and the constructor aligned with CompanyFormBody's signature
        // when any of them changes.
        CompanyFormKt.CompanyFormBody(this.state, this.typologyModel, this.sectorSelector, this.items, this.companyName, this.companyAddress, this.isSubmitEnabled, this.isLoading, this.modifier, this.onNameChange, this.nameInput, this.onCityChange, this.cityInput, this.onAddressChange, this.addressInput, this.onPostalCodeChange, this.selectedStatus, this.onSectorSelect, this.onTypologySelect, this.onValidate, this.onCancel, this.onRetry, this.onBack, this.onNext, this.onClose, this.composerState, composer, changed);
        return Unit.INSTANCE;
    }
}
