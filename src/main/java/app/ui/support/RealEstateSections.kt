/*
 * Builds real-estate UI pieces and small converters: a Compose section confirming an existing
 * share, whose title and extra line depend on the owner and sharing flags, plus mappers from a URI
 * to its code query value, from an estimation response to DravoVelModel, and from a reliability
 * code to a load event. The functions share no state and can be called in any order.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.ComposeUtils
import auth.oauth.ReliabilityCode
import auth.oauth.ReliabilityHighCode
import auth.oauth.ReliabilityLowCode
import auth.tokens.ContentEvent
import auth.tokens.LoadEvent
import auth.tokens.LoadingEvent
import fr.ixvator.core.Price
import fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelResponse
import fr.ixvator.repositories.syromex.models.realestate.Reliability
import dravovel.DravoVelModel
import ui.image.ResourceImage
import ui.theme.TypographyLocal
import ui.theme.emphasized
import java.net.URI

@Composable
fun AlreadySharedSection(isOwner: Boolean, isSharedWithOtherProfile: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposeUtils.VerticalSpacer(32.dp)
        ResourceImage(R.drawable.ic_check_confirmation, null)
        ComposeUtils.VerticalSpacer(16.dp)
        // Owners get owner_shared_message as the title. Everyone else gets
        // share_not_started_title.
        val textTitle = stringResource(
            if (isOwner) {
                R.string.owner_shared_message
            } else {
                R.string.share_not_started_title
            }
        )
        Text(
            text = textTitle,
            modifier = Modifier.testTag("already_shared_title_tag"),
            textAlign = TextAlign.Center,
            style = emphasized(TypographyLocal.current.title)
        )
        // The extra account-information line appears only for an owner whose share is not with
        // another profile. For example, isOwner=true and isSharedWithOtherProfile=false shows it,
        // while any other combination hides it.
        if (!isSharedWithOtherProfile && isOwner) {
            ComposeUtils.VerticalSpacer(8.dp)
            Text(
                text = stringResource(R.string.use_current_account_information_message),
                textAlign = TextAlign.Center,
                style = TypographyLocal.current.body
            )
        }
    }
}

/**
 * runCatching turns a missing "code" parameter into a failed Result holding the
 * IllegalArgumentException from requireNotNull. Any exception thrown by getQueryParam is caught
 * the same way, so callers must check the Result.
 */
fun URI.toAuthorizerCode() = runCatching {
    requireNotNull(JobAdComposables.getQueryParam("code", this@toAuthorizerCode))
}

/**
 * Arguments are evaluated left to right, so the three Price objects are built before the id check.
 * A null valueEstimationId then returns null for the whole model. Reliability.valueOf throws
 * IllegalArgumentException if no constant has the same name, and nothing here catches it.
 */
fun RealEstateDravoVelResponse.toDravoVel(): DravoVelModel? {
    return DravoVelModel(
        Price(estimatedValue),
        Price(minEstimatedValue),
        Price(maxEstimatedValue),
        confidenceScore,
        valueEstimationId ?: return null,
        Reliability.valueOf(reliability.name)
    )
}

/**
 * The when has no else branch, so every ReliabilityCode case must be listed. Adding a new code
 * requires a new branch here.
 */
fun ReliabilityCode.toReliabilityState(): LoadEvent = when (this) {
    ReliabilityLowCode -> ContentEvent
    ReliabilityHighCode -> LoadingEvent
}
