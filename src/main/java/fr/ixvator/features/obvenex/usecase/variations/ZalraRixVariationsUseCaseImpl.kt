/*
 * Builds the variations screen state for a listing: one entry for the main article and one for
 * each priced variation, each holding label-to-answer attributes in a fixed order. invoke stops
 * early when the remote flag is off. Otherwise it orders and filters the main attributes, converts
 * them to display labels, and then does the same for each variation. getAttributesWithCustomOrder
 * sets the order for both paths, and the main and variation paths convert keys in the same way.
 */
package fr.ixvator.features.obvenex.usecase.variations

import fr.ixvator.config.entity.ObraRexRemoteFeatureFlag
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.lorbenix.AdImage
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.variations.VariationsStringProvider
import fr.ixvator.features.obvenex.ui.pages.variations.VariationsState
import javax.inject.Inject

internal class ZalraRixVariationsUseCaseImpl @Inject constructor(
    private val questionsUseCase: QuestionsUseCase,
    private val getAnswerLabelUseCase: GetAnswerLabelUseCase,
    private val variationsStringProvider: VariationsStringProvider,
) : ZalraRixVariationsUseCase {
    override suspend fun invoke(
        variations: List<Variations>,
        priceWithCents: Long,
        attributes: MutableMap<String, String>,
        images: List<AdImage>,
    ): VariationsState.VariationsResponse? {
        // The flag check comes before any question lookup, so a disabled flag returns null with no
        // lookups and leaves the caller's map unchanged.
        if (!ObraRexRemoteFeatureFlag.Variations.isEnabled()) return null

        // The map passed in is mutated here: its price key is overwritten with the formatted price
        // before filtering.
        val attributesWithOrder = getAttributesWithCustomOrder(priceWithCents, attributes)
        val mainVariation = getMainArticle(attributesWithOrder, priceWithCents, images)
        val variationsList = getVariations(variations)
        return VariationsState.VariationsResponse(mainVariation, variationsList)
    }

    private suspend fun getAttributesWithCustomOrder(
        priceWithCents: Long,
        attributes: MutableMap<String, String>,
    ): LinkedHashMap<String, String> {
        // The order of this list is the display order: custom reference, then the variations
        // question's primary keys, then price, then quantity. If no variations question is found,
        // the primary keys add nothing.
        val attributesToDisplay = mutableListOf(
            // The custom reference
            QuestionIdentifierValues.CUSTOM_REF.questionIdentifier.associatedKey,
            // The primary attributes of the variations question
            *questionsUseCase.findQuestionByAssociatedKey(
                associatedKey = QuestionIdentifierValues.VARIATIONS.questionIdentifier.associatedKey,
            )?.entities?.primaryAssociatedKeys?.toTypedArray().orEmpty(),
            // The price
            QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier.associatedKey,
            // The quantity
            QuestionIdentifierValues.QUANTITY.questionIdentifier.associatedKey,
        )

        // The price is written into the map before filtering, so the price entry comes from
        // priceWithCents even if the map already held a price value.
        attributes[QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier.associatedKey] =
            Price(priceWithCents).toString()

        return linkedMapOf<String, String>().apply {
            attributesToDisplay.forEach { attribute ->
                if (attributesToDisplay.contains(attribute)) {
                    val attributeValue = attributes[attribute]
                    // A key that is missing or blank is left out, so a variation without a
                    // quantity simply has no quantity row.
                    if (!attributeValue.isNullOrBlank()) {
                        this[attribute] = attributeValue
                    }
                }
            }
        }
    }

    private suspend fun getMainArticle(
        attributes: LinkedHashMap<String, String>,
        priceWithCents: Long,
        images: List<AdImage>,
    ): VariationsState.AdVariation {
        return VariationsState.AdVariation(
            attributes = linkedMapOf<String, String>().apply {
                // The insertion order of the ordered map is kept. The price key is shown under the
                // provider's price label with the formatted value, while the raw cents go in the
                // price field. Any other key gets one entry for each question matching that key,
                // so a key with no matching question disappears. A later question with the same
                // label overwrites an earlier one.
                attributes.forEach { (associateKey, value) ->
                    when (associateKey) {
                        QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier.associatedKey ->
                            this[variationsStringProvider.getVariationsPrice()] = value
                        else -> questionsUseCase.findQuestionsByAssociatedKey(associateKey)
                            .forEach { question ->
                                this[question.decoration.label] = getAnswerLabelUseCase(
                                    mainStep = MainStep.Variations,
                                    identifierValue = question.identifier,
                                    value = value,
                                )
                            }
                    }
                }
            },
            price = priceWithCents,
            images = images,
        )
    }

    private suspend fun getVariations(
        variationsList: List<Variations>,
    ): List<VariationsState.AdVariation> = mutableListOf<VariationsState.AdVariation>().apply {
        // Images are rebuilt with only their name and url copied, and a missing image list becomes
        // empty.
        variationsList.forEach { variation ->
            val adVariation = VariationsState.AdVariation(
                id = variation.variationId,
                attributes = linkedMapOf<String, String>().apply {
                    // The variation's attributes are copied first, so inserting the price does not
                    // change the variation itself. If priceWithCents is null, return@forEach
                    // leaves this iteration of the outer loop, so that variation gets no entry at
                    // all.
                    getAttributesWithCustomOrder(
                        attributes = variation.attributes.toMutableMap(),
                        priceWithCents = variation.priceWithCents ?: return@forEach,
                    ).forEach { (associateKey, value) ->
                        when (associateKey) {
                            QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier.associatedKey ->
                                this[variationsStringProvider.getVariationsPrice()] = value
                            else -> questionsUseCase.findQuestionsByAssociatedKey(associateKey)
                                .forEach { question ->
                                    this[question.decoration.label] = getAnswerLabelUseCase(
                                        mainStep = MainStep.Variations,
                                        identifierValue = question.identifier,
                                        value = value,
                                    )
                                }
                        }
                    }
                },
                price = variation.priceWithCents ?: return@forEach,
                images = variation.images.orEmpty().map { image ->
                    AdImage(
                        name = image.name,
                        url = image.url,
                    )
                },
            )
            // Only variations with a price reach this line, and they keep their input order.
            add(adVariation)
        }
    }
}
