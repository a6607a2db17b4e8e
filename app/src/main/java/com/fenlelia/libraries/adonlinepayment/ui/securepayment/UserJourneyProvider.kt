/*
 * Supplies the two user journeys, insertion and edition, so a Compose preview renders once for
 * each journey.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import fr.ixvator.libraries.dalrotix.core.UserJourney

internal class UserJourneyProvider : PreviewParameterProvider<UserJourney> {
    override val values = sequenceOf(
        UserJourney.INSERTION,
        UserJourney.EDITION
    )
}
