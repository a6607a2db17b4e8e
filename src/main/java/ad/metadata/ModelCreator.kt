/*
 * Rebuilds model objects from an Android Parcel and builds typed arrays for them through one
 * shared Parcelable.Creator. Ids 0 to 28 each select one type, and every other id selects
 * Subcategory. createFromParcel reads each type's fields in one fixed sequence, so a parcel must
 * hold them in exactly that order; a shifted field corrupts every read after it. Nested objects
 * are read either inline through another CREATOR or through readParcelable with the owning class's
 * class loader. newArray repeats the same id mapping.
 */
package ad.metadata

import android.os.Parcel
import android.os.Parcelable

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaEvent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOverrides

import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.ad.AdDocument
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.ad.AdVideo
import fr.ixvator.core.ad.MapAd
import fr.ixvator.core.ad.MapMode
import fr.ixvator.core.ad.WidgetAdType
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.features.contactform.ui.models.AdPhoneState
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.DraftUI
import fr.ixvator.features.contactform.ui.models.LastSeenState
import fr.ixvator.features.contactform.ui.models.MessageError
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.contactform.ui.models.PhoneNumber
import fr.ixvator.features.contactform.ui.models.PredefinedMessageUI
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.login.entities.TrustDeviceState
import fr.ixvator.features.drasanix.models.LocationUiModel
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusEvent
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusState
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.event.PayEvent
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PriceSummaryState
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.libraries.attachment.entity.Attachment
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldUI
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState
import fr.ixvator.usecases.getonlinestore.entities.Location

import app.dispatch.ParcelListReader
import fr.ixvator.common.android.TextResource
import contact.ContactChannel
import welnoza.WelnoZaVisibility
import util.checks.Preconditions

import java.io.Serializable
import java.util.Date

/**
 * Shared parcel creator; [classId] selects which model type is read and which array type is created.
 */
class ModelCreator(@JvmField val classId: Int) : Parcelable.Creator<Any> {

