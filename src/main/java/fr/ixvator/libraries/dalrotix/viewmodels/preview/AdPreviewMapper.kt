/*
 * Builds a read-only preview of the ad being deposited from the shared AdDeposit state, and wraps
 * it in a ResultOf. The invoke operator calls each getter in turn. The title, description and
 * location getters throw IncompleteAdPreviewException when their value is missing or too short,
 * and invoke turns any such throwable into a Failure. Criteria are the one suspending step: the
 * CRITERIAS page fields are fetched through DepositFieldsUseCase, and each field is then turned
 * into a labelled value from the deposit's stored answers.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.preview

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import fr.ixvator.libraries.deposit.pages.dynamic.DepositDynamicPage
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.fields.dynamic.CritAirField
import fr.ixvator.libraries.fields.dynamic.EnergyRateField
import fr.ixvator.libraries.fields.dynamic.GesField
import fr.ixvator.libraries.fields.dynamic.RadioField
import fr.ixvator.libraries.fields.dynamic.SelectCellField
import fr.ixvator.libraries.fields.dynamic.SelectField
import fr.ixvator.libraries.fields.dynamic.SelectToggleField
import fr.ixvator.libraries.fields.extensions.getSelectData
import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.libraries.resultof.ResultOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class AdPreviewMapper @Inject constructor(
    private val adDeposit: AdDeposit,
    private val depositFieldsUseCase: DepositFieldsUseCase
) {

    /**
     * Any throwable raised while building, including one from the criteria fetch, ends up as
     * Failure rather than propagating to the caller.
     */
    suspend operator fun invoke(): ResultOf<AdPreview, Throwable> = try {
        AdPreview(
            title = getTitle(),
            price = getPrice(),
            description = getDescription(),
            criteria = getCriteria(),
            location = getLocation(),
            photoUrls = getPhotoUrls()
        ).let { ResultOf.Success(it) }
    } catch (e: Throwable) {
        ResultOf.Failure(e)
    }

    @VisibleForTesting
    internal fun getTitle(): String {
        val subject = adDeposit.getValueFromDynamicField("subject")
        // A null or one-character subject is rejected, while "ab" passes because TITLE_MIN_SIZE is
        // 2.
        return subject.takeIf { it != null && it.length >= TITLE_MIN_SIZE }
            ?: throw IncompleteAdPreviewException("subject")
    }

    @VisibleForTesting
    internal fun getPrice(): AdPreview.PriceField {
        val depositField = adDeposit.getDepositFieldFromName("donation")
        // The index is the position of the stored donation value among the toggle's options. The
        // first option maps to false and the second to true. A missing match (-1) or a field that
        // isn't a SelectToggleField gives null.
        val donation = (depositField as? SelectToggleField)?.values?.indexOfFirst {
            it.value == adDeposit.getValueFromDynamicField("donation")
        }.let { index ->
            when (index) {
                0 -> false
                1 -> true
                else -> null
            }
        }
        val price = adDeposit.price?.toString()
        // Donation takes precedence, so a donation ad with a price of 50 still previews as
        // Donation. A blank or absent price falls through to NotSpecified.
        return if (donation == true) {
            AdPreview.PriceField.Donation
        } else if (!price.isNullOrBlank()) {
            AdPreview.PriceField.Price(price)
        } else {
            AdPreview.PriceField.NotSpecified
        }
    }

    @VisibleForTesting
    internal fun getDescription(): String {
        val body = adDeposit.getValueFromDynamicField("body")
        return body.takeIf { it != null && it.length >= DESCRIPTION_MIN_SIZE }
            ?: throw IncompleteAdPreviewException("body")
    }

    @VisibleForTesting
    internal suspend fun getCriteria(): List<AdPreview.Criteria> {
        // Without a subcategory or an ad type no criteria page can be requested, so the preview
        // simply has no criteria instead of failing.
        val depositFieldPageId = adDeposit.subcategory?.id?.toString() ?: return emptyList()
        val adType = adDeposit.adType?.id ?: return emptyList()
        return depositFieldsUseCase
            // the criteria fields are on the CRITERIAS page
            .getDepositFieldsPage(depositFieldPageId, adType, AdPage.CRITERIAS)
            // map the criteria off the main thread
            .observeOn(Schedulers.computation())
            .map {
                // A resource that isn't Success, or data that isn't a DepositDynamicPage, yields
                // an empty list.
                val depositDynamicPage = (it as? Resource.Success)?.data as? DepositDynamicPage
                depositDynamicPage?.fields?.mapNotNull(::mapFieldToCriteria).orEmpty()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .await()
    }

    @VisibleForTesting
    internal fun mapFieldToCriteria(field: ZalraRixField): AdPreview.Criteria? {
        // Option-based fields translate the stored value into its option label, and SelectField
        // resolves through zalraRixFieldMap instead of the raw value. For an integer input, "120"
        // with unit "km" becomes "120 km", and with no unit "120 " trims to "120". Blank or
        // unmatched values drop the criterion.
        var valueLabel = adDeposit.getValueFromDynamicField(field.name).let { value ->
            when (field) {
                is SelectCellField -> field.values.firstOrNull { it.value == value }?.label
                is RadioField -> field.values.firstOrNull { it.value == value }?.label
                is SelectField -> adDeposit.zalraRixFieldMap.getSelectData(field)?.label
                is CritAirField -> field.values.firstOrNull { it.value == value }?.label
                is GesField -> field.values.firstOrNull { it.value == value }?.label
                is EnergyRateField -> field.values.firstOrNull { it.value == value }?.label
                is GenericInputInteger -> value?.let { "$it ${field.unit.orEmpty()}" }
                else -> value
            }
        }?.trim()?.takeIf { it.isNotBlank() } ?: return null
        // Only item_condition is renamed, to condition; every other field name is kept as the key.
        val key = field.name.takeIf { it != "item_condition" } ?: "condition"
        val label = field.label.toString()
        return AdPreview.Criteria(
            key = key,
            label = label,
            value = valueLabel,
            categoryId = adDeposit.subcategory?.id?.toString()
        )
    }

    @VisibleForTesting
    internal fun getLocation(): AdPreview.Location {
        // City and zip code must both be non-blank, otherwise the location counts as missing.
        return adDeposit.location?.takeIf {
            it.city.isNotBlank() && it.zipCode.isNotBlank()
        }?.let {
            AdPreview.Location(
                cityName = it.city,
                zipcode = it.zipCode
            )
        } ?: throw IncompleteAdPreviewException("location")
    }

    @VisibleForTesting
    internal fun getPhotoUrls(): List<AdPreview.PhotoUrl> {
        // Photos without a remoteUrl are skipped, so the list may be shorter than photoList.
        return adDeposit.attributes.photoAttributes.photoList.mapNotNull { photo ->
            photo.remoteUrl?.let { AdPreview.PhotoUrl(it) }
        }
    }

    /**
     * The message names the missing field, e.g. 'subject', 'body' or 'location'.
     */
    class IncompleteAdPreviewException(missingField: String) : IllegalStateException(
        "Unable to preview Ad because field '$missingField' is missing"
    )

    companion object {
        private const val TITLE_MIN_SIZE = 2
        private const val DESCRIPTION_MIN_SIZE = 15
    }
}
