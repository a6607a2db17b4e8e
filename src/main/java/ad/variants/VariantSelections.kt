package ad.variants

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams

object VariantSelections {

    /**
     * Drops [state]'s selections from the end, keeping at least one, until the rest is compatible with some variant
     * of [store]. The fields and the matching variants of the returned state are refreshed from [store].
     */
    fun trimSelections(store: AdVariantsStore, state: AdVariantsState): AdVariantsState {
        var selections: MutableList<WelnoZaOption> = state.selections.toMutableList()
        // Two selections that no variant shares are cut back to the first one; a single selection
        // is kept even when it matches nothing, so the result is never empty unless the input was.
        while (selections.size > 1 && !store.isCompatible(selections.toSet())) {
            selections.removeLast()
        }
        val trimmed: Set<WelnoZaOption> = selections.toSet()
        // With an empty selection every variant of the store matches, since the per-option check
        // holds vacuously.
        val variants: Set<WelnoZa> = store.getMatchingVariants(trimmed)
        return state.copy(
            fields = store.state.value.fields.toSet(),
            selections = trimmed,
            variants = variants.toSet(),
        )
    }

    /**
     * Applies [state]'s current variant selections to [ad].
     *
     * Starts from the ad's parameters, drops the params of the unselected fields except the first one and replaces
     * the params of the selected fields with the selected options. It then adds the sold status or the stock
     * quantity of the matching variant and applies the variant's overrides to the ad.
     */
    fun applyVariantToAd(store: AdVariantsStore, state: AdVariantsState, ad: Ad): Ad {
        // Fields and stock are read from the store, while selections and matching variants come
        // from [state]; the two can differ.
        val currentState = store.getState()
        val params = ad.parameters.toMutableList()
        val originalVariantId = ad.variantId
        // The first field keeps its param even when it isn't selected
        currentState.fields.drop(1)
            .filter { !state.selections.any { selection -> selection.fieldId == it.id } }
            .forEach { field -> params.removeIf { param -> param.idKey == field.id } }
        // Replaces the params of the selected fields with the user's selected options
        state.selections.forEach {
            // Only a field that already has a param on the ad is replaced; a selection whose field
            // has no param adds nothing.
            val replacement = params.find { param -> param.idKey == it.fieldId }
            if (replacement != null) {
                params.removeIf { param -> param.idKey == replacement.idKey }
                // The new param is appended, so the replaced params move to the end of the list.
                params.add(
                    AdParam(
                        idKey = replacement.idKey,
                        value = it.optionId,
                        label = replacement.label,
                        valueLabel = it.label,
                        values = replacement.values,
                        labels = replacement.labels,
                        count = replacement.count,
                        doNothing = true,
                        flag = replacement.flag,
                        tags = replacement.tags,
                        type = replacement.type
                    )
                )
            }
        }
        // Marks the ad as sold when no variant is in stock
        if (currentState.variants.none { it.hasStock() }) {
            params.removeIf { it.idKey == "transaction_status" }
            params.add(AdParam(idKey = "transaction_status", value = "sold"))
        }

        // Keeps the ad's own variant when it still matches the selections, otherwise falls back to
        // the first matching variant with stock; null when neither exists, and the ad's fields
        // then stay as they were.
        val currentVariant = state.variants.firstOrNull { it.id == originalVariantId } ?: state.variants.firstOrNull { it.hasStock() }
        currentVariant?.let {
            val stockQuantity = it.getStockQuantity().toString()
            params.removeIf { p -> p.idKey == "stock_quantity" }
            params.add(AdParam(idKey = "stock_quantity", value = stockQuantity))
        }
        val updated = if (currentVariant != null) {
            val ui = currentVariant.overrides.images
            // An empty url list becomes null so that the fallback below turns it into an empty
            // list.
            val imagesUrls = ui?.urls?.filterNotNull().takeIf { it?.isNotEmpty() ?: false }
            val imagesUrlsLarge = ui?.urlsLarge?.filterNotNull().takeIf { it?.isNotEmpty() ?: false }
            val subject = currentVariant.overrides.title
            val body = currentVariant.overrides.subtitle
            val price = currentVariant.overrides.price
            ad.copy(
                subject = if (subject.isNullOrBlank()) ad.subject else subject,
                body = if (body.isNullOrBlank()) ad.body else body,
                price = price,
                imageCount = ui?.imageCount?.takeIf { it > 0 } ?: ad.imageCount,
                imagesUrl = if ((ui?.imageCount ?: 0) > 0) ui?.thumbUrl?.takeIf { !it.isBlank() } else ad.imagesUrl,
                imagesUrls = if ((ui?.imageCount ?: 0) > 0) imagesUrls ?: emptyList() else ad.imagesUrls,
                highQualityImagesUrls = if ((ui?.imageCount ?: 0) > 0) imagesUrlsLarge ?: emptyList() else ad.highQualityImagesUrls,
                parameters = AdParams(
                    params.toMutableList()
                        .removeOverriddenAdParams()
                        .replaceAttributes(currentVariant)
                        .replaceByVariant(currentVariant, store, state)
                        .let { list ->
                            list + params.filter { p ->
                                (p.idKey == "transaction_status" || p.idKey == "stock_quantity") &&
                                    list.none { it.idKey == p.idKey }
                            }
                        }
                ),
                variantId = currentVariant.id,
                url = ad.url?.replace("/$originalVariantId", "/${currentVariant.id}"),
            )
        } else {
            // Without a variant, the ad takes [params] as they are: its own params with the
            // selections and the sold status applied.
            ad.copy(parameters = AdParams(params))
        }
        return updated
    }

