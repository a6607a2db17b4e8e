/*
 * Loads an ad's variants from the repository, maps them into a set of fields and a set of
 * variants, and answers selection questions against those two sets. invoke must succeed before
 * fields, variants or any selection method is used, because both sets are lateinit and are filled
 * only by a successful load. getDefaultSelection picks a starting set of options. overrideAd
 * rewrites the ad's price, images and params to match a chosen variant. Remote config controls
 * both whether variants are enabled at all and which fields are ignored per category.
 */
package fr.ixvator.libraries.advariants.usecase

import androidx.annotation.VisibleForTesting
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.orZero
import fr.ixvator.libraries.advariants.WelnoZaMappers
import fr.ixvator.libraries.advariants.entities.WelnoZaIgnoredFieldsApi
import fr.ixvator.libraries.advariants.hasVariants
import fr.ixvator.libraries.advariants.models.WelnoZa
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption
import fr.ixvator.libraries.advariants.repository.AdVariantsRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import javax.inject.Inject

class AdVariantsUseCaseImpl @Inject constructor(
    private val repository: AdVariantsRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) : AdVariantsUseCase {

    /**
     * Reading this before a successful invoke throws UninitializedPropertyAccessException; each
     * successful invoke replaces it.
     */
    @VisibleForTesting
    internal lateinit var _fields: Set<WelnoZaField>
    @VisibleForTesting
    internal lateinit var _variants: Set<WelnoZa>

    /**
     * Takes the first config entry whose categories contain categoryId and returns its fields; a
     * missing config, a missing list or no matching entry gives an empty list.
     */
    override fun getIgnoredFields(categoryId: String): List<String> =
        remoteConfigRepository.getObjectValue(
            remoteConfig = AdViewRemoteConfigs.MarketPlaceAdFieldsToIgnore,
            clazz = WelnoZaIgnoredFieldsApi::class.java
        )?.fields?.find { categoryId in it.categories.orEmpty() }?.fields.orEmpty()

    override val fields: Set<WelnoZaField>
        get() = _fields

    override val variants: Set<WelnoZa>
        get() = _variants

    /**
     * Returns true only when the repository succeeds; on success both sets are reassigned, while a
     * failure or an ad without variants leaves the previous values in place.
     */
    override suspend operator fun invoke(ad: Ad): Boolean {
        // A disabled flag is an error rather than a false result, so callers must handle
        // VariationsDisabledException.
        if (!AdViewRemoteConfigs.MarketPlaceVariants.asBoolean) {
            throw VariationsDisabledException("adId=${ad.id}")
        }
        if (!ad.hasVariants) {
            logger.d(NoVariationsException("adId=${ad.id}"))
            return false
        }
        // A null ad id throws IllegalArgumentException here instead of reaching the repository.
        return when (val result = repository.variations(requireNotNull(ad.id))) {
            is ResultOf.Success -> {
                // Fields
                _fields = result.value.fields
                    .orEmpty()
                    .mapNotNull { field ->
                        try {
                            // A field the mapper rejects is logged and dropped, so the set may
                            // hold fewer fields than the response.
                            WelnoZaMappers.toWelnoZaField(field)
                        } catch (e: IllegalArgumentException) {
                            logger.e(e)
                            null
                        }
                    }
                    .toSet()

                // Variants
                _variants = result.value.variants
                    .orEmpty()
                    .filter { it.id != null }
                    .mapNotNull {
                        try {
                            // This passes the fields getter, which reads the _fields set assigned
                            // just above, so fields must be mapped before variants.
                            WelnoZaMappers.toWelnoZa(it, fields)
                        } catch (e: IllegalArgumentException) {
                            logger.e(e)
                            null
                        }
                    }
                    .toMutableSet().apply {
                        // When no variant is flagged default, the first one in set order is
                        // promoted: for variants A and B both non-default, every entry with A's id
                        // is removed and a copy of A with default = true is added.
                        if (isNotEmpty() && none { it.default }) {
                            first().let {
                                removeIf { variant -> variant.id == it.id }
                                add(it.copy(default = true))
                            }
                        }
                    }
                    .toSet()
                true
            }

            is ResultOf.Failure -> {
                // The exception is only logged, and the repository message is preferred over the
                // ad id.
                logger.r(NoVariationsException(result.value.message ?: "adId=${ad.id}"))
                false
            }
        }
    }

    /**
     * True when some variant holds every given option, so an empty selection is valid whenever any
     * variant exists.
     */
    override fun isSelectionValid(options: Set<WelnoZaOption>): Boolean =
        variants.any { variant -> options.all { option -> variant.contains(option) } }

    /**
     * True when the selection covers all options of at least one variant; extra options in the
     * selection do not stop a match.
     */
    override fun isSelectionComplete(options: Set<WelnoZaOption>): Boolean =
        variants.any { variant -> variant.options.all { option -> options.contains(option) } }

    override fun isSelectionAvailable(options: Set<WelnoZaOption>): Boolean =
        getVariants(options).any { it.isAvailable }

    override fun getVariants(options: Set<WelnoZaOption>): Set<WelnoZa> =
        variants.filter { variant -> options.all { option -> variant.contains(option) } }.toSet()

    override fun getDefaultSelection(
        ad: Ad
    ): Set<WelnoZaOption> {
        // An ad without a category id throws here.
        val ignoredFields = getIgnoredFields(requireNotNull(ad.category?.id))
        // This is the first field's id, but only when the ad already carries a param with that
        // key; otherwise it is null.
        val preferredField = ad.parameters
            .find { it.idKey == fields.firstOrNull()?.id }?.idKey
        val preferredOptionId = ad.parameters.find { it.idKey == preferredField }?.idValue
        // Order of preference: the ad's current variant, then an available default, then an
        // available variant holding the preferred option, then the cheapest available one, with a
        // null price counted as zero.
        val defaultVariant = variants
            .firstOrNull { it.id == ad.variantId }
            ?: variants.filter { it.isAvailable }.firstOrNull { it.default }
            ?: variants.filter { it.isAvailable }.firstOrNull {
                it.options.any { option -> option.optionId == preferredOptionId }
            }
            ?: variants
                .filter { it.isAvailable }
                .minByOrNull { it.overrides.price.orZero() }

        // Without a default variant it falls back to the options of the preferred field, then of
        // the first non-ignored field, then of the first field; fields.first() throws when fields
        // is empty.
        return defaultVariant?.options
            // Filter out ignored fields
            ?.filterNot { it.fieldId in ignoredFields.orEmpty() }?.toSet()
            ?: fields
                .filterNot { it.id in ignoredFields.orEmpty() }
                .find { it.id == preferredField }?.options
            ?: fields
                .filterNot { it.id in ignoredFields.orEmpty() }
                .firstOrNull()?.options
            ?: fields.first().options
    }

    /**
     * Returns the first field in set order that has no option in selections, or null once every
     * field is covered.
     */
    override fun getFirstFieldNotSelected(selections: Set<WelnoZaOption>): WelnoZaField? =
        fields.find { field -> field.id !in selections.map { it.fieldId } }

    override fun overrideAd(ad: Ad, variant: WelnoZa, selections: Set<WelnoZaOption>): Ad {
        // Image overrides below are applied only when this count is positive; otherwise the ad
        // keeps its own images.
        val imageCount = variant.overrides.images?.imageCount ?: 0
        val thumbUrl = variant.overrides.images?.thumbUrl?.takeIf { it.isNotBlank() }
        val urls = variant.overrides.images?.urls?.filterNotNull()?.takeIf { it.isNotEmpty() }
        val urlsLarge = variant.overrides.images?.urlsLarge?.filterNotNull()?.takeIf { it.isNotEmpty() }
        val price = variant.overrides.price

        val parameters = ad.parameters.toMutableList()

        // We remove properties for old and new prices
        parameters.removeIf { it.idKey == "new_item_price" }
        parameters.removeIf { it.idKey == "old_price" }
        // We keep attributes and add/override the params with the correct values
        variant.overrides.attributes.forEach { attribute ->
            parameters.removeIf { it.idKey == attribute.key }
            parameters.add(AdParam(idKey = attribute.key, idValue = attribute.value, isVisible = false))
        }
        // Each variant option must match a loaded field and option, or first() throws
        // NoSuchElementException.
        variant.options.forEach { welnoZaOption ->
            val welnoZaField = fields.first { it.id == welnoZaOption.fieldId }
            val option = welnoZaField.options.first { it.optionId == welnoZaOption.optionId }
            // The old param is removed even when the field is not selected, so unselected variant
            // fields leave no param at all.
            parameters.removeIf { it.idKey == option.fieldId }
            // Only fields that are part of the selection get a visible param back
            if (selections.any { it.fieldId == welnoZaField.id }) {
                parameters.add(
                    AdParam(
                        idKey = option.fieldId,
                        idValue = option.optionId,
                        key = welnoZaField.label,
                        value = option.label,
                        isVisible = true,
                    )
                )
            }
        }
        // The price is always taken from the variant, even when it is null.
        return ad.copy(
            money = price,
            imageCount = if (imageCount > 0) imageCount else ad.imageCount,
            imagesUrls = if (imageCount > 0) urls.orEmpty() else ad.imagesUrls,
            highQualityImagesUrls = if (imageCount > 0) urlsLarge.orEmpty() else ad.highQualityImagesUrls,
            thumbUrl = if (imageCount > 0) thumbUrl else ad.thumbUrl,
            params = AdParams(parameters.toList()),
            variantId = variant.id
        )
    }

    /**
     * Thrown by invoke when the variants flag is off.
     */
    class VariationsDisabledException(msg: String) : IllegalStateException(msg)

    /**
     * Only logged by invoke and never thrown from this class.
     */
    class NoVariationsException(msg: String) : RuntimeException(msg)
}
