/*
 * Loads an ad's variant data from the repository, converts it into field and variant models, and
 * keeps the result in a state flow that every query method reads. invoke has to succeed first:
 * until then the flow holds empty sets, so the selection checks return false and
 * getDefaultSelection has no field to fall back on. Fields are mapped before variants because
 * variant mapping takes the mapped fields, and any entry whose mapping throws
 * IllegalArgumentException is logged and dropped. The query methods match option sets against
 * variants and pick a default selection, and overrideAd merges a chosen variant into a copy of the
 * ad.
 */
package com.fenlelia.usecases.obrarex

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaEvent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.fenlelia.usecases.obrarex.variants.models.AdVariantsAutofill

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.orZero
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.variants.AdVariantsRepository
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.jetbrains.annotations.VisibleForTesting

class AdVariantsUseCaseImpl @Inject constructor(
    private val repository: AdVariantsRepository
) : AdVariantsUseCase {

    /**
     * Starts empty; invoke sets it twice, first to the fields with no variants and then with the
     * variants added, so a collector can observe the intermediate value.
     */
    @VisibleForTesting
    var _flow = MutableStateFlow(
        AdVariantsResult(
            variants = emptySet(),
            fields = emptySet()
        )
    )

    override val flow: StateFlow<AdVariantsResult> get() = _flow

    /**
     * Returns true once both assignments are done; on repository failure it reports a
     * NoVariationsException, returns false and leaves the previous flow value untouched.
     */
    override suspend fun invoke(adId: String): Boolean {
        return repository.variations(adId)
            .fold(
                onSuccess = {
                    _flow.value = AdVariantsResult(
                        variants = emptySet(),
                        fields = it.fields.orEmpty()
                            .mapNotNull { fieldResponse ->
                                try {
                                    // A field that fails to map is skipped alone; the error is
                                    // logged only when ERROR priority is loggable.
                                    WelnoZaMappers.toWelnoZaField(fieldResponse)
                                } catch (e: IllegalArgumentException) {
                                    val loggerInstance = Logger.instance
                                    if (loggerInstance.isLoggable(Logger.Priority.ERROR)) {
                                        loggerInstance.log(Logger.Priority.ERROR, tag(), e.asLog())
                                    }
                                    null
                                }
                            }.toSet()
                    )

                    _flow.value = _flow.value.copy(variants = it.variants.orEmpty()
                        .filter { variant -> variant.id != null }
                        .mapNotNull { variant ->
                            try {
                                // Reads the fields stored by the assignment just above, so the two
                                // assignments must stay in this order; variants without an id were
                                // already filtered out.
                                WelnoZaMappers.toWelnoZa(variant, _flow.value.fields)
                            } catch (e: IllegalArgumentException) {
                                val loggerInstance = Logger.instance
                                if (loggerInstance.isLoggable(Logger.Priority.ERROR)) {
                                    loggerInstance.log(Logger.Priority.ERROR, tag(), e.asLog())
                                }
                                null
                            }
                        }.toMutableSet().also { variantSet ->
                            // When no variant is flagged as default, the first one becomes the default
                            if (variantSet.isNotEmpty()) {
                                if (variantSet.any { it.default }) {
                                    return@also
                                }
                                // toMutableSet keeps insertion order, so with variants A and B and
                                // no default, A is removed by id and re-added as default at the
                                // end, giving B then A(default).
                                variantSet.first().let { selectedVariant ->
                                    variantSet.removeIf { it.id == selectedVariant.id }
                                    variantSet.add(selectedVariant.copy(default = true))
                                }
                            }
                        }.toSet()
                    )
                },
                onFailure = {
                    logger.report(
                        NoVariationsException("adId=$adId")
                    )
                    return@invoke false
                }
            )

        return true
    }

    override suspend fun sendWelnoZaReadStat(body: WelnoZaEvent) {
        repository.sendWelnoZaReadStat(
            body = WelnoZaEventApi(
                listId = body.listId,
                variationId = body.variationId,
                categoryId = body.categoryId
            )
        )
    }

    /**
     * Valid when a single variant satisfies contains for every given option; an empty selection is
     * valid whenever any variant exists.
     */
    override fun isSelectionValid(
        options: Set<WelnoZaOption>
    ): Boolean = _flow.value.variants
        .any { variant -> options.all { variant.contains(it) } }

    /**
     * Requires every option of one variant to be matched by fieldId and optionId, while extra
     * selections are ignored; a variant {color:red, size:M} is complete for {red, M} but not for
     * {red} alone.
     */
    override fun isSelectionComplete(
        options: Set<WelnoZaOption>
    ): Boolean = _flow.value.variants
        .any { variant ->
            variant.options.all { option ->
                options.any { it.fieldId == option.fieldId && it.optionId == option.optionId }
            }
        }

    /**
     * An empty selection matches every variant, so this then reports whether any variant is
     * available.
     */
    override fun isSelectionAvailable(
        options: Set<WelnoZaOption>
    ): Boolean = getVariants(options)
        .any { it.isAvailable }

    override fun getVariants(options: Set<WelnoZaOption>): Set<WelnoZa> =
        _flow.value.variants.filter { variant ->
            options.all { variant.contains(it) }
        }.toSet()

    /**
     * Resolution order: the ad's current variant, then an available variant by priority, then a
     * whole field's option set; only options of autofill fields are ever returned from a variant.
     */
    override fun getDefaultSelection(ad: Ad): Set<WelnoZaOption> {
        val autofillFields = _flow.value.fields
            .filter {
                // && binds tighter than ||, so Always fields always qualify and WhenInStock fields
                // qualify only with at least one Available option.
                it.autofill == AdVariantsAutofill.Always
                        || it.autofill == AdVariantsAutofill.WhenInStock && it.options.any { option -> option.state is WelnoZaOption.State.Available }
            }.map { it.id }

        ad.variantId
            ?.let { variantId ->
                _flow.value.variants.find { it.id == variantId }
            }
            ?.let { existingVariant ->
                return if (!existingVariant.isAvailable && _flow.value.fields.size == 1) {
                    emptySet()
                } else {
                    existingVariant.options
                        .filter { autofillFields.contains(it.fieldId) }
                        .toSet()
                }
            }

        val firstFieldToSelect = _flow.value.fields.firstOrNull()
        // Holds the first field's id only when the ad has a parameter with that key, otherwise
        // null.
        val firstFieldToSelectUsage = ad.parameters.firstOrNull { it.idKey == firstFieldToSelect?.id }?.idKey
        val firstValueToSelect = ad.parameters
            .firstOrNull { it.idKey == firstFieldToSelectUsage }?.idValue

        // setOfNotNull keeps argument order and drops nulls, so the pick is the available default
        // variant, else an available variant using the ad's value for the first field, else the
        // available variant with the lowest orZero price.
        val aValidVariant = setOfNotNull(
            _flow.value.variants
                .filter { it.isAvailable }
                .find { it.default },
            _flow.value.variants
                .filter { it.isAvailable }
                .find { it.options.any { variantOption -> variantOption.optionId == firstValueToSelect } },
            _flow.value.variants
                .filter { it.isAvailable }
                .minByOrNull { it.overrides.price.orZero() }
        ).firstOrNull()

        // A found variant ends the search even when none of its options belongs to an autofill
        // field, giving an empty set.
        aValidVariant
            ?.options
            ?.filter { autofillFields.contains(it.fieldId) }
            ?.toSet()
            ?.let {
                return it
            }

        // With no available variant, returns all options of the first field if it is autofilled
        // and used by the ad, else of the first autofill field, else of the first field; first()
        // throws NoSuchElementException when no fields are loaded.
        return _flow.value.fields
            .filter { autofillFields.contains(it.id) }
            .firstOrNull { it.id == firstFieldToSelectUsage }?.options
            ?:
            _flow.value.fields.firstOrNull { autofillFields.contains(it.id) }?.options
            ?: _flow.value.fields.first().options
    }

    override fun getFirstFieldNotSelected(
        selections: Set<WelnoZaOption>
    ): WelnoZaField? {
        // Returns the first field, in flow order, without any selected option, or null once every
        // field is covered.
        val fieldIds = selections.map { it.fieldId }
        return _flow.value.fields.firstOrNull { !fieldIds.contains(it.id) }
    }

    override fun overrideAd(
        ad: Ad,
        variant: WelnoZa,
        selections: Set<WelnoZaOption>
    ): Ad {
        // Image overrides apply only when imageCount is above zero; a blank thumbUrl becomes null
        // and an empty URL list becomes an empty list in that case.
        val imageCount = variant.overrides.images?.imageCount ?: 0
        val thumbUrl = variant.overrides.images?.thumbUrl.takeIf { !it.isNullOrBlank() }
        val urls = variant.overrides.images?.urls?.filterNotNull().takeIf { it != null && it.isNotEmpty() }
        val urlsLarge = variant.overrides.images?.urlsLarge?.filterNotNull()
            .takeIf { it != null && it.isNotEmpty() }
        val subject = variant.overrides.subject.takeIf { !it.isNullOrBlank() } ?: ad.subject
        val body = variant.overrides.body.takeIf { !it.isNullOrBlank() } ?: ad.body
        // Unlike subject and body, the price is taken from the variant even when it is null.
        val price = variant.overrides.price
        val updatedParams = ad.parameters.toMutableList().apply {
            // Both price parameters are removed whatever the variant holds.
            removeIf { it.idKey == "new_item_price" }
            removeIf { it.idKey == "old_price" }
            // Each attribute replaces any parameter with the same key and is added as unselected.
            variant.overrides.attributes.forEach { attribute ->
                removeIf { it.idKey == attribute.key }
                add(AdParam(attribute.key, attribute.value, selected = false))
            }
            // Variant options replace the matching ad parameters; only fields present in the selection are re-added
            variant.options.forEach { option ->
                val field = _flow.value.fields.first { it.id == option.fieldId }
                val fieldOption = field.options.first { it.optionId == option.optionId }
                removeIf { it.idKey == fieldOption.fieldId }
                // An option whose field has no selection leaves its parameter removed rather than
                // restored.
                if (selections.any { it.fieldId == field.id }) {
                    add(
                        AdParam(
                            fieldOption.fieldId,
                            fieldOption.optionId,
                            field.label,
                            fieldOption.label,
                            selected = true
                        )
                    )
                }
            }
        }.toList()
        // The URL swaps each "/oldVariantId" for "/newVariantId", so ".../v1" becomes ".../v2"
        // when moving from variant v1 to v2.
        return ad.copy(
            subject = subject,
            body = body,
            price = price,
            imageCount = if (imageCount > 0) imageCount else ad.imageCount,
            thumbUrl = if (imageCount <= 0) ad.thumbUrl else thumbUrl,
            imagesUrls = if (imageCount > 0) urls.orEmpty() else ad.imagesUrls,
            highQualityImagesUrls = if (imageCount > 0)
                urlsLarge.orEmpty()
            else ad.highQualityImagesUrls,
            parameters = AdParams(updatedParams),
            variantId = variant.id,
            url = ad.url?.replace("/${ad.variantId}", "/${variant.id}")
        )
    }

    /**
     * The message carries the adId of the failed load.
     */
    class NoVariationsException(
        msg: String
    ): RuntimeException(msg)
}