    /**
     * Returns [field] with the options that are compatible, together with [state]'s selections of the previous
     * fields, with at least one variant, each option carrying its stock state.
     */
    fun updateFieldOptions(
        store: AdVariantsStore,
        state: AdVariantsState,
        field: WelnoZaField,
    ): WelnoZaField {
        val fields = store.getState().fields
        val index = fields.indexOfFirst { it.id == field.id }
        // Only the selections of the fields before [field] constrain its options; this assumes the
        // selections follow field order.
        val group = state.selections.take(index)
        // Throws when [field] is not among the store's fields.
        val updatedField = fields.first { it.id == field.id }
        val filtered = updatedField.options.filter { option ->
            val allOptions = group + option
            store.isCompatible(allOptions.toSet())
        }.map { option ->
            val variants = store.getMatchingVariants((group + option).toSet())
            option.copy(
                state = if (variants.none { it.hasStock() }) {
                    WelnoZaOption.State.Unavailable
                } else {
                    // On the last field a total stock of 1 is low only if the variants had several items in stock,
                    // a total stock of 2 or 3 always is
                    val stockQuantity = variants.sumOf { variant -> variant.getStockQuantity() }
                    val hadMultipleInStock = variants.any { it.overrides.attributes.any { attribute -> attribute.key == "had_multiple_in_stock" && attribute.value == "true" } }
                    // Low stock only on the last field: a total of 2 or 3 always counts, a total
                    // of 1 only when some variant has the attribute "had_multiple_in_stock" set to
                    // "true".
                    if (field.id == fields.last().id && (if (stockQuantity == 1) hadMultipleInStock else stockQuantity in 1..3)) {
                        WelnoZaOption.State.LowStock(variants.sumOf { variant -> variant.getStockQuantity() })
                    } else {
                        WelnoZaOption.State.Available
                    }
                },
            )
        }.toSet()
        return WelnoZaField.withOptions(field, filtered)
    }

    /**
     * Replaces [state]'s selection for the field of [option] with [option], or adds [option] if that field has no
     * selection yet.
     *
     * Then drops selections from the end until the remaining ones are compatible with some variant.
     */
    fun replaceOption(
        store: AdVariantsStore,
        state: AdVariantsState,
        option: WelnoZaOption,
    ): AdVariantsState {
        val selections = state.selections.toMutableList()
        val index = selections.indexOfFirst { it.fieldId == option.fieldId }
        if (index != -1) {
            // Replacing in place keeps the field's position, so the trimming below drops later
            // fields before this one.
            selections[index] = option
        } else {
            selections.add(option)
        }
        // Unlike trimSelections, this may drop every selection, including [option] itself.
        while (selections.isNotEmpty() && !store.isCompatible(selections.toSet())) {
            selections.removeLast()
        }
        return state.copy(
            selections = selections.toSet(),
            variants = store.getMatchingVariants(selections.toSet()),
        )
    }

    /**
     * Drops the sold status and stock quantity params.
     */
    private fun MutableList<AdParam>.removeOverriddenAdParams(): MutableList<AdParam> {
        // Each variant adds these back from its own stock, so stale values from the ad are removed
        // first.
        removeIf { it.idKey == "transaction_status" }
        removeIf { it.idKey == "stock_quantity" }
        return this
    }

    /**
     * Replaces the params of [variant]'s attributes with the attribute values.
     */
    private fun MutableList<AdParam>.replaceAttributes(variant: WelnoZa): MutableList<AdParam> {
        variant.overrides.attributes.forEach { attribute ->
            removeIf { it.idKey == attribute.key }
            // An attribute replaces any param with the same key, even one unrelated to variants.
            add(AdParam(idKey = attribute.key, value = attribute.value, doNothing = false))
        }
        return this
    }

    /**
     * Replaces the params of [variant]'s options; a param is added back only for the fields that have a selection
     * in [state].
     */
    private fun List<AdParam>.replaceByVariant(
        variant: WelnoZa,
        store: AdVariantsStore,
        state: AdVariantsState,
    ): List<AdParam> {
        val adParams = toMutableList()
        variant.options.forEach { option ->
            val fields = store.state.value.fields
            // Throws when the variant refers to a field or option the store does not know.
            val groupField = fields.first { it.id == option.fieldId }
            val targetOption = groupField.options.first { it.optionId == option.optionId }
            adParams.removeIf { it.idKey == targetOption.fieldId }
            // The variant's param for a field is removed in every case but only added back for the
            // fields the user has selected.
            if (state.selections.any { it.fieldId == groupField.id }) {
                adParams.add(
                    AdParam(
                        idKey = targetOption.fieldId,
                        value = targetOption.optionId,
                        label = groupField.label,
                        valueLabel = targetOption.label,
                        doNothing = true
                    )
                )
            }
        }
        return adParams.toList()
    }
}
