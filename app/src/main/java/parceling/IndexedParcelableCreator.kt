/*
 * Rebuilds one of three models from a Parcel, chosen by the int the creator was built with. Both
 * createFromParcel and newArray branch on that value, and any other value throws
 * IllegalArgumentException from both. A nullable field is read as an int flag, where 0 means null,
 * followed by the value when the flag is nonzero. The unchecked cast to T holds only while T is
 * the class that the chosen kind builds.
 */
package parceling

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.common.LatLng
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import app.offers.OfferKind
import fr.ixvator.usecases.paymentusecase.model.Card
import fr.ixvator.usecases.paymentusecase.model.CardBrand

/**
 * Creator shared by the pub models and the payment card, [kind] selects the model read (10: PubCategory,
 * 11: PubRequest, 12: Card, the values their CREATORs pass); each case reads the fields in the order the model's
 * writeToParcel writes them. Its users name it here, nothing in the tree declared it.
 */
@Suppress("UNCHECKED_CAST")
class IndexedParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // parentCategory is read as two ints, a flag and then the value: flag 1 with value 0 gives
        // false, and flag 0 gives null without reading a second int.
        10 -> PubCategory(
            categoryId = parcel.readString()!!,
            name = parcel.readString(),
            parentCategory = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )
        // A field read out of order with the writer shifts every later field, so an added field
        // must sit at the same position in both.
        11 -> PubRequest(
            unitId = parcel.readString()!!,
            position = parcel.readInt(),
            keyValues = if (parcel.readInt() == 0) {
                null
            } else {
                // A count comes first and then that many items: a count of 2 reads two
                // parcelables, and a null item fails the !!.
                List(parcel.readInt()) { parcel.readParcelable<Parcelable>(PubRequest::class.java.classLoader)!! }
            },
            pubType = if (parcel.readInt() == 0) null else PubType.valueOf(parcel.readString()!!),
            isTablet = parcel.readInt() != 0,
            categoryName = parcel.readString(),
            categoryId = parcel.readString(),
            categoryParentName = parcel.readString(),
            categoryParentId = parcel.readString(),
            userGeolocation = parcel.readParcelable(LatLng::class.java.classLoader),
            isPersonalizedAdsAllowed = parcel.readInt() != 0,
            contentUrl = parcel.readString(),
            region = parcel.createStringArrayList()!!,
            isCarouselAvailableInListing = parcel.readInt() != 0,
        )
        // adyenType reads a flag and then an enum name, and valueOf throws when OfferKind has no
        // constant with that name.
        12 -> Card(
            holderName = parcel.readString()!!,
            number = parcel.readString()!!,
            expiryMonth = parcel.readString()!!,
            expiryYear = parcel.readString()!!,
            cryptogram = parcel.readString()!!,
            adyenType = if (parcel.readInt() == 0) null else OfferKind.valueOf(parcel.readString()!!),
            brand = parcel.readParcelable(CardBrand::class.java.classLoader),
        )
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        10 -> arrayOfNulls<PubCategory>(size)
        11 -> arrayOfNulls<PubRequest>(size)
        12 -> arrayOfNulls<Card>(size)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as Array<T?>
}
