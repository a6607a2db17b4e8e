/*
 * Renders the identity-document step of a form in Compose: a header, a radio list of document
 * types, image slots for the document faces, a hint, an optional error and a requirements section.
 * Everything it shows comes from IdentityDocumentState, and every user action goes out through a
 * callback, so the caller must update the state for anything to change. The image row appears only
 * once a type other than NONE is chosen. getLabelRes turns a chosen type into its label, and both
 * it and the front-face label lookup throw on NONE, so NONE has to be kept away from them.
 */
package fr.ixvator.kyc.ui.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.lockOutline
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.common.android.toString
import fr.ixvator.kyc.R
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.Page

/**
 * Both image pickers use this fixed height so the front and back slots line up in the row;
 * DocumentPreview is not given it here.
 */
val IDENTITY_DOCUMENT_HEIGHT = 90.dp

@Composable
fun IdentityDocumentsSection(
    state: IdentityDocumentState,
    onSelectIdentityDocumentType: (IdentityDocumentState.Type) -> Unit,
    onAddFrontDocumentClick: () -> Unit,
    onRemoveFrontDocumentClick: () -> Unit,
    onAddBackDocumentClick: () -> Unit,
    onRemoveBackDocumentClick: () -> Unit,
    onRequirementsDrawerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resources are read here because the error below is turned into text through the
    // toString(resources) extension, not through stringResource.
    val resources = LocalContext.current.resources
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.kyc_form_identity_document),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.subhead
            )
            HorizontalSpacer(4.dp)
            Icon(
                imageVector = SparkIcons.lockOutline,
                contentDescription = null,
                size = IconSize.Small
            )
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(R.string.kyc_form_mandatory_fields),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.caption
            )
        }
        VerticalSpacer(16.dp)
        // The radios follow the enum's declaration order and skip NONE. A new Type gets a radio on
        // its own, but the compiler will also demand branches for it in getLabelRes and in the
        // front-label when below, because both are exhaustive.
        IdentityDocumentState.Type.entries.forEach { documentType ->
            // Represents the default value
            if (documentType != IdentityDocumentState.Type.NONE) {
                RadioButtonLabelled(
                    modifier = Modifier.fillMaxWidth(),
                    selected = documentType == state.selectedType,
                    onClick = { onSelectIdentityDocumentType(documentType) },
                    label = {
                        Text(text = stringResource(documentType.getLabelRes()))
                    }
                )
            }
        }
        VerticalSpacer(16.dp)
        // The image row is composed only when a real type is selected, which is the case the NONE
        // error branch inside relies on.
        AnimatedVisibility(visible = state.selectedType != IdentityDocumentState.Type.NONE) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When frontFace is NotSet, a picker is shown whose label depends on the type.
                // When it is Selected, a preview with a remove action is shown. Any other Page
                // state renders nothing. The spacer after it is 16dp for a picker but 8dp for a
                // preview.
                when (val frontSide = state.frontFace) {
                    is Page.NotSet -> {
                        val label = stringResource(
                            when (state.selectedType) {
                                IdentityDocumentState.Type.PASSPORT -> {
                                    R.string.kyc_form_add_identity_document_image_passport
                                }

                                IdentityDocumentState.Type.ID_CARD,
                                IdentityDocumentState.Type.DRIVING_LICENCE -> {
                                    R.string.kyc_form_add_identity_document_image_frontside
                                }

                                // Throws IllegalStateException during composition if reached.
                                IdentityDocumentState.Type.NONE -> error("A document type must be selected")
                            }
                        )
                        IdentityImagePicker(
                            modifier = Modifier.height(IDENTITY_DOCUMENT_HEIGHT),
                            text = label,
                            enabled = true,
                            onClick = onAddFrontDocumentClick
                        )
                        HorizontalSpacer(16.dp)
                    }

                    is Page.Selected -> {
                        DocumentPreview(
                            uri = frontSide.uri,
                            onClearClick = onRemoveFrontDocumentClick
                        )
                        HorizontalSpacer(8.dp)
                    }

                    else -> {
                        // Nothing is rendered
                    }
                }
                // The back slot exists only for ID_CARD and DRIVING_LICENCE, so a passport shows
                // just one slot. It sits to the right of the front slot inside the horizontally
                // scrollable row.
                AnimatedVisibility(
                    visible = state.selectedType == IdentityDocumentState.Type.ID_CARD ||
                        state.selectedType == IdentityDocumentState.Type.DRIVING_LICENCE
                ) {
                    when (val backSide = state.backFace) {
                        is Page.NotSet -> {
                            IdentityImagePicker(
                                modifier = Modifier.height(IDENTITY_DOCUMENT_HEIGHT),
                                text = stringResource(R.string.kyc_form_add_identity_document_image_backside),
                                enabled = state.frontFace is Page.Selected,
                                onClick = onAddBackDocumentClick
                            )
                        }

                        is Page.Selected -> {
                            DocumentPreview(
                                uri = backSide.uri,
                                onClearClick = onRemoveBackDocumentClick
                            )
                        }

                        else -> {
                            // Nothing is rendered
                        }
                    }
                }
            }
        }
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(id = R.string.kyc_form_add_identity_document_hint),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.body2
        )
        // The error block appears only when errorTextResource is non-null. If its conversion gives
        // null, an empty caption is drawn, though its 16dp spacer is still added.
        state.errorTextResource?.let { error ->
            VerticalSpacer(16.dp)
            Text(
                text = error.toString(resources) ?: "",
                color = SparkTheme.colors.error,
                style = SparkTheme.typography.caption
            )
        }
        VerticalSpacer(24.dp)
        // Whether the requirements section is open is read from state; clicks only report back
        // through onRequirementsDrawerClick.
        IdentityDocumentsRequirementsSection(
            expanded = state.requirementsExpanded,
            onClick = onRequirementsDrawerClick
        )

    }
}

/**
 * Maps each selectable type to its label string. NONE throws, so callers must filter it out first,
 * as the radio list does.
 */
@StringRes
fun IdentityDocumentState.Type.getLabelRes(): Int {
    return when (this) {
        IdentityDocumentState.Type.NONE -> error("No label available for $this")
        IdentityDocumentState.Type.PASSPORT -> R.string.kyc_form_passport
        IdentityDocumentState.Type.ID_CARD -> R.string.kyc_form_id_card
        IdentityDocumentState.Type.DRIVING_LICENCE -> R.string.kyc_form_driving_licence
    }
}
