/*
 * Bundles everything one ad card needs into a single Parcelable value: text and flags to show,
 * nested image, title, parameter, logo and rating types, and callbacks for taps on the card, its
 * save control, a store logo and the already-seen popup. The outer class gets its parcel code from
 * the Parcelize plugin, while each nested class except the AlreadySeenPlacement objects writes and
 * reads itself by hand, pairing writeToParcel with a CREATOR that reads the same fields in the
 * same order. Equality and hashing are written out for the outer class and for each hand-written
 * nested class, and callback fields take part in both through the function objects' own equals and
 * hashCode.
 */
package fr.ixvator.libraries.adcardfactory

import adcard.Highlight
import adcard.TransactionStatus

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.listingmodel.SellerInfo

import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * Immutable card model: every property is a val, so any change means building a new instance, for
 * example through the data class copy. id, image, adSeen, isSaved, the two press callbacks and
 * transactionStatus have no default and must always be passed; every other property defaults to
 * null, false, None or an empty callback.
 */
@SuppressWarnings("LongParameterList")
@Parcelize
data class AdCardInfo(
    val id: String,
    val image: Images,
    val title: Title? = null,
    val adParamInfo: AdParamInfo? = null,
    val proTag: Boolean = false,
    val price: UiPrice? = null,
    val pricePerSquareMeter: String? = null,
    val location: String? = null,
    val date: String? = null,
    val isUrgent: Boolean = false,
    val highlight: Highlight = Highlight.None,
    val isFeatured: Boolean = false,
    val isTopAd: Boolean = false,
    val category: String? = null,
    val shippingTag: Boolean = false,
    val securePaymentTag: Boolean = false,
    val isRecentUsedVehicleBadgeVisible: Boolean = false,
    val advisableHostTag: Boolean = false,
    val onlineBookingTag: Boolean = false,
    val serenityPackTag: Boolean = false,
    val adSeen: Boolean,
    val isSaved: Boolean,
    val adPressed: (String) -> Unit,
    val saveAdPressed: (String) -> Unit,
    val virtualVisitTag: Boolean = false,
    val videoTag: Boolean = false,
    val newTag: Boolean = false,
    val newAfterDate: Boolean = false,
    val employerName: String? = null,
    val isEasyApply: Boolean = false,
    val sellerInfo: SellerInfo? = null,
    val colors: List<Color?>? = null,
    val condition: String? = null,
    val transactionStatus: TransactionStatus,
    val isPaused: Boolean = false,
    val logo: AdCardInfo.Logo? = null,
    val cardWidth : CardWidth? = null,
    val alreadySeenPlacement: AlreadySeenPlacement = AlreadySeenPlacement.None,
    val alreadySeenPopupEnabled: Boolean = false,
    val onAlreadySeenPopupDisplayed: () -> Unit = {},
    val ratingInfo: RatingInfo? = null,
    val showHolidayContent: Boolean = false
) : Parcelable {

    // Compares every constructor property in declaration order and returns false at the first
    // mismatch. Function-typed fields (adPressed, saveAdPressed, onAlreadySeenPopupDisplayed) use
    // the function objects' own equals, so two cards built with separately created lambda objects
    // are unequal even when all displayed data match. A property added to the constructor must be
    // added here and to hashCode, in the same way, or equal cards could hash differently.
    override fun equals(other: Any?): Boolean {
        // Same instance: no need to walk the fields.
        if (this === other) return true
        // Also covers null, which is never an AdCardInfo.
        if (other !is AdCardInfo) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (adParamInfo != other.adParamInfo) return false
        if (proTag != other.proTag) return false
        if (price != other.price) return false
        if (pricePerSquareMeter != other.pricePerSquareMeter) return false
        if (location != other.location) return false
        if (date != other.date) return false
        if (isUrgent != other.isUrgent) return false
        if (highlight != other.highlight) return false
        if (isFeatured != other.isFeatured) return false
        if (isTopAd != other.isTopAd) return false
        if (category != other.category) return false
        if (shippingTag != other.shippingTag) return false
        if (securePaymentTag != other.securePaymentTag) return false
        if (isRecentUsedVehicleBadgeVisible != other.isRecentUsedVehicleBadgeVisible) return false
        if (advisableHostTag != other.advisableHostTag) return false
        if (onlineBookingTag != other.onlineBookingTag) return false
        if (serenityPackTag != other.serenityPackTag) return false
        if (adSeen != other.adSeen) return false
        if (isSaved != other.isSaved) return false
        // A new lambda object for the same action makes the card compare unequal from this line
        // onward.
        if (adPressed != other.adPressed) return false
        if (saveAdPressed != other.saveAdPressed) return false
        if (virtualVisitTag != other.virtualVisitTag) return false
        if (videoTag != other.videoTag) return false
        if (newTag != other.newTag) return false
        if (newAfterDate != other.newAfterDate) return false
        if (employerName != other.employerName) return false
        if (isEasyApply != other.isEasyApply) return false
        if (sellerInfo != other.sellerInfo) return false
        // List equality is element by element and in order; a null element only matches a null at
        // the same index, and two null lists are equal.
        if (colors != other.colors) return false
        if (condition != other.condition) return false
        if (transactionStatus != other.transactionStatus) return false
        if (isPaused != other.isPaused) return false
        if (logo != other.logo) return false
        if (cardWidth != other.cardWidth) return false
        if (alreadySeenPlacement != other.alreadySeenPlacement) return false
        if (alreadySeenPopupEnabled != other.alreadySeenPopupEnabled) return false
        if (onAlreadySeenPopupDisplayed != other.onAlreadySeenPopupDisplayed) return false
        // RatingInfo has its own equals, so two separately built ratings with the same score and
        // count match here.
        if (ratingInfo != other.ratingInfo) return false
        if (showHolidayContent != other.showHolidayContent) return false

        return true
    }

    // Folds the same properties equals checks, in the same order, with the usual multiply-by-31
    // step, so cards equal by equals hash equally; nullable fields add 0 when null. Example for
    // the first two steps: with id.hashCode() = 5 and image.hashCode() = 7, result becomes 31 * 5
    // + 7 = 162 before title is mixed in. Int overflow during the fold wraps around, which only
    // changes the hash value.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (adParamInfo?.hashCode() ?: 0)
        result = 31 * result + proTag.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (pricePerSquareMeter?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + isUrgent.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + isFeatured.hashCode()
        result = 31 * result + isTopAd.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + shippingTag.hashCode()
        result = 31 * result + securePaymentTag.hashCode()
        result = 31 * result + isRecentUsedVehicleBadgeVisible.hashCode()
        result = 31 * result + advisableHostTag.hashCode()
        result = 31 * result + onlineBookingTag.hashCode()
        result = 31 * result + serenityPackTag.hashCode()
        result = 31 * result + adSeen.hashCode()
        result = 31 * result + isSaved.hashCode()
        // Uses the lambda object's own hashCode, in line with how equals compares the callbacks.
        result = 31 * result + adPressed.hashCode()
        result = 31 * result + saveAdPressed.hashCode()
        result = 31 * result + virtualVisitTag.hashCode()
        result = 31 * result + videoTag.hashCode()
        result = 31 * result + newTag.hashCode()
        result = 31 * result + newAfterDate.hashCode()
        result = 31 * result + (employerName?.hashCode() ?: 0)
        result = 31 * result + isEasyApply.hashCode()
        result = 31 * result + (sellerInfo?.hashCode() ?: 0)
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + transactionStatus.hashCode()
        result = 31 * result + isPaused.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (cardWidth?.hashCode() ?: 0)
        result = 31 * result + (alreadySeenPlacement.hashCode())
        result = 31 * result + (alreadySeenPopupEnabled.hashCode())
        result = 31 * result + (onAlreadySeenPopupDisplayed.hashCode())
        // ratingInfo is nullable; Kotlin's hashCode extension on a nullable receiver gives 0 for
        // null, the same result as the ?: 0 form above.
        result = 31 * result + (ratingInfo.hashCode())
        result = 31 * result + showHolidayContent.hashCode()
        return result
    }

    // Where the already-seen marker goes, None being the card default. Each case is a Parcelize
    // data object, so parcelling stores no fields and reading back yields the same singleton,
    // which keeps == and when checks working after a round trip.
    sealed interface AlreadySeenPlacement : Parcelable {
        @Parcelize
        data object InContent : AlreadySeenPlacement, Parcelable
        @Parcelize
        data object OnImage : AlreadySeenPlacement, Parcelable
        @Parcelize
        data object None : AlreadySeenPlacement, Parcelable
    }

    // Parameter line of the card in one of three shapes. The base class has no parcel code of its
    // own; each subclass writes its own fields and has its own CREATOR, so an entry can only be
    // read back by the CREATOR of the subclass that wrote it.
    sealed class AdParamInfo : Parcelable {

        /**
         * Holds a list of arbitrary Serializable values, so every element must itself survive Java
         * serialization when the card is parcelled.
         */
        class MultiParamInfo(val paramInfoList: List<Serializable>) : AdParamInfo() {
            /**
             * Reads the count written first, then exactly that many values, building a list of
             * that size. Example: a parcel holding 2 followed by two serialized values gives a
             * two-element list; if count or order differed from writeToParcel, every later read in
             * the parcel would be shifted.
             */
            constructor(parcel: Parcel) : this(
                List(parcel.readInt()) {
                    // The cast throws if a null is read; writeToParcel only writes elements of a
                    // non-null list type.
                    parcel.readSerializable() as Serializable
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Element count first, then each element
                parcel.writeInt(paramInfoList.size)
                // One serialized entry per element, in list order, so the rebuilt list keeps the
                // same order.
                paramInfoList.forEach {
                    parcel.writeSerializable(it)
                }
            }

            /**
             * 0 means no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MultiParamInfo) return false

                // Order matters: the same values in a different order are unequal.
                if (paramInfoList != other.paramInfoList) return false

                return true
            }

            override fun hashCode(): Int {
                // Delegates to the list hash, consistent with the list-based equals.
                return paramInfoList.hashCode()
            }

            override fun toString(): String {
                return "MultiParamInfo(paramInfoList=$paramInfoList)"
            }

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
             * Parcel looks up by reflection to recreate this subclass.
             */
            companion object CREATOR : Parcelable.Creator<MultiParamInfo> {
                override fun createFromParcel(parcel: Parcel): MultiParamInfo {
                    // Delegates to the Parcel constructor so the read order sits next to the field
                    // declarations.
                    return MultiParamInfo(parcel)
                }

                override fun newArray(size: Int): Array<MultiParamInfo?> {
                    // Creator contract: an array of the requested size, filled with nulls.
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Text computed from Resources only when a caller invokes text with one, so string lookup
         * is left to whoever holds a Resources.
         */
        class TextInfoWithResources(
            val text: (Resources) -> String
        ) : AdParamInfo() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The function object itself is serialized, so the function given as text must be
                // a Serializable object for this cast and write to succeed.
                parcel.writeSerializable(text as Serializable)
            }

            override fun describeContents(): Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TextInfoWithResources) return false

                // Compared by the function object's equals, so wrappers around different lambda
                // objects are unequal even when both produce the same string.
                if (text != other.text) return false

                return true
            }

            override fun hashCode(): Int {
                return text.hashCode()
            }

            override fun toString(): String {
                return "TextInfoWithResources(text=$text)"
            }

            companion object CREATOR : Parcelable.Creator<TextInfoWithResources> {
                /**
                 * Unchecked because the cast only checks the one-argument function interface at
                 * run time, not the Resources and String types.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): TextInfoWithResources {
                    return TextInfoWithResources(
                        parcel.readSerializable() as (Resources) -> String
                    )
                }

                override fun newArray(size: Int): Array<TextInfoWithResources?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class TextInfo(
            val text: String
        ) : AdParamInfo() {
            /**
             * orEmpty turns a null read into a non-null text; writeToParcel always writes the
             * non-null text, so this only matters if the parcel holds a null here.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString().orEmpty()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
            }

            override fun describeContents(): Int {
                return 0
            }


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TextInfo) return false

                if (text != other.text) return false

                return true
            }

            override fun hashCode(): Int {
                return text.hashCode()
            }

            override fun toString(): String {
                return "TextInfo(text=$text)"
            }

            companion object CREATOR : Parcelable.Creator<TextInfo> {
                override fun createFromParcel(parcel: Parcel): TextInfo {
                    return TextInfo(parcel)
                }

                override fun newArray(size: Int): Array<TextInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Score and count shown on the card; nothing here checks that the score lies in any range or
    // that the count is non-negative.
    class RatingInfo (
        val ratingScoreOutOf5: Float,
        val ratingCount : Int,
    ): Parcelable {

        /**
         * Float then Int, the exact order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(ratingScoreOutOf5)
            parcel.writeInt(ratingCount)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RatingInfo) return false

            // compareTo rather than == so equality matches Float.hashCode: two NaN scores compare
            // equal, while 0.0f and -0.0f compare unequal and also hash differently.
            if (ratingScoreOutOf5.compareTo(
                other.ratingScoreOutOf5
            ) != 0) return false
            if (ratingCount != other.ratingCount) return false

            return true
        }

        override fun hashCode(): Int {
            // Float.hashCode works on the float's bit pattern, consistent with the compareTo check
            // in equals.
            var result = ratingScoreOutOf5.hashCode()
            result = 31 * result + ratingCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "RatingInfo(ratingScoreOutOf5=$ratingScoreOutOf5, ratingCount=$ratingCount)"
        }

        companion object CREATOR : Parcelable.Creator<RatingInfo> {
            override fun createFromParcel(parcel: Parcel): RatingInfo {
                return RatingInfo(parcel)
            }

            override fun newArray(size: Int): Array<RatingInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Title text plus whether the booster pack icon is shown with it.
    class Title(val text: String, val isBoosterPackIconVisible: Boolean) : Parcelable {
        /**
         * Text first, then an Int flag; only 1 decodes to true, any other value to false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readInt() == 1
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            // The flag travels as an Int, 1 for true and 0 for false, matching the decoding in the
            // Parcel constructor.
            parcel.writeInt(if (isBoosterPackIconVisible) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false

            if (text != other.text) return false
            if (isBoosterPackIconVisible != other.isBoosterPackIconVisible) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + isBoosterPackIconVisible.hashCode()
            return result
        }

        override fun toString(): String {
            return "Title(text=$text, isBoosterPackIconVisible=$isBoosterPackIconVisible)"
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                return Title(parcel)
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Image data for the card in three shapes, each with its own parcel format and CREATOR.
    sealed class Images : Parcelable {
        class Top(
            val url: String?
        ) : Images() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeString accepts null, so a missing url round-trips as null.
                parcel.writeString(url)
            }

            override fun describeContents(): Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Top) return false

                if (url != other.url) return false

                return true
            }

            override fun hashCode(): Int {
                // url is nullable; the nullable hashCode extension gives 0 for null.
                return url.hashCode()
            }

            override fun toString(): String {
                return "Top(url=$url)"
            }

            /**
             * Reads back the single nullable url, the only value writeToParcel writes.
             */
            companion object CREATOR : Parcelable.Creator<Top> {
                override fun createFromParcel(parcel: Parcel): Top {
                    return Top(parcel.readString())
                }

                override fun newArray(size: Int): Array<Top?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Featured(val urls: List<String>) : Images() {
            /**
             * A null list from the parcel becomes an empty list, so urls is never null.
             */
            constructor(parcel: Parcel) : this(parcel.createStringArrayList() ?: emptyList()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Written as a string list so createStringArrayList can rebuild it on the reading
                // side.
                parcel.writeStringList(urls)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Featured) return false

                if (urls !=
                    other.urls
                ) return false

                return true
            }

            override fun hashCode(): Int {
                return urls.hashCode()
            }

            override fun toString(): String {
                return "Featured(urls=$urls)"
            }

            companion object CREATOR : Parcelable.Creator<Featured> {
                override fun createFromParcel(parcel: Parcel): Featured {
                    return Featured(parcel)
                }

                override fun newArray(size: Int): Array<Featured?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Optional url together with an ImageSize.
         */
        class Left(val url: String?, val size: ImageSize) : Images() {

            /**
             * Shorthand that picks ImageSize.Portrait when only a url is given.
             */
            constructor(url: String?) : this(url, ImageSize.Portrait)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                // size is stored by its name, so reading depends on that name still existing in
                // ImageSize.
                parcel.writeString(size.name)
            }

            override fun describeContents(): Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Left) return false

                if (url != other.url) return false
                if (size != other.size) return false

                return true
            }

            override fun hashCode(): Int {
                var result = url.hashCode()
                result = 31 * result + size.hashCode()
                return result
            }

            override fun toString(): String {
                return "Left(url=$url, size=$size)"
            }


            companion object CREATOR : Parcelable.Creator<Left> {
                override fun createFromParcel(parcel: Parcel): Left {
                    // Reads url, then the size name, in write order; valueOf throws for a name
                    // with no matching constant rather than falling back to a default.
                    return Left(
                        parcel.readString(),
                        ImageSize.valueOf(parcel.readString().orEmpty())
                    )
                }

                override fun newArray(size: Int): Array<Left?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Store logo block, either tappable with a store id and press callback or display-only.
    sealed class Logo : Parcelable {

        class ClickableLogo(
            val storeId: String?,
            val storePressed: (String) -> Unit,
            val storeLogoURI: String?,
            val storeName: String?,
            val secondLine: String?
        ) : Logo() {

            /**
             * This order defines the parcel format; createFromParcel must read the same five
             * values in this order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(storeId)
                // The press callback is parcelled as a serialized object, so the function passed
                // as storePressed must be Serializable.
                parcel.writeSerializable(storePressed as Serializable)
                parcel.writeString(storeLogoURI)
                parcel.writeString(storeName)
                parcel.writeString(secondLine)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ClickableLogo) return false

                if (storeId != other.storeId) return false
                // Distinct lambda objects make two logos unequal even when every string matches.
                if (storePressed != other.storePressed) return false
                if (storeLogoURI != other.storeLogoURI) return false
                if (storeName != other.storeName) return false
                if (secondLine != other.secondLine) return false

                return true
            }

            override fun hashCode(): Int {
                // storeId is nullable; its hashCode extension gives 0 for null, as the ?: 0 form
                // does for the other fields.
                var result = storeId.hashCode()
                result = 31 * result + storePressed.hashCode()
                result = 31 * result + (storeLogoURI?.hashCode() ?: 0)
                result = 31 * result + (storeName?.hashCode() ?: 0)
                result = 31 * result + (secondLine?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ClickableLogo(storeId=$storeId, storePressed=$storePressed, storeLogoURI=$storeLogoURI, " +
                    "storeName=$storeName, secondLine=$secondLine)"
            }

            companion object CREATOR : Parcelable.Creator<ClickableLogo> {
                /**
                 * Unchecked because only the one-argument function interface is checked at run
                 * time, not the String parameter type.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ClickableLogo {
                    return ClickableLogo(
                        storeId = parcel.readString(),
                        storePressed = parcel.readSerializable() as (String) -> Unit,
                        storeLogoURI = parcel.readString(),
                        storeName = parcel.readString(),
                        secondLine = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ClickableLogo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Display-only logo: the same image and text fields as ClickableLogo, without the store id
         * or callback.
         */
        class NonClickableLogo(
            val storeLogoURI: String?,
            val storeName: String?,
            val secondLine: String?
        ) : Logo() {
            /**
             * Three nullable strings, read in the order writeToParcel writes them.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(storeLogoURI)
                parcel.writeString(storeName)
                parcel.writeString(secondLine)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NonClickableLogo) return false

                if (storeLogoURI != other.storeLogoURI) return false
                if (storeName != other.storeName) return false
                if (secondLine != other.secondLine) return false

                return true
            }

            /**
             * Each null field adds 0 to the multiply-by-31 fold, matching the null-aware
             * comparisons in equals.
             */
            override fun hashCode(): Int {
                var result = storeLogoURI?.hashCode() ?: 0
                result = 31 * result + (storeName?.hashCode() ?: 0)
                result = 31 * result + (secondLine?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "NonClickableLogo(storeLogoURI=$storeLogoURI, storeName=$storeName, secondLine=$secondLine)"
            }

            companion object CREATOR : Parcelable.Creator<NonClickableLogo> {
                override fun createFromParcel(parcel: Parcel): NonClickableLogo {
                    return NonClickableLogo(parcel)
                }

                override fun newArray(size: Int): Array<NonClickableLogo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
