/*
 * Rebuilds a CompanyFormData by handing one parcel to each field's own creator in turn, then
 * reading the activity sector as an enum name.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import app.listing.ListingCategory

class CompanyFormDataCreator : Parcelable.Creator<CompanyFormData> {
    override fun createFromParcel(parcel: Parcel): CompanyFormData {
        // Reads follow the write order: city, name, typology, address, postal code, sector. A null
        // sector string throws on the !!, and an unknown name throws from valueOf.
        return CompanyFormData(
            city = CompanyFormData.City.CREATOR.createFromParcel(parcel),
            name = CompanyFormData.Name.CREATOR.createFromParcel(parcel),
            typology = CompanyTypologyModel.CREATOR.createFromParcel(parcel),
            address = CompanyFormData.Address.CREATOR.createFromParcel(parcel),
            postalCode = CompanyFormData.PostalCode.CREATOR.createFromParcel(parcel),
            activitySector = ListingCategory.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<CompanyFormData?> {
        return arrayOfNulls(size)
    }
}
