/*
 * Submit callback that snapshots six form states and hands a single CompanyFormData to onSubmit.
 * The values are read each time invoke runs, not when the object is built, so edits made after
 * construction are included. It returns Unit and keeps no result.
 */
package app.galnemex.company;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import fr.ixvator.features.galnemex.company.CompanyFormData;
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;

import kotlin.jvm.functions.Function1;

import app.listing.ListingCategory;

import kotlin.jvm.functions.Function0;

public final class CompanyFormSubmitter implements Function0 {
    public final Function1 onSubmit;
    public final MutableState typology;
    public final MutableState sector;
    public final MutableState city;
    public final MutableState name;
    public final MutableState address;
    public final MutableState postalCode;

    /**
     * All six state parameters share the MutableState type, so swapped arguments still compile.
     * The expected order is typology, sector, city, name, address, postal code.
     */
    public CompanyFormSubmitter(Function1 onSubmit, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.onSubmit = onSubmit;
        this.typology = mutableState;
        this.sector = mutableState2;
        this.city = mutableState3;
        this.name = mutableState4;
        this.address = mutableState5;
        this.postalCode = mutableState6;
    }

    @Override // app.util.functions.Function0
    public final Object invoke() {
        // Each cast throws ClassCastException if a state holds another type. CompanyFormData takes
        // the city first and the sector last, which is not the field order.
        this.onSubmit.invoke(new CompanyFormData(new CompanyFormData.City((String) this.city.getValue()), new CompanyFormData.Name((String) this.name.getValue()), (CompanyTypologyModel) this.typology.getValue(), new CompanyFormData.Address((String) this.address.getValue()), new CompanyFormData.PostalCode((String) this.postalCode.getValue()), (ListingCategory) this.sector.getValue()));
        return Unit.INSTANCE;
    }
}
