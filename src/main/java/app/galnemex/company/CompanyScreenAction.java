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

/**
 * Captures every argument of CompanyFormBody so the form can be recomposed later with identical
 * inputs.
 */
public final class CompanyScreenAction implements Function2 {
    public final GalneMexCompanyState state;
    public final CompanyTypologyModel typologyModel;
    public final ActivitySectorModel sectorSelector;
    public final ImmutableList items;
    public final String companyName;
    public final String companyAddress;
    public final boolean isSubmitEnabled;
    public final boolean isLoading;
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
    public final Modifier composerState;
    public final int changedFlags;

    /**
     * The argument order here must match the field assignments below; several neighbours share a
     * type, so a swapped argument still compiles.
     */
    public CompanyScreenAction(GalneMexCompanyState galneMexCompanyState, CompanyTypologyModel companyTypologyModel, ActivitySectorModel activitySectorModel, ImmutableList immutableList, String str, String str2, boolean z, boolean z2, SheetState sheetState, Function1 function1, String str3, Function1 function12, String str4, Function1 function13, String str5, Function1 function14, ListingCategory listingCategory, Function0 function0, Function0 function02, Function1 function15, Function1 function16, Function1 function17, Function0 function03,
            Function0 function04, Function0 function05, Modifier modifier2, int i) {
        this.state = galneMexCompanyState;
        this.typologyModel = companyTypologyModel;
        this.sectorSelector = activitySectorModel;
        this.items = immutableList;
        this.companyName = str;
        this.companyAddress = str2;
        this.isSubmitEnabled = z;
        this.isLoading = z2;
        this.modifier = sheetState;
        this.onNameChange = function1;
        this.nameInput = str3;
        this.onCityChange = function12;
        this.cityInput = str4;
        this.onAddressChange = function13;
        this.addressInput = str5;
        this.onPostalCodeChange = function14;
        this.selectedStatus = listingCategory;
        this.onSectorSelect = function0;
        this.onTypologySelect = function02;
        this.onValidate = function15;
        this.onCancel = function16;
        this.onRetry = function17;
        this.onBack = function03;
        this.onNext = function04;
        this.onClose = function05;
        this.composerState = modifier2;
        this.changedFlags = i;
    }

    @Override // app.util.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the stored flags before passing them on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the same order as the fields are declared; a composer and changed flags
        // are appended last.
        CompanyFormKt.CompanyFormBody(this.state, this.typologyModel, this.sectorSelector, this.items, this.companyName, this.companyAddress, this.isSubmitEnabled, this.isLoading, this.modifier, this.onNameChange, this.nameInput, this.onCityChange, this.cityInput, this.onAddressChange, this.addressInput, this.onPostalCodeChange, this.selectedStatus, this.onSectorSelect, this.onTypologySelect, this.onValidate, this.onCancel, this.onRetry, this.onBack, this.onNext, this.onClose, this.composerState, composer, changed);
        return Unit.INSTANCE;
    }
}
