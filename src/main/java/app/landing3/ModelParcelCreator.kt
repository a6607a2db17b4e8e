/*
 * Rebuilds many unrelated parcelable models from a Parcel through one Parcelable.Creator, where
 * the kind fixed at construction picks which model createFromParcel reads and which array type
 * newArray allocates. Each branch reads fields in a fixed order that must match the order the
 * model wrote them, since a Parcel carries no field names. Field-less objects still consume one
 * int, nullable values follow a presence int, and lists are prefixed by their size. Any kind
 * outside 0 to 28 falls through to SellerOfferPageState.
 */
package app.landing3

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import util.checks.Preconditions
import app.dispatch.ParcelListReader
import app.promotion.PromotionType
import app.telmerex.state.ContactAction
import fr.ixvator.common.android.TextResource
import fr.ixvator.ixbevel.iban.update.entities.IbanEditCode
import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi
import fr.ixvator.core.Price
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.AdMediaData
import fr.ixvator.features.discoveryp2pvehicle.model.SpotlightUi
import fr.ixvator.features.f2fnegotiation.entities.OfferAmountState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageDataState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState
import fr.ixvator.features.f2fnegotiation.entities.SendOfferButtonState
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import fr.ixvator.features.realestate.leadform.state.DisplayMultiContactInfo
import fr.ixvator.features.realestate.leadform.state.DownloadDocumentInfo
import fr.ixvator.features.cyvaza.provider.PaymentConfirmationResources
import fr.ixvator.features.cyvaza.provider.PaymentSummaryResources
import fr.ixvator.libraries.landingdesign.model.ImageUri
import fr.ixvator.libraries.landingdesign.model.LinkModel
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.model.TextModel
import fr.ixvator.libraries.landingdesign.model.TitleModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import fr.ixvator.libraries.searchfilterscompose.filters.Color
import fr.ixvator.libraries.searchfilters.filters.ExpandableSectionUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelHeader
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import java.time.ZonedDateTime

