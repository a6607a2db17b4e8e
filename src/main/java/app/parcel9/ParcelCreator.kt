/*
 * Rebuilds parcelled objects of one model class, chosen by the constructor's type number. Type 0
 * decodes a tagged record of numbered fields into PolygonOptions. Types 1 to 28 read their fields
 * in a fixed order, and any other number yields ShippingTypeAndPrice. Several branches call other
 * creators, such as SplitPaymentOrder.CREATOR, Item.CREATOR and Promotion.CREATOR, so nested
 * objects are read inline from the same Parcel. List fields are filled through
 * ParcelListReader.readInto until its returned index equals a count read just before, and newArray
 * uses the same numbering for its array element class.
 */
package app.parcel9

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.PromoCodeStatus
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions
import app.dispatch.ParcelListReader
import fr.ixvator.core.Price
import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import fr.ixvator.libraries.attachment.entity.AttachmentResult
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter.AttachmentState
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.paymentcore.model.EligiblePaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentPay.ThreeDsTwoCheckout
import fr.ixvator.libraries.paymentcore.model.SplitPaymentMethodUsed
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrderItem
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.p2pcore.models.AdBundleInfo
import fr.ixvator.p2pcore.models.Attribute
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.p2pcore.models.BuyerFee
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonItemType
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType
import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import fr.ixvator.p2pcore.models.Item
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.p2pcore.models.RenbeLioDataFromSearchAddressResult
import fr.ixvator.p2pcore.models.RenbeLioUserPersonalInformation
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import fr.ixvator.p2pcore.models.PricesV5
import fr.ixvator.p2pcore.models.PricesV6
import fr.ixvator.p2pcore.models.Promotion
import fr.ixvator.p2pcore.models.PurchaseItemType
import fr.ixvator.p2pcore.models.ShippingCost
import fr.ixvator.p2pcore.models.ShippingTypeAndPrice
import fr.ixvator.p2pcore.models.WarrantyCost
import app.offers.AdKind
import app.offers.PaymentMethod2
import app.config5.SafeParcelReader

