/*
 * Bundles unrelated behaviours behind one class whose integer variant, fixed at construction,
 * picks the branch taken by several overrides. With variant 16 it converts NativeRedirectRequest
 * to and from JSON, otherwise AddressItem, wrapping JSON failures in ModelSerializationException.
 * Variant 17 places items with placeLeftOrTop and every other variant spaces them evenly, and
 * toString names variants 17 and 18. The companion holds stateless helpers for price and expiry
 * labels, order statuses and prospect ordering, which sortProspects reuses.
 */
package serialization2

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import ad.options.state.BadgeColor
import ad.options.state.ExpirationLabel
import com.adyen.checkout.core.exception.ModelSerializationException
import com.adyen.checkout.core.internal.data.model.ModelObject
import com.adyen.checkout.redirect.internal.data.model.NativeRedirectRequest
import com.adyen.checkout.ui.core.internal.data.model.AddressItem
import dashboard.DashboardStatsSource
import delivery.DeliveryAddressSerializer
import di.DateConverter
import extractor.AccountProCreationSiretViewModel
import extractor.ColumnScope
import extractor.UnseekableSpec
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import fr.ixvator.usecases.jobdirectapply.usecases.JobIxdeVanValidator
import fr.ixvator.usecases.jobdirectapply.usecases.TextFieldValidator
import jobapply.ApplyRepository
import app.ui4.JsonAndAnnotationUtils
import layout.AccessToken
import layout.Arrangement2
import media.MediaSeeker
import model.ModelObjectSerializer
import app.order3.AvailabilityStatus
import app.order3.ProgressState
import org.json.JSONException
import org.json.JSONObject
import app.landlord.prospects.LandlordNorraVio
import app.landlord.prospects.ListingVerification
import app.landlord.prospects.ProspectiveTenant
import sorting.ProspectComparator
import source.DataSource
import fr.ixvator.common.android.MessageIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import ui.density.Density
import ui.density.LayoutDirection
import java.util.Date
import java.util.concurrent.TimeUnit

