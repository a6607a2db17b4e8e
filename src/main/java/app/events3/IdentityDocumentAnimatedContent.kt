/*
 * Draws the identity document picker for the front and back pages of the selected document type.
 * The Content variant lays out a horizontally scrolling row that holds the front page and, for
 * two-sided documents, a nested Empty-variant instance of the same class that draws the back page.
 * Each slot shows a tappable type label while its Page is NotSet and a DocumentPreview once it is
 * Selected. Every tap is reported as an IdentityDocumentAction through onAction, and nothing here
 * changes state.
 */
package app.events3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.coroutines12.IdentityDocumentType
import app.carousel.Dimens
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.Page

class IdentityDocumentAnimatedContent(
    private val variant: Variant,
    private val state: IdentityDocumentState,
    private val onAction: (IdentityDocumentAction) -> Unit,
) {

    sealed interface Variant {
        data object Content : Variant
        data object Empty : Variant
    }
    
    @Composable
    fun AnimatedVisibilityScope.content() {
        when (variant) {
            Variant.Content -> {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val type = state.type
                    when (val page = state.page) {
                        is Page.NotSet -> {
                            val modifier = Modifier.height(ContentHeight)
                            // The label is chosen per type: ID_CARD and DRIVING_LICENCE share one
                            // string and PASSPORT has its own. NONE throws, so this branch must
                            // only be reached after a type has been picked, and a NONE state with
                            // an unset front page crashes composition.
                            val label = when (type) {
                                IdentityDocumentType.NONE ->
                                    throw IllegalStateException("A document type must be selected")
                                IdentityDocumentType.ID_CARD, IdentityDocumentType.DRIVING_LICENCE -> 2132087186
                                IdentityDocumentType.PASSPORT -> 2132087187
                            }
                            IdentityDocumentTypeLabel(
                                label = stringResource(label),
                                onClick = { onAction(IdentityDocumentAction.StartCin) },
                                modifier = modifier,
                                enabled = true,
                            )
                            HorizontalSpacer(Dimens.medium)
                        }

                        is Page.Selected -> {
                            val uri = page.uri
                            DocumentPreview(
                                uri = uri,
                                onRemove = { onAction(IdentityDocumentAction.RemovePicture) },
                            )
                            HorizontalSpacer(Dimens.small)
                        }
                    }

                    // Documents with two sides also show the second page
                    AnimatedVisibility(
                        visible = type == IdentityDocumentType.ID_CARD || type == IdentityDocumentType.DRIVING_LICENCE,
                    ) {
                        // The back slot reuses this class with Variant.Empty and the same state
                        // and onAction, so both pages read from one IdentityDocumentState. It is
                        // shown only for ID_CARD and DRIVING_LICENCE, so a PASSPORT never gets a
                        // back slot.
                        with(IdentityDocumentAnimatedContent(Variant.Empty, state, onAction)) {
                            content()
                        }
                    }
                }
            }

            Variant.Empty -> {
                when (val page = state.backPage) {
                    is Page.NotSet -> {
                        // The back label stays disabled until the front page is Selected, so the
                        // front must be captured first. Tapping it sends StartPassport.
                        IdentityDocumentTypeLabel(
                            label = stringResource(2132087185),
                            onClick = { onAction(IdentityDocumentAction.StartPassport) },
                            modifier = Modifier.height(ContentHeight),
                            enabled = state.page is Page.Selected,
                        )
                    }

                    is Page.Selected -> {
                        val uri = page.uri
                        DocumentPreview(
                            uri = uri,
                            onRemove = { onAction(IdentityDocumentAction.RemovePicture) },
                        )
                    }
                }
            }
        }
    }
}
