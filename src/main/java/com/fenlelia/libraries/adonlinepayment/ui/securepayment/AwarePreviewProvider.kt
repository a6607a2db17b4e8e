/*
 * Feeds Compose previews of the secure payment UI with pairs of an online payment state and a user
 * journey.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenlelia.spark.tools.preview.compositeProvider
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel

/**
 * Every PreviewParameterProvider member is delegated to the provider that compositeProvider builds
 * from the two provider classes.
 */
class AwarePreviewProvider :
    PreviewParameterProvider<Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>>
    by compositeProvider(OnlinePaymentStateProvider::class, UserJourneyProvider::class)
