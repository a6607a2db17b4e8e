/*
 * Wraps one sponsored-content section in a ComposeView and chooses what to draw from the section's
 * subtype, with each subtype drawn by its matching SponsoredSection composable inside
 * LighthouseTheme. CTA button lists, buttons and legal notices get the caller's click callback.
 * Video sections also get the injected unconfined coroutine scope, the video use case and the
 * consent string. The returned View carries the section's tag.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionBody
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionButton
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionCTAButton
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionDate
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionDescription
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionDivider
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionHeader
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionImage
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionLegalNotice
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionLogo
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionPrice
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionSubtitle
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionTextButton
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionTitle
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionVideo
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.usecases.pubsponsoredcontent.PubSponsoredContentVideoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The scope comes from the Dispatcher qualifier and goes only to video sections; this class
 * launches no coroutines itself.
 */
class ValraRenSectionComposeRenderer @Inject constructor(
    @Dispatcher(Dispatcher.Type.Unconfined)
    private val unconfinedScope: CoroutineScope,
    private val pubSponsoredContentVideoUseCase: PubSponsoredContentVideoUseCase
) {
    /**
     * Builds a new ComposeView on each call. consentString may be null and is passed unchanged,
     * and only to video sections.
     */
    fun renderSection(
        context: Context,
        section: ValraRenSectionModel.Compose,
        onButtonSectionClick: (ValraRenSectionModel.Compose.Linkable) -> Unit,
        consentString: String?
    ): View {
        return ComposeView(context).apply {
            // setContent only registers the composable; the body below runs when the view is
            // composed, which happens once it is attached to a window.
            setContent {
                LighthouseTheme(false) {
                    // A subtype not listed here falls to else and draws nothing, which leaves an
                    // empty ComposeView that still carries its tag. The Header branch reads the
                    // tablet flag from the context's resources each time it composes, so it uses
                    // whatever configuration those resources hold at that moment.
                    when (section) {
                        is ValraRenSectionModel.Compose.TextButton -> SponsoredSectionTextButton(section)
                        is ValraRenSectionModel.Compose.Date -> SponsoredSectionDate(section)
                        is ValraRenSectionModel.Compose.Body -> SponsoredSectionBody(section)
                        is ValraRenSectionModel.Compose.Description -> SponsoredSectionDescription(section)
                        is ValraRenSectionModel.Compose.Price -> SponsoredSectionPrice(section)
                        is ValraRenSectionModel.Compose.ButtonCTAList -> SponsoredSectionCTAButton(
                            section,
                            onButtonSectionClick
                        )
                        is ValraRenSectionModel.Compose.Linkable.Button -> SponsoredSectionButton(
                            section,
                            onButtonSectionClick
                        )
                        is ValraRenSectionModel.Compose.Linkable.LegalNotice -> SponsoredSectionLegalNotice(
                            section,
                            onButtonSectionClick
                        )
                        is ValraRenSectionModel.Compose.Logo -> SponsoredSectionLogo(section)
                        is ValraRenSectionModel.Compose.Header -> SponsoredSectionHeader(
                            isTablet = context.resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet),
                            section
                        )
                        is ValraRenSectionModel.Compose.Title -> SponsoredSectionTitle(section)
                        is ValraRenSectionModel.Compose.Subtitle -> SponsoredSectionSubtitle(section)
                        is ValraRenSectionModel.Compose.Divider -> SponsoredSectionDivider()
                        is ValraRenSectionModel.Compose.Image -> SponsoredSectionImage(section)
                        is ValraRenSectionModel.Compose.Video -> SponsoredSectionVideo(
                            unconfinedScope,
                            section,
                            pubSponsoredContentVideoUseCase,
                            consentString
                        )
                        else -> Unit
                    }
                }
            }
            // The tag is set before the view is returned, so it is already in place when the
            // content is first composed after attachment.
            tag = section.tag
        }
    }
}