    /**
     * Booleans are stored as ints, and any non-zero value means true. An int of 0 before an
     * optional nested object means null, with nothing more read for it; a non-zero flag means the
     * object's fields follow inline. Kotlin evaluates constructor arguments left to right, so in
     * each call the argument order is also the read order.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (classId) {
            // Enum cases read the constant's name. A null string throws through !!, and a name
            // that matches no constant makes valueOf throw IllegalArgumentException.
            0 -> AdCurrentState.valueOf(parcel.readString()!!)
            1 -> AdDocument(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            2 -> AdSource.valueOf(parcel.readString()!!)
            3 -> AdVideo(parcel.readString(), parcel.readString(), parcel.readString())
            // MapAd reads a string, two doubles, then a presence flag. For example, a flag of 0
            // gives a null Price and ends the read, while a flag of 1 hands the parcel to
            // Price.CREATOR for the price's own fields.
            4 -> MapAd(parcel.readString(), parcel.readDouble(), parcel.readDouble(), if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel))
            5 -> MapMode.valueOf(parcel.readString()!!)
            6 -> WidgetAdType.valueOf(parcel.readString()!!)
            // The MessageState is read inline with no presence flag, so this case always yields a
            // non-null one, and its fields must sit between the boolean and the AdPhoneState.
            7 -> ContactFormState(ContactChannel.valueOf(parcel.readString()!!), parcel.readInt() != 0, MessageState.CREATOR.createFromParcel(parcel), parcel.readParcelable<AdPhoneState>(ContactFormState::class.java.classLoader), parcel.readParcelable<ContactFormEvent>(ContactFormState::class.java.classLoader))
            8 -> DraftUI(parcel.readString(), parcel.readString(), parcel.readString())
            // MessageState reads, in order: a string, an int, a string, two serialized
            // TextResource values, two booleans, a PhoneNumber, a counted list of serializables,
            // then a boolean, a MessageError, a boolean, a LastSeenState and a final boolean.
            9 -> {
                val readString = parcel.readString()
                val intValue = parcel.readInt()
                val readString1 = parcel.readString()
                // A null passes through this cast as null, but any other serialized type throws
                // ClassCastException.
                val textResource = parcel.readSerializable() as TextResource?
                val textResource1 = parcel.readSerializable() as TextResource?
                val z2 = parcel.readInt() != 0
                val z3 = parcel.readInt() != 0
                val phoneNumber = parcel.readParcelable<PhoneNumber>(MessageState::class.java.classLoader)
                val readInt = parcel.readInt()
                // The count sizes the list before the loop. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException, and a count of 0 reads no elements.
                val arrayList = ArrayList<Serializable?>(readInt)
                for (i2 in 0 until readInt) {
                    arrayList.add(parcel.readSerializable())
                }
                // The six reads after the list still happen left to right, in the order they
                // appear in this call, and all of them follow the list's last element.
                MessageState(readString, intValue, readString1, textResource, textResource1, z2, z3, phoneNumber, Preconditions.toListOrDefault(arrayList), parcel.readInt() != 0, parcel.readParcelable<MessageError>(MessageState::class.java.classLoader), parcel.readInt() != 0, parcel.readParcelable<LastSeenState>(MessageState::class.java.classLoader), parcel.readInt() != 0)
            }
            10 -> PredefinedMessageUI(parcel.readString(), parcel.readString(), parcel.readString())
            11 -> AccountUnblockedResult(parcel.readString(), parcel.readString())
            12 -> LoginAccountBlockedUnblockSuccessActionsTakenViewData(parcel.readInt() != 0, parcel.readInt())
            13 -> TrustDeviceState(parcel.readInt() != 0, parcel.readParcelable<TrustDeviceEvent>(TrustDeviceState::class.java.classLoader))
            // The EWalletDeduction uses the same 0-means-null flag, while the PaymentMethod and
            // Price go through readParcelable with PayEvent's class loader.
            14 -> PayEvent(parcel.readParcelable<PaymentMethod>(PayEvent::class.java.classLoader), parcel.readString(), parcel.readParcelable<Price>(PayEvent::class.java.classLoader), if (parcel.readInt() == 0) null else EWalletDeduction.CREATOR.createFromParcel(parcel))
            // A string sits between two serialized TextResource values, and either TextResource
            // may be null.
            15 -> FenneZoPriceTextResource(parcel.readSerializable() as TextResource?, parcel.readString(), parcel.readSerializable() as TextResource?)
            16 -> {
                val readString = parcel.readString()
                val readString1 = parcel.readString()
                // The date is read third but passed as Attachment's second argument, which is why
                // the earlier strings are held in locals. For a parcel holding a, b, d, c, the
                // call is Attachment(a, d, b, c).
                val date = parcel.readSerializable() as Date?
                Attachment(readString, date, readString1, parcel.readString())
            }
            17 -> TalviViaFieldUI(parcel.readString(), parcel.readString())
            18 -> {
                val readInt2 = parcel.readInt()
                val readInt3 = parcel.readInt()
                // The map size is read after the first int. A later entry overwrites an earlier
                // one with the same key, so the map can end up smaller than the count. A negative
                // count throws from the LinkedHashMap constructor.
                val linkedHashMap = LinkedHashMap<String?, TalviViaFieldUI?>(readInt3)
                for (i4 in 0 until readInt3) {
                    linkedHashMap.put(parcel.readString(), parcel.readParcelable<TalviViaFieldUI>(TalviViaFieldsState::class.java.classLoader))
                }
                // The second int comes after the map entries. For ints 3 and 2, followed by two
                // entries and then 7, the result is TalviViaFieldsState(3, 7, map of those
                // entries).
                TalviViaFieldsState(readInt2, parcel.readInt(), linkedHashMap)
            }
            // Location reads two strings, two doubles and four strings, then a Bundle loaded with
            // Location's class loader.
            19 -> Location(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readBundle(Location::class.java.classLoader))
            20 -> {
                val readString2 = parcel.readString()
                val readInt4 = parcel.readInt()
                // Options are read inline with WelnoZaOption.CREATOR and kept in read order. Equal
                // options collapse, so the set may hold fewer items than the count.
                val linkedHashSet = LinkedHashSet<WelnoZaOption>(readInt4)
                for (i5 in 0 until readInt4) {
                    linkedHashSet.add(WelnoZaOption.CREATOR.createFromParcel(parcel))
                }
                // WelnoZaOverrides follows the options inline with no presence flag, and a
                // trailing boolean comes after it.
                WelnoZa(readString2, linkedHashSet, WelnoZaOverrides.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            }
            21 -> WelnoZaEvent(parcel.readString(), parcel.readString(), parcel.readString())
            // Uses the same counted-set layout as case 20, but two strings come before it, and a
            // WelnoZaVisibility name comes after it that must match a constant or valueOf throws.
            22 -> {
                val readString3 = parcel.readString()
                val readString4 = parcel.readString()
                val readInt5 = parcel.readInt()
                val linkedHashSet2 = LinkedHashSet<WelnoZaOption>(readInt5)
                for (i6 in 0 until readInt5) {
                    linkedHashSet2.add(WelnoZaOption.CREATOR.createFromParcel(parcel))
                }
                WelnoZaField(readString3, readString4, linkedHashSet2, WelnoZaVisibility.valueOf(parcel.readString()!!))
            }
            23 -> ZalroRenCaller.valueOf(parcel.readString()!!)
            // LocationUiModel reads a string, two doubles, then three strings.
            24 -> LocationUiModel(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString())
            25 -> OnlineStatusState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readParcelable<OnlineStatusEvent>(OnlineStatusState::class.java.classLoader))
            // PayFooterState reads two nested parcelables, then a boolean.
            26 -> PayFooterState(parcel.readParcelable<PayFooterButtonState>(PayFooterState::class.java.classLoader), parcel.readParcelable<PayFooterInfoState>(PayFooterState::class.java.classLoader), parcel.readInt() != 0)
            27 -> {
                val readInt6 = parcel.readInt()
                val arrayList2 = ArrayList<Parcelable?>(readInt6)
                var i7 = 0
                // The loop hands the current index to ParcelListReader.readClassInto and continues
                // with whatever index it returns. It ends only when that index equals the count
                // exactly, and a count of 0 skips it.
                while (i7 != readInt6) {
                    i7 = ParcelListReader.readClassInto(PriceSummaryState::class.java, parcel, arrayList2, i7, 1)
                }
                // After the list come a Price read through readParcelable and an EWalletDeduction
                // behind a 0-means-null flag.
                PriceSummaryState(arrayList2, parcel.readParcelable<Price>(PriceSummaryState::class.java.classLoader), if (parcel.readInt() == 0) null else EWalletDeduction.CREATOR.createFromParcel(parcel))
            }
            28 -> {
                val readString5 = parcel.readString()
                val readString6 = parcel.readString()
                val readString7 = parcel.readString()
                val readInt7 = parcel.readInt()
                val arrayList3 = ArrayList<Subcategory>(readInt7)
                var i8 = 0
                // Same loop shape as case 27, but elements are built through Subcategory.CREATOR
                // rather than by class.
                while (i8 != readInt7) {
                    i8 = ParcelListReader.readCreatorInto(Subcategory.CREATOR, parcel, arrayList3, i8, 1)
                }
                // Category takes the three strings and the subcategory list in the order they were
                // read.
                Category(readString5, readString6, readString7, arrayList3)
            }
            else -> {
                // Every classId outside 0 to 28, negatives included, lands here and reads a
                // Subcategory: an int, three strings, then a counted list read with the same index
                // loop as case 27.
                val readInt8 = parcel.readInt()
                val readString8 = parcel.readString()
                val readString9 = parcel.readString()
                val readString10 = parcel.readString()
                val readInt9 = parcel.readInt()
                val arrayList4 = ArrayList<Parcelable?>(readInt9)
                var i9 = 0
                while (i9 != readInt9) {
                    i9 = ParcelListReader.readClassInto(Subcategory::class.java, parcel, arrayList4, i9, 1)
                }
                Subcategory(readInt8, readString8, readString9, readString10, arrayList4)
            }
        }
    }

    /**
     * A new id has to be added to both when blocks, since an id missing from either one falls
     * through to its Subcategory branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i2: Int): Array<Any?> {
        // Each branch creates a typed array of nulls. The unchecked cast to Array<Any?> succeeds
        // because JVM arrays are covariant, but storing an object of another type into the result
        // throws ArrayStoreException.
        return when (classId) {
            0 -> arrayOfNulls<AdCurrentState>(i2)
            1 -> arrayOfNulls<AdDocument>(i2)
            2 -> arrayOfNulls<AdSource>(i2)
            3 -> arrayOfNulls<AdVideo>(i2)
            4 -> arrayOfNulls<MapAd>(i2)
            5 -> arrayOfNulls<MapMode>(i2)
            6 -> arrayOfNulls<WidgetAdType>(i2)
            7 -> arrayOfNulls<ContactFormState>(i2)
            8 -> arrayOfNulls<DraftUI>(i2)
            9 -> arrayOfNulls<MessageState>(i2)
            10 -> arrayOfNulls<PredefinedMessageUI>(i2)
            11 -> arrayOfNulls<AccountUnblockedResult>(i2)
            12 -> arrayOfNulls<LoginAccountBlockedUnblockSuccessActionsTakenViewData>(i2)
            13 -> arrayOfNulls<TrustDeviceState>(i2)
            14 -> arrayOfNulls<PayEvent>(i2)
            15 -> arrayOfNulls<FenneZoPriceTextResource>(i2)
            16 -> arrayOfNulls<Attachment>(i2)
            17 -> arrayOfNulls<TalviViaFieldUI>(i2)
            18 -> arrayOfNulls<TalviViaFieldsState>(i2)
            19 -> arrayOfNulls<Location>(i2)
            20 -> arrayOfNulls<WelnoZa>(i2)
            21 -> arrayOfNulls<WelnoZaEvent>(i2)
            22 -> arrayOfNulls<WelnoZaField>(i2)
            23 -> arrayOfNulls<ZalroRenCaller>(i2)
            24 -> arrayOfNulls<LocationUiModel>(i2)
            25 -> arrayOfNulls<OnlineStatusState>(i2)
            26 -> arrayOfNulls<PayFooterState>(i2)
            27 -> arrayOfNulls<PriceSummaryState>(i2)
            28 -> arrayOfNulls<Category>(i2)
            else -> arrayOfNulls<Subcategory>(i2)
        } as Array<Any?>
    }
}