// One creator shared by several parcelable models; kind selects the model.
class ModelParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Returns the model as Any, so callers cast the result. A read that does not match what was
     * written shifts every later read, giving wrong values or an exception rather than a clear
     * error.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Both Uris are read with ImageUri's class loader so the framework can resolve the Uri
            // type.
            0 -> ImageUri(
                parcel.readParcelable<Uri>(ImageUri::class.java.classLoader),
                parcel.readParcelable<Uri>(ImageUri::class.java.classLoader),
            )
            1 -> LinkModel(
                parcel.readParcelable<Uri>(LinkModel::class.java.classLoader),
                parcel.readString(),
            )
            // The singleton style carries no data, but one int is still read so the parcel
            // position matches what was written; the value is discarded.
            2 -> {
                parcel.readInt()
                RichTextModel.FontStyle.Bold
            }
            3 -> {
                parcel.readInt()
                RichTextModel.FontStyle.Italic
            }
            4 -> {
                parcel.readInt()
                RichTextModel.FontStyle.Underline
            }
            // Two nullable strings, in the order the constructor takes them.
            5 -> TextModel(parcel.readString(), parcel.readString())
            // The theme is read inline through its own creator rather than with readParcelable, so
            // no class-name header is expected before it.
            6 -> TitleModel(
                parcel.readString(),
                parcel.readString(),
                LandingTheme.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
            7 -> IbanEditCode(parcel.readString())
            // The contact action is optional: a leading 0 means null; otherwise the enum name
            // follows, and valueOf throws if the name is unknown.
            8 -> DisplayMultiContactInfo(
                parcel.readString(),
                parcel.readParcelable<RealEstateLot>(DisplayMultiContactInfo::class.java.classLoader),
                parcel.readParcelable<SelroTecInputData>(DisplayMultiContactInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else ContactAction.valueOf(parcel.readString()!!),
            )
            9 -> DownloadDocumentInfo(parcel.readString())
            // Reads, in order: ad id, a string list, a title, a counted list of media items, an
            // optional long behind a presence int, a category, and a boolean stored as an int.
            10 -> {
                val adId = parcel.readString()
                val urls = parcel.createStringArrayList()
                val title = parcel.readString()
                val count = parcel.readInt()
                val items = ArrayList<Any?>(count)
                var i = 0
                // The loop ends only when the index returned by addParcelable equals count, so a
                // count of 0 reads no items; a negative count makes the ArrayList constructor
                // throw first.
                while (i != count) {
                    i = ParcelListReader.addParcelable(AdMediaData::class.java, parcel, items, i, 1)
                }
                // Constructor arguments are evaluated left to right, so the remaining reads run in
                // this order after the list.
                AdMediaData(
                    adId,
                    urls,
                    title,
                    items,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readParcelable<Category>(AdMediaData::class.java.classLoader),
                    parcel.readInt() != 0,
                )
            }
            // PromotionType is stored by enum name; the !! throws if the string was null, and
            // valueOf throws on a name the enum lacks.
            11 -> SpotlightUi(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Price>(SpotlightUi::class.java.classLoader),
                PromotionType.valueOf(parcel.readString()!!),
                parcel.readString(),
            )
            // Four strings, three booleans stored as ints where any nonzero value is true, then
            // three more strings.
            12 -> NegotiationArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            // Same pattern as the font styles: a discarded int followed by a singleton
            // destination, repeated for kinds 13 through 20.
            13 -> {
                parcel.readInt()
                NegotiationDestination.AcceptOffer
            }
            14 -> {
                parcel.readInt()
                NegotiationDestination.BuyerAdCongratulation
            }
            15 -> {
                parcel.readInt()
                NegotiationDestination.BuyerBundleCongratulation
            }
            16 -> {
                parcel.readInt()
                NegotiationDestination.DeclineOffer
            }
            17 -> {
                parcel.readInt()
                NegotiationDestination.MakeAnOffer
            }
            18 -> {
                parcel.readInt()
                NegotiationDestination.SellerAcceptOffer
            }
            19 -> {
                parcel.readInt()
                NegotiationDestination.SellerNextSteps
            }
            20 -> {
                parcel.readInt()
                NegotiationDestination.ShowBundleInfo
            }
            // The date is read as a Java-serialized value and cast; a null written value stays
            // null through the nullable cast.
            21 -> RequestReturnUIModel(
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt() != 0,
            )
            // Text resources travel as serialized objects, each one nullable.
            22 -> PaymentConfirmationResources(
                parcel.readSerializable() as TextResource?,
                parcel.readSerializable() as TextResource?,
            )
            23 -> PaymentSummaryResources(
                parcel.readSerializable() as TextResource?,
                parcel.readSerializable() as TextResource?,
                parcel.readSerializable() as TextResource?,
                parcel.readSerializable() as TextResource?,
            )
            // Restored with valueOf on the stored name, which throws for a name the enum lacks.
            24 -> LandingTheme.valueOf(parcel.readString()!!)
            // The header is read inline through its creator, followed by a counted list rebuilt
            // with SelectFilterUiModelValue's creator; the list is wrapped as immutable before the
            // section is built.
            25 -> {
                val header = SelectFilterUiModelHeader.CREATOR.createFromParcel(parcel)
                val count = parcel.readInt()
                val values = ArrayList<Any?>(count)
                var i = 0
                while (i != count) {
                    i = ParcelListReader.addFromCreator(SelectFilterUiModelValue.CREATOR, parcel, values, i, 1)
                }
                ExpandableSectionUiModel(header, Preconditions.toImmutableList(values))
            }
            26 -> SelectFilterUiModelHeader(parcel.readString())
            // Reads two strings, a color, a boolean flag, and an optional long that is present
            // only when the int before it is nonzero.
            27 -> SelectFilterUiModelValue(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Color>(SelectFilterUiModelValue::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
            // Two strings, a serialized text resource, and a boolean stored as an int.
            28 -> PaymentCardPreviewUi(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as TextResource?,
                parcel.readInt() != 0,
            )
            else -> SellerOfferPageState(
                parcel.readString(),
                parcel.readParcelable<SellerOfferPageDataState>(SellerOfferPageState::class.java.classLoader),
                parcel.readParcelable<SendOfferButtonState>(SellerOfferPageState::class.java.classLoader),
                parcel.readParcelable<OfferAmountState>(SellerOfferPageState::class.java.classLoader),
            )
        }
    }

    /**
     * Allocates a typed array of nulls for the model picked by kind. The unchecked cast lets one
     * creator return Array<Any?> while the runtime array keeps its specific element type. Each
     * kind here must name the same model as in createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ImageUri>(size)
            1 -> arrayOfNulls<LinkModel>(size)
            2 -> arrayOfNulls<RichTextModel.FontStyle.Bold>(size)
            3 -> arrayOfNulls<RichTextModel.FontStyle.Italic>(size)
            4 -> arrayOfNulls<RichTextModel.FontStyle.Underline>(size)
            5 -> arrayOfNulls<TextModel>(size)
            6 -> arrayOfNulls<TitleModel>(size)
            7 -> arrayOfNulls<IbanEditCode>(size)
            8 -> arrayOfNulls<DisplayMultiContactInfo>(size)
            9 -> arrayOfNulls<DownloadDocumentInfo>(size)
            10 -> arrayOfNulls<AdMediaData>(size)
            11 -> arrayOfNulls<SpotlightUi>(size)
            12 -> arrayOfNulls<NegotiationArgs>(size)
            13 -> arrayOfNulls<NegotiationDestination.AcceptOffer>(size)
            14 -> arrayOfNulls<NegotiationDestination.BuyerAdCongratulation>(size)
            15 -> arrayOfNulls<NegotiationDestination.BuyerBundleCongratulation>(size)
            16 -> arrayOfNulls<NegotiationDestination.DeclineOffer>(size)
            17 -> arrayOfNulls<NegotiationDestination.MakeAnOffer>(size)
            18 -> arrayOfNulls<NegotiationDestination.SellerAcceptOffer>(size)
            19 -> arrayOfNulls<NegotiationDestination.SellerNextSteps>(size)
            20 -> arrayOfNulls<NegotiationDestination.ShowBundleInfo>(size)
            21 -> arrayOfNulls<RequestReturnUIModel>(size)
            22 -> arrayOfNulls<PaymentConfirmationResources>(size)
            23 -> arrayOfNulls<PaymentSummaryResources>(size)
            24 -> arrayOfNulls<LandingTheme>(size)
            25 -> arrayOfNulls<ExpandableSectionUiModel>(size)
            26 -> arrayOfNulls<SelectFilterUiModelHeader>(size)
            27 -> arrayOfNulls<SelectFilterUiModelValue>(size)
            28 -> arrayOfNulls<PaymentCardPreviewUi>(size)
            else -> arrayOfNulls<SellerOfferPageState>(size)
        } as Array<Any?>
    }
}
