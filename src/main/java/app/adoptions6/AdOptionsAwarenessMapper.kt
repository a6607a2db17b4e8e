/*
 * Turns the checkable rows of one section into an awareness option for an ad options card. Each
 * row's first activation method and the first entry of its stateFlow pick which consumption
 * feature the row becomes. The first row's state also supplies the option's channel label. A state
 * that is not an ActivationEvent raises NoAwarenessForClassicAdOptionPriceFormat, so callers must
 * pass only quota-based rows.
 */
package app.adoptions6

import adoptions.ui.ActivationAction
import adoptions.ui.ActivationEvent
import adoptions.ui.AdOptionCheckableRowUi
import adoptions.ui.IncludedQuotaUi
import adoptions.ui.OutOfBundleUi
import adoptions.ui.OutOfSubscriptionUi
import app.adoptions.labels.toFormattedLabel
import app.ui.support.AdOptionsDialogs
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.adoptions.view.mapper.NoAwarenessForClassicAdOptionPriceFormat
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi

public class AdOptionsAwarenessMapper {

    @Throws(NoAwarenessForClassicAdOptionPriceFormat::class)
    public fun mapOption(
        adOptionsCardId: AdOptionsCardId,
        adOptionCheckableRowList: List<AdOptionCheckableRowUi>,
    ): AdOptionsAwarenessUi.Option {
        // Rows keep their input order in the features list; any row whose first state is not an
        // ActivationEvent aborts the whole mapping.
        val mappedFeatures = adOptionCheckableRowList.map { option ->
            val adOptionsState = (option.activationMethodList
                .first()
                .stateFlow
                .first() as? ActivationEvent)
                ?: throw NoAwarenessForClassicAdOptionPriceFormat()

            // Included-quota rows are shown as within limit but with isAvailable set to false;
            // out-of-bundle and unsubscribed rows carry the current price as maxCredits.
            when (adOptionsState) {
                is IncludedQuotaUi -> ConsumptionsFeatureUi.WithinLimit(
                    iconRes = AdOptionsDialogs.getOptionIconRes(option.adOptionsId),
                    featureLabel = option.adOptionsId.toFormattedLabel(),
                    isAvailable = false,
                    currentUsed = adOptionsState.usedQuota,
                    quotaLimit = adOptionsState.initialQuota,
                )

                is OutOfBundleUi -> ConsumptionsFeatureUi.OutOfBundle(
                    iconRes = AdOptionsDialogs.getOptionIconRes(option.adOptionsId),
                    featureLabel = option.adOptionsId.toFormattedLabel(),
                    currentUsed = adOptionsState.usedQuota,
                    quotaLimit = adOptionsState.initialQuota,
                    maxCredits = adOptionsState.currentPrice.price,
                )

                is OutOfSubscriptionUi -> ConsumptionsFeatureUi.Unsubscribed(
                    iconRes = AdOptionsDialogs.getOptionIconRes(option.adOptionsId),
                    featureLabel = option.adOptionsId.toFormattedLabel(),
                    maxCredits = adOptionsState.currentPrice.price,
                )
            }
        }

        // The channel is read from the first row only and is assumed shared by the section; an
        // empty row list makes first() throw NoSuchElementException here, after mapping an empty
        // feature list.
        val channel = when (val state = adOptionCheckableRowList.first().activationMethodList.first().stateFlow.first()) {
            is IncludedQuotaUi -> state.channelLabel
            is OutOfBundleUi -> state.channelLabel
            is OutOfSubscriptionUi -> state.channelLabel
            is ActivationAction -> throw NoAwarenessForClassicAdOptionPriceFormat()
        }

        // The card id is passed through unchanged, so the option stays tied to the card that owns
        // the section.
        return AdOptionsAwarenessUi.Option(
            adOptionsCardId = adOptionsCardId,
            channel = channel,
            features = mappedFeatures,
        )
    }
}