class ModelSerializer(
    @JvmField val variant: Int
) : DeliveryAddressSerializer, DashboardStatsSource, ModelObjectSerializer<ModelObject>, AccessToken, MediaSeeker {

    /**
     * Ignores every argument and fixes variant to 0, so all variant-dependent members take their
     * default branch.
     */
    constructor(
        firstValidator: JobIxdeVanValidator,
        secondValidator: JobIxdeVanValidator,
        dateConverter: DateConverter,
        textFieldValidator: TextFieldValidator,
        repository: ApplyRepository,
    ) : this(0)

    /**
     * Fixes variant to 11, which also falls to every default branch.
     */
    constructor(dataSource: DataSource) : this(11)

    /**
     * joinToString uses ", " as separator, so describeComponents(1, null) yields "<hashCode>, 1,
     * null".
     */
    fun describeComponents(vararg components: Any?): String =
        components.joinToString(prefix = "${hashCode()}, ")

    override fun deserializeModel(
        jsonObject: JSONObject
    ): ModelObject = when (variant) {
        // Both keys are read with getString, so a missing key throws JSONException, which is
        // rethrown as ModelSerializationException.
        16 -> try {
            NativeRedirectRequest(
                redirectData = jsonObject.getString("redirectData"),
                returnQueryString = jsonObject.getString("returnQueryString"),
            )
        } catch (e: JSONException) {
            throw ModelSerializationException(NativeRedirectRequest::class.java, e)
        }
        else -> try {
            AddressItem(
                id = JsonAndAnnotationUtils.getStringOrNull("id", jsonObject),
                name = JsonAndAnnotationUtils.getStringOrNull("name", jsonObject),
            )
        } catch (e: JSONException) {
            throw ModelSerializationException(AddressItem::class.java, e)
        }
    }

    override fun serializeModel(modelObject: ModelObject): JSONObject {
        return when (variant) {
            16 -> {
                // The cast is outside the try, so a mismatched model type escapes as
                // ClassCastException rather than ModelSerializationException.
                modelObject as NativeRedirectRequest
                try {
                    JSONObject().apply {
                        // putOpt skips null values, so absent fields are left out of the JSON.
                        putOpt("redirectData", modelObject.redirectData)
                        putOpt("returnQueryString", modelObject.returnQueryString)
                    }
                } catch (e: JSONException) {
                    throw ModelSerializationException(NativeRedirectRequest::class.java, e)
                }
            }
            else -> {
                modelObject as AddressItem
                try {
                    JSONObject().apply {
                        putOpt("id", modelObject.id)
                        putOpt("name", modelObject.name)
                    }
                } catch (e: JSONException) {
                    throw ModelSerializationException(AddressItem::class.java, e)
                }
            }
        }
    }

    // Positions after the third one are shifted by one; the result is capped at 7.
    override fun mapPositionTo(position: Int): Int {
        // Example: 2 stays 2, 4 becomes 5, 6 becomes 7, 9 becomes 7; zero and negatives pass
        // through unchanged.
        return if (position <= 3) {
            position
        } else if (position <= 6) {
            position + 1
        } else {
            7
        }
    }

    // Inverse of mapPositionTo; the result is capped at 6.
    override fun mapPositionFrom(position: Int): Int {
        // Example: 5 becomes 4 and 7 becomes 6, so positions 4 to 6 round-trip through
        // mapPositionTo; 8 or more becomes 6.
        return if (position <= 3) {
            position
        } else if (position <= 7) {
            position - 1
        } else {
            6
        }
    }

    override fun onSeek(position: Long) {}

    override fun arrange(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        // Writes into outPositions in place; density and layoutDirection do not affect the result.
        when (variant) {
            17 -> Arrangement2.placeLeftOrTop(sizes, outPositions, false)
            else -> Arrangement2.placeSpaceEvenly(totalSize, sizes, outPositions, false)
        }
    }

    override fun getItemId(item: AccountProCreationSiretViewModel): Long {
        // Returns the same id for every item.
        return -1
    }

    override fun createSpec(): ColumnScope {
        // Every call returns a new spec built with the same fixed value.
        return UnseekableSpec(-9223372036854775807L)
    }

    fun sortProspects(
        tenants: LandlordNorraVio,
        criteria: SortingCriteria,
    ): LandlordNorraVio =
        runCatching {
            val prospects = tenants.prospects
            val sorted = when (criteria) {
                SortingCriteria.Relevancy -> sortByRelevancy(prospects)
                SortingCriteria.AscendingDate -> prospects.sortedWith(ProspectComparator(18))
                SortingCriteria.DescendingDate -> prospects.sortedWith(ProspectComparator(19))
            }
            // Only the prospects list is replaced; other fields of tenants are kept by copy.
            tenants.copy(prospects = sorted)
        }.getOrDefault(tenants)

    fun newIntent(
        activity: FragmentActivity?,
        isBuyerRequest: Boolean,
        agreementId: String,
        vehicleAdInfo: VehicleAdInfo?,
        from: P2PVehicleEntryPoint,
    ): Intent {
        val intent = Intent(activity, VehicleAvailabilityBuyerActivity::class.java)
        intent.putExtra("extra:is_buyer_request", isBuyerRequest)
        intent.putExtra("extra:ad_id", agreementId)
        intent.putExtra("extra:vehicle_ad_info", vehicleAdInfo)
        // The cast picks the Parcelable overload of putExtra and throws ClassCastException if from
        // is not Parcelable.
        intent.putExtra("extra:from", from as Parcelable)
        return intent
    }

    override fun toString(): String = when (variant) {
        17 -> "AbsoluteArrangement#Left"
        // Variant 18 is named after space-evenly placement, which matches the default branch of
        // arrange.
        18 -> "AbsoluteArrangement#SpaceEvenly"
        else -> super.toString()
    }

    companion object {

        @JvmStatic
        fun priceLabel(price: Price?, useDefaultLabel: Boolean): TextResource {
            // The default label ignores price entirely.
            if (useDefaultLabel) {
                return StringIdTextResource(2132083599, listOf())
            }
            // A null price gives an empty string label.
            return StringTextResource(price?.toString() ?: "")
        }

        @JvmStatic
        fun availabilityStatuses(ordersStatus: ProgressState): List<AvailabilityStatus> = when (ordersStatus) {
            // The when covers both states, so adding a ProgressState forces a new branch here.
            ProgressState.IN_PROGRESS -> listOf(
                AvailabilityStatus.RESERVED,
                AvailabilityStatus.AVAILABLE,
                AvailabilityStatus.RETURN_REQUESTED,
            )
            // Finished orders offer no statuses.
            ProgressState.DONE -> emptyList()
        }

        // Prospects with identity and income checked come first, then those with identity only,
        // then those without a checked identity.
        @JvmStatic
        fun sortByRelevancy(prospects: List<ProspectiveTenant>): List<ProspectiveTenant> = buildList {
            // Prospects holding some other verification but no checked identity go into the last
            // group.
            addAll(
                prospects.filter {
                    // The three filters split prospects by identity and income checks, so each
                    // prospect lands in exactly one group and the output keeps the input size,
                    // duplicates included.
                    it.verifications.contains(ListingVerification.CHECKED_IDENTITY) &&
                        it.verifications.contains(ListingVerification.CHECKED_INCOME)
                }.sortedWith(ProspectComparator(20)),
            )
            // Each group is ordered with its own comparator and groups are appended in priority
            // order, so sorting never moves a prospect across groups.
            addAll(
                prospects.filter {
                    it.verifications.contains(ListingVerification.CHECKED_IDENTITY) &&
                        !it.verifications.contains(ListingVerification.CHECKED_INCOME)
                }.sortedWith(ProspectComparator(21)),
            )
            addAll(
                prospects.filter {
                    !it.verifications.contains(ListingVerification.CHECKED_IDENTITY)
                }.sortedWith(ProspectComparator(22)),
            )
        }

        @JvmStatic
        fun expirationLabel(remainingDays: Int?): ExpirationLabel? {
            // Zero days gives a red badge; the remaining day count is passed as the message
            // argument.
            if (remainingDays == 0) {
                return ExpirationLabel(MessageIdTextResource(2132083600, listOf(remainingDays)), BadgeColor.RED)
            }
            // Example: 5 gives a grey badge, while 22, negative values and null give no label.
            if (remainingDays != null && remainingDays in 1..21) {
                return ExpirationLabel(MessageIdTextResource(2132083600, listOf(remainingDays)), BadgeColor.GREY)
            }
            return null
        }

        @JvmStatic
        fun expirationLabelAt(date: Date?): ExpirationLabel? =
            expirationLabel(date?.let { TimeUnit.MILLISECONDS.toDays(it.time - Date().time).toInt() })
    }
}
