/*
 * Rebuilds app objects from a Parcel, picking the type to read by the integer kind fixed at
 * construction, so one class serves as the creator for thirty types: kinds 0 to 28 plus the else
 * branch. Most kinds read values by position, in exactly the order the writer put them in. An int
 * marker comes before each optional value and a count comes before each list. Kinds 19 to 21
 * instead read tagged fields through SafeParcelReader up to an end position taken from the object
 * header. newArray must map each kind to the same type as createFromParcel.
 */
package app.parcel11

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import app.packages.ListingType2
import app.qualification.QualificationField
import app.sales.status.DocumentStatus
import app.sales.status.LandlordType
import app.sales.status.RentalProfileState
import ad.metadata.ExpertiseLevel
import com.adyen.checkout.ui.core.internal.data.model.AddressItem
import app.config5.SafeParcelReader
import com.google.android.gms.common.zzp
import com.google.android.gms.common.zzr
import com.google.android.gms.common.zzt
import fr.ixvator.core.Price
import fr.ixvator.core.references.City
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.models.BookingApprovedUI
import fr.ixvator.features.wellaDor.entities.WellaDorArg
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalEvent
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalState
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.features.inappupdate.InAppUpdateNavigator
import fr.ixvator.features.login.code.CodeCallbackResult
import fr.ixvator.features.picturegallery.PictureGalleryType
import fr.ixvator.features.dorbenex.Screen
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.telmerex.entities.SyveNixUi
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentVersion
import fr.ixvator.libraries.quadera.form.qualification.FieldsState
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsPackUi
import fr.ixvator.libraries.subscriptions.packages.ChannelUi
import fr.ixvator.libraries.subscriptions.packages.PackageUi
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.LocationModel
import fr.ixvator.usecases.garnotec.model.PriceRangeModel
import fr.ixvator.usecases.garnotec.model.ProListModel
import fr.ixvator.usecases.garnotec.model.ProModel
import fr.ixvator.usecases.garnotec.model.GarnoTecABTestVariant
import java.time.LocalDateTime

