/*
 * Rebuilds objects from an Android Parcel for twenty-nine numbered kinds plus a fallback, all
 * through one Parcelable.Creator whose kind value picks the type to read and the array type to
 * allocate. Parcel reads are positional, so createFromParcel reads each field in the exact order
 * the matching writer wrote it. Nested values are read inline through their own CREATOR, and
 * nullable values are preceded by an int presence flag. newArray uses the same kind mapping so
 * that single objects and arrays agree.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.transaction.FeesPayer
import app.transaction.PaymentMethod2
import app.transaction.TransactionStatus
import ad.metadata.ExpertiseLevel
import collections.toListOrDefault
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.CyvaZaStatus
import fr.ixvator.core.vehicle.Warranty
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adreport.AdReportReasonDescription
import fr.ixvator.features.adreport.AdReportReasonOption
import fr.ixvator.features.adreport.Type
import fr.ixvator.features.deletead.models.DeletionPage.Holidays.WithoutOnlineBooking
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.SizeOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.negotiation.entities.Item
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState.Error.AlreadyReported
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState.Error.Generic
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterState
import java.util.UUID
import pairs.Pair2

/** Parcelable creator shared by several types; [kind] selects the type to read. */
class TypedParcelCreator(
	@JvmField val kind: Int,
) : Parcelable.Creator<Any> {

	/**
	 * Each branch must consume exactly the bytes its type wrote, because a branch that reads too
	 * few or too many leaves the position wrong for whatever the caller reads next. Kotlin
	 * evaluates constructor arguments left to right, so the argument order here is the read order.
	 */
	@Suppress("LongMethod", "CyclomaticComplexMethod")
	override fun createFromParcel(parcel: Parcel): Any {
		// The kind is fixed for each creator instance, and any value outside 0..28, including a
		// negative one, falls through to the last branch.
		return when (kind) {
			0 -> {
				// The int is read and dropped only to move the read position past it, and the
				// shared WithoutOnlineBooking object is returned instead of a new instance.
				parcel.readInt()
				WithoutOnlineBooking
			}

			// PackageSizeUiModel is read inline with no flag, then two ints, then a boolean stored
			// as an int where any nonzero value is true, so 2 gives true.
			1 -> FormatSizeUIModel(
				PackageSizeUiModel.CREATOR.createFromParcel(parcel),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt() != 0
			)

			// The enum is stored by its name, so a null string throws NullPointerException at !!,
			// and a name that is not in PackageSizeUiModel makes valueOf throw
			// IllegalArgumentException.
			2 -> PackageSizeUiModel.valueOf(
				parcel.readString()!!
			)

			// Each nullable field is a flag int followed by the value only when the flag is
			// nonzero. For example, flag 0 and then flag 1 gives a null first field and reads one
			// WeightRangeUIModel.
			3 -> PackageTagsInfoState(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else WeightRangeUIModel.CREATOR.createFromParcel(
					parcel
				)
			)

			// Each list is a count int followed by that many elements, so a count of 0 gives an
			// empty list and a negative count makes List throw IllegalArgumentException. Unlike
			// the flagged fields, the lists, the required parcelable and the three
			// SizeOptionsUiModel values have no presence flag.
			4 -> ShippingOptionsUiModel(
				parcel.readString(),
				if (parcel.readInt() == 0) null else ShippingWeightUIModel.CREATOR.createFromParcel(
					parcel
				),
				if (parcel.readInt() == 0) null else ShippingWeightUIModel.CREATOR.createFromParcel(
					parcel
				),
				if (parcel.readInt() == 0) null else PackageSizeUiModel.CREATOR.createFromParcel(
					parcel
				),
				List(
					parcel.readInt()
				) { ShippingWeightUIModel.CREATOR.createFromParcel(parcel) },
				parcel.readInt() != 0,
				List(
					parcel.readInt()
				) { parcel.readParcelable(ShippingOptionsUiModel::class.java.classLoader) },
				List(
					parcel.readInt()
				) { parcel.readParcelable(ShippingOptionsUiModel::class.java.classLoader) },
				List(
					parcel.readInt()
				) { FormatSizeUIModel.CREATOR.createFromParcel(parcel) },
				parcel.readParcelable(
					ShippingOptionsUiModel::class.java.classLoader
				)!!,
				SizeOptionsUiModel.CREATOR.createFromParcel(parcel),
				SizeOptionsUiModel.CREATOR.createFromParcel(parcel),
				SizeOptionsUiModel.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else PackageTagsInfoState.CREATOR.createFromParcel(
					parcel
				)
			)

			// A long is followed by two booleans, each stored as an int.
			5 -> ShippingWeightUIModel(
				parcel.readLong(),
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)

			// The first list reads its elements inline through ShippingWeightUIModel.CREATOR,
			// while the other two use readParcelable, which reads a class name before each element
			// and resolves it with this class's loader.
			6 -> SizeOptionsUiModel(
				List(
					parcel.readInt()
				) { ShippingWeightUIModel.CREATOR.createFromParcel(parcel) },
				List(
					parcel.readInt()
				) { parcel.readParcelable(SizeOptionsUiModel::class.java.classLoader) },
				List(
					parcel.readInt()
				) { parcel.readParcelable(SizeOptionsUiModel::class.java.classLoader) }
			)

			// There are six parcelables, and each is required to be non-null by !!, so a null
			// written in any of the slots fails here.
			7 -> BookingsStates(
				parcel.readParcelable(
					BookingsStates::class.java.classLoader
				)!!,
				parcel.readParcelable(
					BookingsStates::class.java.classLoader
				)!!,
				parcel.readParcelable(
					BookingsStates::class.java.classLoader
				)!!,
				parcel.readParcelable(
					BookingsStates::class.java.classLoader
				)!!,
				parcel.readParcelable(
					BookingsStates::class.java.classLoader
				)!!,
				parcel.readParcelable(
					BookingsStates::class.java.classLoader
				)!!
			)

			// Eleven required strings and one required parcelable come first, and the optional
			// ExpertiseLevel is a flag followed, only when the flag is nonzero, by the enum name.
			8 -> HostFenneZoUiModel(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readParcelable(
					HostFenneZoUiModel::class.java.classLoader
				)!!,
				parcel.readInt(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else ExpertiseLevel.valueOf(parcel.readString()!!),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt(),
				parcel.readInt() != 0
			)

			// Both strings and the parcelable may be null here, while the last int is optional
			// behind its own flag.
			9 -> Item(
				parcel.readString(),
				parcel.readString(),
				parcel.readParcelable(Item::class.java.classLoader),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)

			10 -> NegotiationBundleItemUiModel(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)

			// The Item is read inline with no flag, so it is always present, while the two
			// parcelables after it may be null.
			11 -> NegotiationOfferPageData(
				Item.CREATOR.createFromParcel(parcel),
				parcel.readParcelable(
					NegotiationOfferPageData::class.java.classLoader
				),
				parcel.readParcelable(
					NegotiationOfferPageData::class.java.classLoader
				)
			)

			// The same name-based enum rule as kind 2 applies here.
			12 -> JobFormAction.valueOf(
				parcel.readString()!!
			)

			13 -> CategoryFilterItem(
				parcel.readString(),
				parcel.readString()
			)

			// The elements are read inline through CategoryFilterItem.CREATOR, and the resulting
			// list goes through toListOrDefault before it reaches the constructor.
			14 -> CategoryFilterState(
				List(
					parcel.readInt()
				) { CategoryFilterItem.CREATOR.createFromParcel(parcel) }.toListOrDefault()
			)

			// Prices and CyvaZaStatus are inlined without a presence flag, so they are
			// always present. The final list has a presence flag followed by a count, so null and
			// empty stay distinct. For example, flag 1 with count 0 gives an empty list, while
			// flag 0 gives null.
			15 -> Agreement(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				TransactionStatus.valueOf(parcel.readString()!!),
				parcel.readString(),
				Price.CREATOR.createFromParcel(parcel),
				Price.CREATOR.createFromParcel(parcel),
				Price.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				PaymentMethod2.valueOf(parcel.readString()!!),
				Price.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WarrantyType.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Warranty.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else FeesPayer.valueOf(parcel.readString()!!),
				Price.CREATOR.createFromParcel(parcel),
				CyvaZaStatus.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else List(
					parcel.readInt()
				) { PaymentMethod2.valueOf(parcel.readString()!!) }
			)

			// The Price is optional behind a flag. The last value is a nullable Boolean stored as
			// two ints: flag 0 gives null, flag 1 then 0 gives false, and flag 1 then 5 gives
			// true.
			16 -> VehicleAdInfo(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)

			// There are two booleans, each true for any nonzero int.
			17 -> CyvaZaStatus(
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)

			18 -> {
				// The price is read into a local first because it comes before the int in the
				// parcel but is the second constructor argument, and inlining it would swap the
				// two reads.
				val price = Price.CREATOR.createFromParcel(parcel)
				Warranty(
					parcel.readInt(),
					price
				)
			}

			// For example, a price, then flag 1 and 12 for the optional int, then 0 for false,
			// then flag 0 gives a WarrantyChoice with the int 12, false and a null warranty.
			19 -> WarrantyChoice(
				Price.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else Warranty.CREATOR.createFromParcel(parcel)
			)

			// One Price and four WarrantyChoice values are all read inline without flags, so all
			// five must always have been written.
			20 -> WarrantyChoicesDisplay(
				Price.CREATOR.createFromParcel(parcel),
				WarrantyChoice.CREATOR.createFromParcel(parcel),
				WarrantyChoice.CREATOR.createFromParcel(parcel),
				WarrantyChoice.CREATOR.createFromParcel(parcel),
				WarrantyChoice.CREATOR.createFromParcel(parcel)
			)

			// The same name-based enum rule as kind 2 applies here.
			21 -> WarrantyType.valueOf(
				parcel.readString()!!
			)

			22 -> {
				// The int is written before the last string but passed last.
				val first = parcel.readString()!!
				val second = parcel.readString()!!
				val third = parcel.readString()!!
				val fourth = parcel.readString()!!
				val fifth = parcel.readString()!!
				val number = parcel.readInt()
				// The locals fix the read order because arguments are evaluated left to right, and
				// the sixth string is read only here, after number.
				CompanyArgs(
					first,
					second,
					third,
					fourth,
					fifth,
					parcel.readString()!!,
					number
				)
			}

			// The reason description is optional behind a flag, while the Type after it is read
			// inline and is always present.
			23 -> AdReportOption(
				parcel.readString()!!,
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else AdReportReasonDescription.CREATOR.createFromParcel(
					parcel
				),
				Type.CREATOR.createFromParcel(parcel)
			)

			// The third value is a Java-serialized object cast to Pair2 without checking its type
			// arguments. A stored object of another class throws ClassCastException, and a null
			// makes the cast fail.
			24 -> AdReportReasonDescription(
				parcel.readString(),
				parcel.readString(),
				parcel.readSerializable() as Pair2<String, String>
			)

			// The list holds more AdReportReasonOption values read through the same creator, so
			// nested options are read depth-first, each with its own count, and a count of 0 ends
			// that branch.
			25 -> AdReportReasonOption(
				parcel.readString()!!,
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else AdReportReasonDescription.CREATOR.createFromParcel(
					parcel
				),
				List(
					parcel.readInt()
				) { AdReportReasonOption.CREATOR.createFromParcel(parcel) }
			)

			// The same name-based enum rule as kind 2 applies here.
			26 -> Type.valueOf(
				parcel.readString()!!
			)

			// Both strings are required.
			27 -> CityZipCode(
				parcel.readString()!!,
				parcel.readString()!!
			)

			28 -> {
				// As with kind 0, the int is discarded and the shared AlreadyReported object is
				// returned.
				parcel.readInt()
				AlreadyReported
			}

			else -> Generic(
				parcel.readSerializable() as UUID
			)
		}
	}

	/**
	 * Each kind allocates an all-null array of its own element type, and the unchecked cast
	 * changes only the static type. The JVM still checks stores, so putting an object of another
	 * type into the array throws ArrayStoreException.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun newArray(
		size: Int,
	): Array<Any?> {
		// This must follow the same kind mapping as createFromParcel, and unknown kinds fall back
		// to Generic arrays just as the read path falls back to Generic.
		return when (kind) {
			0 -> arrayOfNulls<WithoutOnlineBooking>(
				size
			)

			1 -> arrayOfNulls<FormatSizeUIModel>(
				size
			)

			2 -> arrayOfNulls<PackageSizeUiModel>(
				size
			)

			3 -> arrayOfNulls<PackageTagsInfoState>(
				size
			)

			4 -> arrayOfNulls<ShippingOptionsUiModel>(
				size
			)

			5 -> arrayOfNulls<ShippingWeightUIModel>(
				size
			)

			6 -> arrayOfNulls<SizeOptionsUiModel>(
				size
			)

			7 -> arrayOfNulls<BookingsStates>(
				size
			)

			8 -> arrayOfNulls<HostFenneZoUiModel>(
				size
			)

			9 -> arrayOfNulls<Item>(
				size
			)

			10 -> arrayOfNulls<NegotiationBundleItemUiModel>(
				size
			)

			11 -> arrayOfNulls<NegotiationOfferPageData>(
				size
			)

			12 -> arrayOfNulls<JobFormAction>(
				size
			)

			13 -> arrayOfNulls<CategoryFilterItem>(
				size
			)

			14 -> arrayOfNulls<CategoryFilterState>(
				size
			)

			15 -> arrayOfNulls<Agreement>(
				size
			)

			16 -> arrayOfNulls<VehicleAdInfo>(
				size
			)

			17 -> arrayOfNulls<CyvaZaStatus>(
				size
			)

			18 -> arrayOfNulls<Warranty>(
				size
			)

			19 -> arrayOfNulls<WarrantyChoice>(
				size
			)

			20 -> arrayOfNulls<WarrantyChoicesDisplay>(
				size
			)

			21 -> arrayOfNulls<WarrantyType>(
				size
			)

			22 -> arrayOfNulls<CompanyArgs>(
				size
			)

			23 -> arrayOfNulls<AdReportOption>(
				size
			)

			24 -> arrayOfNulls<AdReportReasonDescription>(
				size
			)

			25 -> arrayOfNulls<AdReportReasonOption>(
				size
			)

			26 -> arrayOfNulls<Type>(
				size
			)

			27 -> arrayOfNulls<CityZipCode>(
				size
			)

			28 -> arrayOfNulls<AlreadyReported>(
				size
			)

			else -> arrayOfNulls<Generic>(
				size
			)
		} as Array<Any?>
	}
}