/**
 * The type value is fixed for the creator's lifetime and picks the branch in both createFromParcel
 * and newArray. No type number is read from the parcel itself, so each number must be paired with
 * the class the writing side actually wrote.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
	/**
	 * Every branch except 0 depends on reading in exactly the order the writer wrote. Swapping two
	 * reads of the same kind silently swaps the values, and a mismatched kind shifts every later
	 * read.
	 */
	override fun createFromParcel(parcelIn: Parcel): Any? = when (type) {
		0 -> {
			// end is the absolute parcel position where this record stops. The loop below reads
			// one field per pass until dataPosition reaches it.
			val end = SafeParcelReader.validateObjectHeader(parcelIn)
			// A field absent from the parcel keeps its default here: zero, false, or null for
			// points and patternItems. nestedList is the exception and stays an empty list rather
			// than null.
			val nestedList = arrayListOf<Any?>()
			var floatField4 = 0.0f
			var patternItems: ArrayList<PatternItem?>? = null
			var intField5: Int = 0
			var intField6: Int = 0
			var flagField8 = false
			var flagField9 = false
			var flagField10 = false
			var intField11 = 0
			var floatField7 = 0.0f
			var points: ArrayList<LatLng?>? = null

			while (parcelIn.dataPosition() < end) {
				// The whole header int is passed on to each reader, while only its low part
				// selects the branch.
				val header = parcelIn.readInt()
				// the low 16 bits of the header hold the field id
				when (header.toChar()) {
					2.toChar() -> {
						points = SafeParcelReader.createTypedList(parcelIn, header, LatLng.CREATOR)
					}

					3.toChar() -> {
						val classLoader = ParcelCreator::class.java.getClassLoader()
						val size = SafeParcelReader.readSize(parcelIn, header)
						// The start of the field is remembered so the position can be moved
						// afterwards to start plus declared size. The next header is then found at
						// the declared boundary however much readList consumed. With size 0
						// nothing is read and nestedList stays empty.
						val dataPosition = parcelIn.dataPosition()
						if (size != 0) {
							parcelIn.readList(nestedList, classLoader)
							parcelIn.setDataPosition(dataPosition + size)
						}
					}

					4.toChar() -> floatField4 = SafeParcelReader.readFloat(parcelIn, header)
					5.toChar() -> intField5 = SafeParcelReader.readInt(parcelIn, header)
					6.toChar() -> intField6 = SafeParcelReader.readInt(parcelIn, header)
					7.toChar() -> floatField7 = SafeParcelReader.readFloat(parcelIn, header)
					8.toChar() -> flagField8 = SafeParcelReader.readBoolean(parcelIn, header)
					9.toChar() -> flagField9 = SafeParcelReader.readBoolean(parcelIn, header)
					10.toChar() -> flagField10 = SafeParcelReader.readBoolean(parcelIn, header)
					11.toChar() -> intField11 = SafeParcelReader.readInt(parcelIn, header)
					// Field ids 2 through 12 are all handled, and any other id, such as 1 or 13,
					// goes to skipUnknownField instead of failing the loop.
					12.toChar() -> patternItems = SafeParcelReader.createTypedList(parcelIn, header, PatternItem.CREATOR)
					else -> SafeParcelReader.skipUnknownField(parcelIn, header)
				}
			}
			// Runs once after the last field, with the same end that came from the object header.
			SafeParcelReader.ensureAtEnd(parcelIn, end)
			// The arguments are passed in field-id order, 2 through 12.
			PolygonOptions(
				points,
				nestedList,
				floatField4,
				intField5,
				intField6,
				floatField7,
				flagField8,
				flagField9,
				flagField10,
				intField11,
				patternItems
			)
		}

		// FenveTraInfo is read inline through its CREATOR with no presence marker. TimelineConfig
		// and LastModificationTime go through readParcelable with this class's loader, which reads
		// the class name written with each one.
		1 -> TimelineSharedData(
			FenveTraInfo.CREATOR.createFromParcel(parcelIn),
			parcelIn.readParcelable<Parcelable?>(TimelineSharedData::class.java.getClassLoader()) as TimelineConfig,
			parcelIn.readString(),
			parcelIn.readString(),
			parcelIn.readParcelable<Parcelable?>(TimelineSharedData::class.java.getClassLoader()) as LastModificationTime,
			parcelIn.readString(),
			parcelIn.readString(),
			parcelIn.readString()
		)

		// Each of the three booleans is stored as an int, and any nonzero value counts as true, so
		// a stored 2 reads as true.
		2 ->
			AttachmentState(
				parcelIn.readParcelable<Parcelable?>(AttachmentState::class.java.getClassLoader()) as AttachmentResult,
				(parcelIn.readInt() != 0),
				(parcelIn.readInt() != 0),
				(parcelIn.readInt() != 0)
			)

		// The enum is read by its name. A null string fails the !! check, and a name not defined
		// in PaymentMethod2 makes valueOf throw IllegalArgumentException.
		3 -> EligiblePaymentMethod(
			PaymentMethod2.valueOf(parcelIn.readString()!!),
			parcelIn.readParcelable<Parcelable?>(EligiblePaymentMethod::class.java.getClassLoader()) as Price
		)

		4 -> {
			ThreeDsTwoCheckout(
				parcelIn.readString(),
				parcelIn.readString(),
				parcelIn.readString(),
				parcelIn.readString()
			)
		}

		5 -> {
			// The Price is read before the method name, which is the reverse of the constructor's
			// argument order. The writer must therefore put the Price first.
			val price =
				parcelIn.readParcelable<Parcelable?>(SplitPaymentMethodUsed::class.java.getClassLoader()) as Price
			SplitPaymentMethodUsed(
				PaymentMethod2.valueOf(parcelIn.readString()!!),
				price
			)
		}

		6 -> {
			val firstString = parcelIn.readString()
			val secondString = parcelIn.readString()
			val firstPrice =
				parcelIn.readParcelable<Parcelable?>(SplitPaymentOrder::class.java.getClassLoader()) as Price
			val secondPrice =
				parcelIn.readParcelable<Parcelable?>(SplitPaymentOrder::class.java.getClassLoader()) as Price
			val adKind = AdKind.valueOf(parcelIn.readString()!!)
			// Worked case: with itemCount 2, readInto is called from index 0 until it returns 2.
			// The != test ends the loop only when the returned index lands exactly on the count.
			val itemCount = parcelIn.readInt()
			val items = ArrayList<SplitPaymentOrderItem>(itemCount)
			var itemIndex = 0
			while (itemIndex != itemCount) {
				itemIndex = ParcelListReader.readInto(
					SplitPaymentOrderItem.CREATOR,
					parcelIn,
					items,
					itemIndex,
					1
				)
			}
			// The second count sits directly after the last item and is read only once the item
			// loop has finished.
			val methodCount = parcelIn.readInt()
			val methodsUsed = ArrayList<SplitPaymentMethodUsed>(methodCount)
			var methodIndex = 0
			while (methodIndex != methodCount) {
				methodIndex = ParcelListReader.readInto(
					SplitPaymentMethodUsed.CREATOR,
					parcelIn,
					methodsUsed,
					methodIndex,
					1
				)
			}
			SplitPaymentOrder(
				firstString,
				secondString,
				firstPrice,
				secondPrice,
				adKind,
				items,
				methodsUsed
			)
		}

		7 -> SplitPaymentOrderItem(
			parcelIn.readString(),
			parcelIn.readString()
		)

		8 -> {
			// The whole SplitPaymentOrder is read inline first, including both of its nested
			// lists, so the eligible-method count comes after all of it.
			val order = SplitPaymentOrder.CREATOR.createFromParcel(parcelIn)
			val methodCount = parcelIn.readInt()
			val eligibleMethods = ArrayList<EligiblePaymentMethod>(methodCount)
			var index = 0
			while (index != methodCount) {
				index = ParcelListReader.readInto(
					EligiblePaymentMethod.CREATOR,
					parcelIn,
					eligibleMethods,
					index,
					1
				)
			}
			SplitPaymentTransactionData(
				order,
				eligibleMethods
			)
		}

		// A single int flag, where nonzero means true.
		9 -> AdBundleInfo(
			(parcelIn.readInt() != 0)
		)

		10 -> Attribute(
			parcelIn.readString()
		)

		// Two ints, passed in the order they were read.
		11 -> ObmeNoTier(
			parcelIn.readInt(),
			parcelIn.readInt()
		)

		12 -> {
			// The flag comes before the tier count, and the tiers are then read one by one through
			// ObmeNoTier.CREATOR.
			val isActive = (parcelIn.readInt() != 0)
			val tierCount = parcelIn.readInt()
			val tiers = ArrayList<ObmeNoTier>(tierCount)
			var index = 0
			while (index != tierCount) {
				index = ParcelListReader.readInto(
					ObmeNoTier.CREATOR,
					parcelIn,
					tiers,
					index,
					1
				)
			}
			BundleSellerDiscounts(
				isActive,
				tiers
			)
		}

		// Three Prices are read in a row, each with its class name, through this class's loader.
		13 -> BuyerFee(
			parcelIn.readParcelable<Parcelable?>(BuyerFee::class.java.getClassLoader()) as Price,
			parcelIn.readParcelable<Parcelable?>(BuyerFee::class.java.getClassLoader()) as Price,
			parcelIn.readParcelable<Parcelable?>(BuyerFee::class.java.getClassLoader()) as Price
		)

		// This and the other valueOf branches rebuild an enum constant from its name string and
		// follow the same null and unknown-name rule as branch 3.
		14 -> CancellationConfirmationNextFlowType.valueOf(parcelIn.readString()!!)
		15 -> CancellationReasonItemType.valueOf(parcelIn.readString()!!)
		16 -> CancellationReasonPartnerType.valueOf(parcelIn.readString()!!)
		// Two doubles, read in the order they were written.
		17 -> Coordinates(
			parcelIn.readDouble(),
			parcelIn.readDouble()
		)

		18 -> {
			val text = parcelIn.readString()
			// Like the other lists, the count is read right after the text, then readInto fills
			// reasons until the index reaches it.
			val reasonCount = parcelIn.readInt()
			val reasons = ArrayList<IncidentReasonUi>(reasonCount)
			var index = 0
			while (index != reasonCount) {
				index = ParcelListReader.readInto(IncidentReasonUi.CREATOR, parcelIn, reasons, index, 1)
			}
			IncidentInformation(
				text,
				reasons
			)
		}

		// Two strings come before the two int-encoded booleans.
		19 -> IncidentReasonUi(
			parcelIn.readString(),
			parcelIn.readString(),
			(parcelIn.readInt() != 0),
			(parcelIn.readInt() != 0)
		)

		20 -> ItemType.valueOf(parcelIn.readString()!!)
		21 -> {
			RenbeLioDataFromSearchAddressResult(
				parcelIn.readString(),
				(parcelIn.readInt() != 0)
			)
		}

		// Three strings are followed by one int flag, where nonzero means true.
		22 -> RenbeLioUserPersonalInformation(
			parcelIn.readString(),
			parcelIn.readString(),
			parcelIn.readString(),
			(parcelIn.readInt() != 0)
		)

		23 -> PickupPointsMapSource.valueOf(parcelIn.readString()!!)
		// Item, BuyerFee, ShippingCost and Promotion are read inline with no null marker, so each
		// one must be present. Only the Price between them goes through readParcelable.
		24 -> PricesV5(
			Item.CREATOR.createFromParcel(parcelIn),
			BuyerFee.CREATOR.createFromParcel(parcelIn),
			ShippingCost.CREATOR.createFromParcel(parcelIn),
			parcelIn.readParcelable<Parcelable?>(PricesV5::class.java.getClassLoader()) as Price,
			Promotion.CREATOR.createFromParcel(parcelIn),
			parcelIn.readString()
		)

		25 -> {
			// The first five reads match the PricesV5 layout, and two strings follow instead of
			// one.
			val item = Item.CREATOR.createFromParcel(parcelIn)
			val buyerFee = BuyerFee.CREATOR.createFromParcel(parcelIn)
			val shippingCost = ShippingCost.CREATOR.createFromParcel(parcelIn)
			val price =
				parcelIn.readParcelable<Parcelable?>(PricesV6::class.java.getClassLoader()) as Price
			val promotion = Promotion.CREATOR.createFromParcel(parcelIn)
			val firstString = parcelIn.readString()
			val secondString = parcelIn.readString()
			// The last argument reads a presence int after both strings. A value of 0 gives a null
			// WarrantyCost, and any other value reads one inline.
			PricesV6(
				item,
				buyerFee,
				shippingCost,
				price,
				promotion,
				firstString,
				secondString,
				if (parcelIn.readInt() == 0) null else WarrantyCost.CREATOR.createFromParcel(parcelIn)
			)
		}

		26 -> {
			// An int flag comes before the status. When it is 0 no string is read at all, so the
			// two Prices start right after the flag.
			val promoCodeStatus = if (parcelIn.readInt() == 0) {
				null
			} else {
				PromoCodeStatus.valueOf(
					parcelIn.readString()!!
				)
			}
			val firstPrice =
				parcelIn.readParcelable<Parcelable?>(Promotion::class.java.getClassLoader()) as Price
			val secondPrice =
				parcelIn.readParcelable<Parcelable?>(Promotion::class.java.getClassLoader()) as Price
			Promotion(
				promoCodeStatus,
				firstPrice,
				secondPrice,
				parcelIn.readString()
			)
		}

		27 -> PurchaseItemType.valueOf(parcelIn.readString()!!)
		// Three Prices are read in a row through readParcelable with this class's loader.
		28 -> ShippingCost(
			parcelIn.readParcelable<Parcelable?>(ShippingCost::class.java.getClassLoader()) as Price,
			parcelIn.readParcelable<Parcelable?>(
				ShippingCost::class.java.getClassLoader()
			) as Price,
			parcelIn.readParcelable<Parcelable?>(ShippingCost::class.java.getClassLoader()) as Price
		)

		else -> {
			// The string is read first although it is passed second. This branch also catches
			// every type number outside 0 to 28, such as 29 or -1.
			val text = parcelIn.readString()
			ShippingTypeAndPrice(
				parcelIn.readParcelable<Parcelable?>(ShippingTypeAndPrice::class.java.getClassLoader()) as Price,
				text
			)
		}
	}


	/**
	 * The unchecked cast holds because each branch builds an array whose element class matches
	 * what createFromParcel returns for the same number, and the result of the when is cast once
	 * at the end.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<Any?> = when (type) {
		// Uses the same numbering as createFromParcel, so type 13 gives a BuyerFee array and any
		// unlisted number falls back to ShippingTypeAndPrice.
		0 -> arrayOfNulls<PolygonOptions?>(size)
		1 -> arrayOfNulls<TimelineSharedData?>(size)
		2 -> arrayOfNulls<AttachmentState?>(size)
		3 -> arrayOfNulls<EligiblePaymentMethod?>(size)
		4 -> arrayOfNulls<ThreeDsTwoCheckout?>(size)
		5 -> arrayOfNulls<SplitPaymentMethodUsed?>(size)
		6 -> arrayOfNulls<SplitPaymentOrder?>(size)
		7 -> arrayOfNulls<SplitPaymentOrderItem?>(size)
		8 -> arrayOfNulls<SplitPaymentTransactionData?>(size)
		9 -> arrayOfNulls<AdBundleInfo?>(size)
		10 -> arrayOfNulls<Attribute?>(size)
		11 -> arrayOfNulls<ObmeNoTier?>(size)
		12 -> arrayOfNulls<BundleSellerDiscounts?>(size)
		13 -> arrayOfNulls<BuyerFee?>(size)
		14 -> arrayOfNulls<CancellationConfirmationNextFlowType?>(size)
		15 -> arrayOfNulls<CancellationReasonItemType?>(size)
		16 -> arrayOfNulls<CancellationReasonPartnerType?>(size)
		17 -> arrayOfNulls<Coordinates?>(size)
		18 -> arrayOfNulls<IncidentInformation?>(size)
		19 -> arrayOfNulls<IncidentReasonUi?>(size)
		20 -> arrayOfNulls<ItemType?>(size)
		21 -> arrayOfNulls<RenbeLioDataFromSearchAddressResult?>(size)
		22 -> arrayOfNulls<RenbeLioUserPersonalInformation?>(size)
		23 -> arrayOfNulls<PickupPointsMapSource?>(size)
		24 -> arrayOfNulls<PricesV5?>(size)
		25 -> arrayOfNulls<PricesV6?>(size)
		26 -> arrayOfNulls<Promotion?>(size)
		27 -> arrayOfNulls<PurchaseItemType?>(size)
		28 -> arrayOfNulls<ShippingCost?>(size)
		else -> arrayOfNulls<ShippingTypeAndPrice?>(size)
	} as Array<Any?>
}
