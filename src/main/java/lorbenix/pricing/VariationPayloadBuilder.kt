/*
 * Turns a listing's main price, attributes and images, plus its optional variations, into one
 * VariationsResponse. buildSubmission works out the refurbished flag once and passes it to the
 * main article and to each variation. For each of them, buildPriceAttributes picks and orders the
 * keys and writes the price, then localizeAttributes turns keys into display labels and answers
 * into translated text. The result is wrapped in an AdVariation.
 */
package lorbenix.pricing

import app.alerts.QuestionKey
import app.config4.ActionDispatcher
import app.remote2.CompositeGateway
import app.variations.AdVariation
import app.variations.VariationsResponse
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.domains.obvenex.models.navigation.MainStep

class VariationPayloadBuilder(
    private val attributeRepository: CompositeGateway,
    private val conditionResolver: ActionDispatcher,
    private val resources: ResourceProvider
) {

    /**
     * Builds a new map and leaves the input as it is. Entries come out in input order, but one
     * entry can expand to several entries or to none.
     */
    suspend fun localizeAttributes(attributes: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        return attributes.entries.fold(LinkedHashMap()) { acc, (key, value) ->
            if (key == QuestionKey.PRICE_IN_CENTS.questionIdentifier.associatedKey) {
                val translatedKey = resources.context.getString(fr.ixvator.dynamicadeposit.R.string.value_price)
                acc[translatedKey] = value
            } else {
                // A key with no associated items is dropped. When two items share a decoration
                // key, the later one overwrites the earlier.
                attributeRepository
                    .filterAssociated(key)
                    .forEach {
                        val translatedValue = conditionResolver.resolveFormAnswer(MainStep.Variations, it.identifier, value)
                        acc[it.decoration.key] = translatedValue
                    }
            }
            acc
        }
    }

    /**
     * Returns an ordered subset of attributes. As a side effect it stores the formatted price in
     * the map it is given.
     */
    suspend fun buildPriceAttributes(price: Long, attributes: MutableMap<String, String>, shouldFilterRefurbished: Boolean): LinkedHashMap<String, String> {
        val keys = buildList {
            add(QuestionKey.CUSTOM_REF.questionIdentifier.associatedKey)
            // If the variations item or its entities are missing, no variation keys are added, so
            // only custom ref, price and quantity can remain.
            addAll(attributeRepository.findAssociatedItem(QuestionKey.VARIATIONS.questionIdentifier.associatedKey)?.entities?.primaryAssociatedKeys?.toTypedArray() ?: emptyArray())
            add(QuestionKey.PRICE_IN_CENTS.questionIdentifier.associatedKey)
            add(QuestionKey.QUANTITY.questionIdentifier.associatedKey)
        }.toCollection(ArrayList())
        if (shouldFilterRefurbished) {
            // remove deletes only the first occurrence of the key in the list.
            keys.remove(QuestionKey.REFURBISHED_ITEM_CONDITION.questionIdentifier.associatedKey)
        }
        attributes[QuestionKey.PRICE_IN_CENTS.questionIdentifier.associatedKey] = Price(price).toString()

        // Result follows the order of the keys list, keeping only non-blank values
        val result = LinkedHashMap<String, String>()
        keys.forEach { key ->
            if (keys.contains(key)) {
                val value = attributes[key]
                // If a key appears twice in the list, it still yields a single map entry.
                if (value != null && value.isNotBlank()) {
                    result[key] = value
                }
            }
        }
        return result
    }

    suspend fun buildPriceResult(localAttributes: LinkedHashMap<String, String>, price: Long, articleImages: List<AdImage>): AdVariation {
        return AdVariation(
            id = null,
            attributes = localizeAttributes(localAttributes),
            inCents = price,
            images = articleImages
        )
    }

    suspend fun buildVariations(variations: List<Variations?>, shouldFilterRefurbished: Boolean) =
        variations.mapNotNull { variation ->
            variation?.run {
                val inCents = variation.priceWithCents
                val modelImages = variation.images.map { AdImage(it.name, it.url, it.localPath) }
                val localVariationAttributes = buildPriceAttributes(
                    inCents,
                    variation.attributes.toMutableMap(),
                    shouldFilterRefurbished
                )
                AdVariation(
                    id = this.variationId,
                    attributes = localizeAttributes(localVariationAttributes),
                    inCents = inCents,
                    images = modelImages
                )
            }
        }

    suspend fun buildSubmission(
        variations: List<Variations?>,
        priceWithCents: Long,
        attributes: LinkedHashMap<String, String>,
        images: List<AdImage>
    ): VariationsResponse {
        // Only the exact value "reconditionne" counts as refurbished; a missing condition key
        // counts as not refurbished, which then drops the refurbished-condition key from the main
        // article and every variation.
        val isNotRefurbished = attributes[QuestionKey.CONDITION.questionIdentifier.associatedKey] != "reconditionne"

        // Runs after the refurbished check and writes the formatted price into the caller's map.
        val priceAttributes = buildPriceAttributes(priceWithCents, attributes, isNotRefurbished)
        val mainArticle = buildPriceResult(priceAttributes, priceWithCents, images)

        // Variations use the same refurbished flag as the main article, so every entry filters the
        // refurbished-condition key in the same way.
        val variationsResult = buildVariations(variations, isNotRefurbished)

        return VariationsResponse(mainArticle = mainArticle, variations = variationsResult)
    }
}