/**
 * A single instance handles one kind only; any kind outside 0..28, negatives included, reaches the
 * else branches of both methods.
 */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads start at the parcel's current position and move it forward, so each branch must read
     * exactly what the writer wrote. Casting a null string with as String throws, so those fields
     * must not have been written as null.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            val text = parcel.readString() as String
            // A count of 0 skips the loop and leaves an empty list; a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            val count = parcel.readInt()
            val list = ArrayList<Parcelable?>(count)
            var i = 0
            // The loop takes the index returned by the helper and stops only when that index
            // equals count exactly. The pack's list items are read before the constructor call.
            while (i != count) i = ParcelListReader.addParcelable(ConsumptionsPackUi::class.java, parcel, list, i, 1)
            ConsumptionsPackUi(text, list)
        }
        1 -> AddressItem(parcel.readString() as String, parcel.readString() as String)
        // Nullable values use a marker int: 0 yields null and reads nothing more, any other value
        // is followed by the value itself. For example, markers 0 then 1 followed by 42 give a
        // null ExpertiseLevel and an Int of 42. ExpertiseLevel.valueOf throws on a name it does
        // not know.
        2 -> BookingApprovedUI(parcel.readString()as String, parcel.readParcelable<Price>(BookingApprovedUI::class.java.getClassLoader()), parcel.readParcelable<Price>(BookingApprovedUI::class.java.getClassLoader()), parcel.readInt(), parcel.readString()as String, if (parcel.readInt() == 0) null else ExpertiseLevel.valueOf(parcel.readString() as String), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable<ObvaTorUI>(BookingApprovedUI::class.java.getClassLoader()))
        // The boolean is stored as an int where anything non-zero is true. The string after the
        // long may be null.
        3 -> CandidateWithoutTenantProfileState(parcel.readString()as String, parcel.readString()as String, parcel.readString()as String, parcel.readString()as String, parcel.readString()as String, parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readParcelable<LandlordOrigin>(CandidateWithoutTenantProfileState::class.java.getClassLoader()))
        4 -> {
            val firstText = parcel.readString() as String
            val secondText = parcel.readString() as String
            val count = parcel.readInt()
            val list = ArrayList<PackageUi>(count)
            var i = 0
            // Items are built through PackageUi.CREATOR directly, while kind 5 hands the helper
            // the PackageUi class instead.
            while (i != count) i = ParcelListReader.addFromCreator(PackageUi.CREATOR, parcel, list, i, 1)
            ChannelUi(firstText, secondText, list)
        }
        5 -> {
            // The enum is read by its name string first, so the name must match a current constant
            // exactly.
            val type = ListingType2.valueOf(parcel.readString() as String)
            val firstText = parcel.readString() as String
            val secondText = parcel.readString() as String
            val count = parcel.readInt()
            val list = ArrayList<Parcelable?>(count)
            var i = 0
            while (i != count) i = ParcelListReader.addParcelable(PackageUi::class.java, parcel, list, i, 1)
            // The trailing boolean is read only after every list item, so the list count must
            // match the number of items actually written.
            PackageUi(type, firstText, secondText, list, parcel.readInt() != 0)
        }
        // Each nested model has its own marker, and its fields are read inline from the same
        // parcel right after that marker. For input 0, 1 followed by ProListModel's fields, the
        // price range is null and the pro list is read by ProListModel.CREATOR.
        6 -> EstimationModel(if (parcel.readInt() == 0) null else PriceRangeModel.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null  else ProListModel.CREATOR.createFromParcel(parcel))
        // The two doubles sit between the fifth string and the last three strings, which may be
        // null.
        7 -> LocationModel(parcel.readString()as String, parcel.readString()as String, parcel.readDouble(), parcel.readDouble(), parcel.readString()as String, parcel.readString(), parcel.readString(), parcel.readString())
        8 -> PriceRangeModel(parcel.readParcelable<Price>(PriceRangeModel::class.java.getClassLoader()), parcel.readParcelable<Price>(PriceRangeModel::class.java.getClassLoader()), parcel.readParcelable<Price>(PriceRangeModel::class.java.getClassLoader()))
        9 -> {
            val text = parcel.readString() as String
            val count = parcel.readInt()
            val list = ArrayList<ProModel>(count)
            var i = 0
            while (i != count) i = ParcelListReader.addFromCreator(ProModel.CREATOR, parcel, list, i, 1)
            // The variant is read after all list items have been consumed, through its CREATOR,
            // and it has no null marker.
            ProListModel(text, list, GarnoTecABTestVariant.CREATOR.createFromParcel(parcel))
        }
        // The float is optional: a marker of 0 gives null and reads no float before the final
        // string.
        10 -> ProModel(parcel.readString()as String, parcel.readInt(), parcel.readString()as String, parcel.readString()as String, parcel.readString()as String, parcel.readString()as String, if (parcel.readInt() == 0) null else parcel.readFloat(), parcel.readString()as String)
        // Enum kinds store only the constant's name, so renaming a constant breaks parcels written
        // under the old name.
        11 -> GarnoTecABTestVariant.valueOf(parcel.readString() as String)
        // The long is optional and goes through a marker, and the boolean after it is a non-zero
        // int.
        12 -> WellaDorArg(parcel.readString()as String, if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString()as String, parcel.readInt() != 0)
        // The last value is a nullable Boolean read as two ints. Ints 1 then 0 give false, ints 1
        // then 5 give true, and a lone 0 gives null with no second int read.
        13 -> FollowedSellerUiModel(parcel.readString()as String, parcel.readString()as String, parcel.readString()as String, parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        14 -> SearchCaller.valueOf(parcel.readString() as String)
        15 -> SearchTarget.valueOf(parcel.readString() as String)
        16 -> {
            val count = parcel.readInt()
            val list = ArrayList<Parcelable?>(count)
            var i = 0
            // The suggestion list comes first; the flag and the optional City parcelable follow
            // it.
            while (i != count) i = ParcelListReader.addParcelable(InstallmentsPaymentMethodViewModel.CitySuggestionsState::class.java, parcel, list, i, 1)
            InstallmentsPaymentMethodViewModel.CitySuggestionsState(list, parcel.readInt() != 0, parcel.readParcelable<City>(InstallmentsPaymentMethodViewModel.CitySuggestionsState::class.java.getClassLoader()))
        }
        // FormState is read without a marker and is therefore required, while the simulation sits
        // behind a marker.
        17 -> InstallmentsPaymentMethodViewModel.UiState(InstallmentsPaymentMethodViewModel.FormState.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null  else InstallmentsSimulation.CREATOR.createFromParcel(parcel))
        18 -> PickingDate(parcel.readString()as String, parcel.readString()as String)
        19 -> {
            // The returned value marks where this object's data ends, and the loop below reads
            // tagged fields only up to it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // These defaults are passed on for any field id that does not appear in the parcel.
            var text: String? = null
            var firstFlag = false
            var secondFlag = false
            var thirdFlag = false
            var fourthFlag = false
            var fifthFlag = false
            var binder: IBinder? = null
            while (parcel.dataPosition() < end) {
                // Each tagged field begins with a header int that SafeParcelReader then uses to
                // read the value. A header whose low half is 0x0004 selects the binder here.
                val header = parcel.readInt()
                // the low 16 bits of a field header hold the field id
                when (header and 0xFFFF) {
                    1 -> {
                        text = SafeParcelReader.createString(parcel, header)
                        continue
                    }

                    2 -> {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        continue
                    }

                    3 -> {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header)
                        continue
                    }

                    4 -> {
                        binder = SafeParcelReader.readIBinder(parcel, header)
                        continue
                    }

                    5 -> {
                        thirdFlag = SafeParcelReader.readBoolean(parcel, header)
                        continue
                    }

                    6 -> {
                        fourthFlag = SafeParcelReader.readBoolean(parcel, header)
                        continue
                    }

                    // Field id 8 fills the last flag. Ids 7, 9 and above fall to skipUnknownField,
                    // which lets the reader pass over fields it does not handle.
                    8 -> {
                        fifthFlag = SafeParcelReader.readBoolean(parcel, header)
                        continue
                    }

                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Runs after the loop so that a read which overshoots the object's end is caught here
            // rather than carried into later reads.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The constructor order differs from the field ids: the binder from id 4 is passed
            // between the flags from ids 3 and 5.
            zzp(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag, fifthFlag)
        }
        20 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var text: String? = null
            var firstValue = 0
            var secondValue = 0
            var flag = false
            // If field 5 is absent the long stays -1, and the ints stay 0.
            var longValue = -1L
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                    1 -> {
                        // Field id 1 here is the boolean and id 2 is the string, the reverse of
                        // kind 19, so ids are only meaningful within one kind.
                        flag = SafeParcelReader.readBoolean(parcel, header)
                        continue
                    }

                    2 -> {
                        text = SafeParcelReader.createString(parcel, header)
                        continue
                    }

                    3 -> {
                        firstValue = SafeParcelReader.readInt(parcel, header)
                        continue
                    }

                    4 -> {
                        secondValue = SafeParcelReader.readInt(parcel, header)
                        continue
                    }

                    5 -> {
                        longValue = SafeParcelReader.readLong(parcel, header)
                        continue
                    }

                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)

            // The flag from id 1 comes first in the constructor, ahead of the string from id 2.
            zzr(flag, text, firstValue, secondValue, longValue)
        }
        21 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var firstFlag = false
            var secondFlag = false
            var text: String? = null
            var binder: IBinder? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Kotlin when branches do not fall through, so these branches work without the
                // continue used in kinds 19 and 20.
                when (header and 0xFFFF) {
                    1 -> {
                        text = SafeParcelReader.createString(parcel, header)
                    }
                    2 -> {
                        binder = SafeParcelReader.readIBinder(parcel, header)
                    }
                    3 -> {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header)
                    }
                    4 -> {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header)
                    }
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Absent ids leave null for the string and binder and false for both flags.
            zzt(text, binder, firstFlag, secondFlag)
        }
        22 -> PictureGalleryType.valueOf(parcel.readString() as String)
        23 -> {
            // Two enums are read by name with a marker between them, so LandlordType alone may be
            // null.
            val rentalProfileState: RentalProfileState =
                RentalProfileState.valueOf(parcel.readString() as String)
            val landlordType: LandlordType? =
                if (parcel.readInt() == 0) null else LandlordType.valueOf(parcel.readString() as String)
            val documentStatus: DocumentStatus = DocumentStatus.valueOf(parcel.readString() as String)
            // readParcelable can return null here, and the value is passed to the constructor
            // unchanged.
            val loginRequest = parcel.readParcelable<ContactFormRentalEvent>(
                ContactFormRentalState::class.java.getClassLoader()
            )
            ContactFormRentalState(
                rentalProfileState,
                landlordType,
                documentStatus,
                loginRequest
            )
        }
        24 -> {
            val firstText: String = parcel.readString() as String
            val secondText: String = parcel.readString() as String
            val thirdText: String = parcel.readString() as String
            // Both prices are nullable parcelables loaded with the SyveNixUi class loader.
            val firstPrice: Price? = parcel.readParcelable(
                SyveNixUi::class.java.getClassLoader()
            )
            val secondPrice: Price? = parcel.readParcelable(
                SyveNixUi::class.java.getClassLoader()
            )
            val flag: Boolean = parcel.readInt() != 0
            val fourthText: String? = parcel.readString()
            // The date is a Java-serialized value; if the stream holds an object of another type,
            // the cast throws ClassCastException.
            val localDateTime: LocalDateTime? = parcel.readSerializable() as LocalDateTime?
            SyveNixUi(firstText, secondText, thirdText, firstPrice, secondPrice, flag, fourthText, localDateTime, parcel.readParcelable<RealEstateProgram>(
                SyveNixUi::class.java.getClassLoader()
            ))
        }
        25 -> {
            val firstText: String = parcel.readString() as String
            val secondText: String? = parcel.readString()
            val thirdText: String = parcel.readString() as String
            val fourthText: String? = parcel.readString()
            // The list has a marker and then a count, and each element is stored as an enum name.
            // Ints 1 and 2 followed by two names give a list of two fields, while a marker of 0
            // gives a null list and reads nothing more.
            val arrayList: ArrayList<QualificationField>? = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                // A negative count makes the constructor throw IllegalArgumentException; a count
                // of 0 gives an empty, non-null list.
                ArrayList<QualificationField>(count).also { fields ->
                    for (i in 0 until count) {
                        fields.add(
                            QualificationField.valueOf(
                                parcel.readString() as String
                            )
                        )
                    }
                }
            }
            FieldsState(firstText, secondText, thirdText, fourthText, arrayList)
        }
        26 -> InAppUpdateNavigator.Action.valueOf(parcel.readString() as String)
        27 -> {
            // Both strings are read as nullable values and cast only at the constructor, so a null
            // throws at that point, after the reads.
            val firstText: String? = parcel.readString()
            val secondText: String? = parcel.readString()
            CodeCallbackResult(
                firstText as String,
                secondText as String,
                parcel.readString() as String,
                parcel.readInt() != 0
            )
        }
        // Screen is read from its name like the other enum kinds.
        28 -> Screen.valueOf(parcel.readString() as String)
        else -> {
            // Every kind not matched above lands here, negatives included, and reads one int where
            // any non-zero value means true.
            val flag: Boolean = parcel.readInt() != 0
            RefuseSecuredPaymentVersion(flag)
        }
    }

    /**
     * Each kind must create an array of the same type that createFromParcel returns for it, and
     * arrayOfNulls fills every slot with null.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<ConsumptionsPackUi>(size)
        1 -> arrayOfNulls<AddressItem>(size)
        2 -> arrayOfNulls<BookingApprovedUI>(size)
        3 -> arrayOfNulls<CandidateWithoutTenantProfileState>(size)
        4 -> arrayOfNulls<ChannelUi>(size)
        5 -> arrayOfNulls<PackageUi>(size)
        6 -> arrayOfNulls<EstimationModel>(size)
        7 -> arrayOfNulls<LocationModel>(size)
        8 -> arrayOfNulls<PriceRangeModel>(size)
        9 -> arrayOfNulls<ProListModel>(size)
        10 -> arrayOfNulls<ProModel>(size)
        11 -> arrayOfNulls<GarnoTecABTestVariant>(size)
        12 -> arrayOfNulls<WellaDorArg>(size)
        13 -> arrayOfNulls<FollowedSellerUiModel>(size)
        14 -> arrayOfNulls<SearchCaller>(size)
        15 -> arrayOfNulls<SearchTarget>(size)
        16 -> arrayOfNulls<InstallmentsPaymentMethodViewModel.CitySuggestionsState>(size)
        17 -> arrayOfNulls<InstallmentsPaymentMethodViewModel.UiState?>(size)
        18 -> arrayOfNulls<PickingDate>(size)
        19 -> arrayOfNulls<zzp>(size)
        20 -> arrayOfNulls<zzr>(size)
        21 -> arrayOfNulls<zzt>(size)
        22 -> arrayOfNulls<PictureGalleryType>(size)
        23 -> arrayOfNulls<ContactFormRentalState?>(size)
        24 -> arrayOfNulls<SyveNixUi>(size)
        25 -> arrayOfNulls<FieldsState>(size)
        26 -> arrayOfNulls<InAppUpdateNavigator.Action?>(size)
        27 -> arrayOfNulls<CodeCallbackResult>(size)
        // Kinds past 28 use the same else mapping as createFromParcel, so adding a kind means
        // adding a branch to both methods ahead of their else.
        28 -> arrayOfNulls<Screen?>(size)
        else -> arrayOfNulls<RefuseSecuredPaymentVersion>(size)
    }
}
