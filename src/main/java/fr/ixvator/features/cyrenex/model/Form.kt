/*
 * Holds a form's civilityTitle, names, birth date, structured and raw address, tin, occupational
 * category index, points of interest and suggestions, and writes them to a Parcel. The nested
 * Address, CityZipCode and AutoCompleteAddress types write themselves the same way. Each
 * writeToParcel emits its fields in a fixed order, which the matching creators must read back in
 * exactly that order. Nullable strings go straight to writeString, while nullable numbers, objects
 * and lists are preceded by an int presence flag. Enums travel by constant name.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable
import app.accountinfo.action.Salutation
import app.accountinfo.action.ValidationStatus
import app.dispatch.ParcelListReader
import app.transaction.CommonHelpers
import hashing.HashCombiner

public data class Form(
  public val civilityTitle: Salutation,
  public val firstName: String?,
  public val lastName: String?,
  public val birthDate: Long?,
  public val address: Address?,
  public val rawAddress: String?,
  public val tin: String?,
  public val occupationalCategoryIndex: Int?,
  public val pointOfInterest: List<Int>?,
  public val suggestions: List<String?>,
) : Parcelable {
  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // The value is sent by constant name, so the creator must resolve that name, and renaming a
    // Salutation constant changes the written data.
    dest.writeString(civilityTitle.`name`)
    dest.writeString(firstName)
    dest.writeString(lastName)
    // The presence flag comes first: null writes only 0, otherwise 1 then the value, e.g.
    // birthDate 86400000 writes int 1 and long 86400000.
    when {
      birthDate == null -> dest.writeInt(0)
      else -> {
        dest.writeInt(1)
        dest.writeLong(birthDate)
      }
    }
    when {
      address == null -> dest.writeInt(0)
      else -> {
        dest.writeInt(1)
        // The address is written inline with no class name, so the reader must decode an Address
        // at exactly this position.
        address.writeToParcel(dest, flags)
      }
    }
    dest.writeString(rawAddress)
    dest.writeString(tin)
    when {
      occupationalCategoryIndex == null -> dest.writeInt(0)
      else -> {
        ParcelListReader
        	.writeIntegerValue(dest, 1, occupationalCategoryIndex)
      }
    }
    when {
      // A null list writes 0; otherwise CommonHelpers.writeListToParcel is given flag 1, and each
      // element of the list it returns follows as an int.
      pointOfInterest == null -> dest.writeInt(0)
      else -> {
        for (pointOfInterest in CommonHelpers.writeListToParcel(dest, 1,
            pointOfInterest)) {
          dest.writeInt(pointOfInterest)
        }
      }
    }
    // Null entries are allowed in suggestions, and writeStringList encodes them.
    dest.writeStringList(suggestions)
  }

  public override fun describeContents(): Int = 0

  public data class Address(
    public val street: String?,
    public val cityZipCode: CityZipCode?,
  ) : Parcelable {
    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
      dest.writeString(street)
      when {
        cityZipCode == null -> dest.writeInt(0)
        else -> {
          dest.writeInt(1)
          cityZipCode.writeToParcel(dest, flags)
        }
      }
    }

    public override fun describeContents(): Int = 0

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
  }

  public data class AutoCompleteAddress(
    public val rawAddress: String,
    public val query: String,
    public val isChecking: Boolean,
    public val confirmValidation: Boolean,
    public val autoCompleteAddressError: ValidationStatus,
    public val suggestions: List<String?>,
  ) : Parcelable {
    /**
     * Starts a fresh search that is not checking and unconfirmed, with status NONE and no
     * suggestions.
     */
    public constructor(rawAddress: String, query: String) : this(rawAddress = rawAddress, query =
        query, isChecking = false, confirmValidation = false, autoCompleteAddressError =
        ValidationStatus.NONE, suggestions = listOf<String>())

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
      dest.writeString(rawAddress)
      dest.writeString(query)
      // Booleans go out as ints, e.g. true, false writes 1 then 0.
      dest.writeInt(if (isChecking) 1 else 0)
      dest.writeInt(if (confirmValidation) 1 else 0)
      dest.writeString(autoCompleteAddressError.`name`)
      dest.writeStringList(suggestions)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<AutoCompleteAddress> = AutoCompleteAddressCreator()
    }
  }

  public data class CityZipCode(
    public val city: String?,
    public val zipCode: String?,
  ) : Parcelable {
    public override fun toString(): String = HashCombiner.joinWithSpace(city, " ", zipCode)

    public override fun describeContents(): Int = 0

    /**
     * There are no presence flags here because writeString already encodes null.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
      dest.writeString(city)
      dest.writeString(zipCode)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<CityZipCode> = CityZipCodeCreator()
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Form> = FormCreator()
  }
}
