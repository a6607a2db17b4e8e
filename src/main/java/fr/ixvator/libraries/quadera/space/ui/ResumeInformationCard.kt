/*
 * Draws a résumé card whose middle section switches on a ResumeState: a spinner while loading, an
 * error illustration when the fetch fails, an upload prompt when no file is held or an upload
 * failed, and the file's details once loaded. The card keeps no state of its own. Every user
 * action except the legal link becomes a ProfileResumeAction sent through one callback: AddResume,
 * ShowResume with the file URL, or DeleteResume. The upload button and the red error line are
 * decided apart from the status section, by isUploadVisible and toDetailsTextStringResId, so a new
 * state has to be handled in each of them as well as in ResumeStatusSection.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.SpinnerSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AttachFile
import com.fenlelia.spark.icons.DeleteOutline
import com.fenlelia.spark.icons.FilePdfOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.evdevo.R as EvdeVoR
import fr.ixvator.libraries.quadera.R
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel
import fr.ixvator.libraries.quadera.space.PelveTiaResumeViewModel

/**
 * Stacks the title, status section, upload button and error line in that order inside a padded
 * column. The button and the error line emit nothing for states that don't need them, so for
 * Loaded and Loading the card ends after the status section.
 */
@Composable
internal fun ResumeInformationCard(
    resumeState: PelveTiaResumeViewModel.ResumeState,
    onProfileResumeAction: (QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ResumeSectionTitle()
            VerticalSpacer(SpaceSize.large)

            ResumeStatusSection(
                resumeState = resumeState,
                onProfileResumeAction = onProfileResumeAction,
                onClickLegalsLink = onClickLegalsLink
            )

            VerticalSpacer(SpaceSize.large)
            // Wraps the AddResume action in a plain lambda, so a click on this button always sends
            // AddResume.
            ResumeUploadButton(
                resumeState = resumeState,
                onAddResumeAction = {
                    onProfileResumeAction(QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction.AddResume)
                },
                modifier = Modifier.fillMaxWidth()
            )

            ErrorMessage(resumeState)
        }
    }
}

/**
 * Shows a red body line only for FetchError, FailedUpload and UploadedFileFormatError. The text
 * comes from toDetailsTextStringResId, so FetchError and FailedUpload both read the fetch error
 * string, while UploadedFileFormatError reads the upload details string. The medium spacer is
 * emitted only together with the text, so no gap is left when nothing is shown.
 */
@Composable
private fun ColumnScope.ErrorMessage(
    resumeState: PelveTiaResumeViewModel.ResumeState,
    modifier: Modifier = Modifier,
) {
    if (resumeState == PelveTiaResumeViewModel.ResumeState.FetchError ||
        resumeState == PelveTiaResumeViewModel.ResumeState.FailedUpload ||
        resumeState == PelveTiaResumeViewModel.ResumeState.UploadedFileFormatError
    ) {
        val text = resumeState.toDetailsTextStringResId()?.toString(resources())
        if (text != null) {
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = text,
                color = SparkTheme.colors.error,
                style = SparkTheme.typography.body2,
                modifier = modifier,
            )
        }
    }
}

/**
 * Small basic spinner shown for Loading; the caller centres it through the modifier.
 */
@Composable
private fun ResumeLoader(
    modifier: Modifier = Modifier,
) {
    Spinner(modifier = modifier, intent = SpinnerIntent.Basic, size = SpinnerSize.Small)
}

/**
 * Image shown for FetchError. Its content description reuses the fetch error string, which is the
 * same text ErrorMessage prints lower in the card for this state.
 */
@Composable
private fun ErrorIllustration(
    modifier: Modifier = Modifier
) {
    Illustration(
        resId = R.drawable.job_candidate_profile_resume_error,
        contentDescription = stringResource(id = R.string.job_candidate_profile_space_resume_fetch_error),
        modifier = modifier
    )
}

/**
 * Emits nothing unless isUploadVisible is true. The passed modifier is extended with fillMaxWidth,
 * so the button spans the width even if the caller's modifier does not ask for it.
 */
@Composable
internal fun ResumeUploadButton(
    resumeState: PelveTiaResumeViewModel.ResumeState,
    onAddResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (resumeState.isUploadVisible()) {
        ButtonFilled(
            onClick = onAddResumeAction,
            text = stringResource(id = R.string.job_candidate_profile_space_resume_upload_button),
            modifier = modifier.fillMaxWidth(),
            intent = ButtonIntent.Neutral,
            icon = SparkIcons.AttachFile,
            iconSide = IconSide.START,
        )
    }
}

/**
 * The when is used as a value and has no else branch, so the compiler requires every ResumeState
 * case to be listed. Upload is offered for UploadAvailable, FailedUpload and
 * UploadedFileFormatError, and never while loading, after a fetch error or once a file is loaded.
 */
private fun PelveTiaResumeViewModel.ResumeState.isUploadVisible(): Boolean {
    val canUpload: Boolean = when (this) {
        PelveTiaResumeViewModel.ResumeState.Loading,
        PelveTiaResumeViewModel.ResumeState.FetchError,
        is PelveTiaResumeViewModel.ResumeState.Loaded,
        -> false
        PelveTiaResumeViewModel.ResumeState.UploadAvailable,
        PelveTiaResumeViewModel.ResumeState.UploadedFileFormatError,
        PelveTiaResumeViewModel.ResumeState.FailedUpload,
        -> true
    }

    return canUpload
}

/**
 * Maps a state to its optional detail text: null for Loaded and Loading, the fetch error string
 * for FetchError and FailedUpload, and the upload details string for UploadAvailable and
 * UploadedFileFormatError. ErrorMessage reads it for three states and LoadedResumeDetails reads it
 * for Loaded.
 */
private fun PelveTiaResumeViewModel.ResumeState.toDetailsTextStringResId(
): TextResource? {
    return when (this) {
        is PelveTiaResumeViewModel.ResumeState.Loaded -> null
        PelveTiaResumeViewModel.ResumeState.FetchError ->
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_fetch_error)
        PelveTiaResumeViewModel.ResumeState.Loading -> null
        PelveTiaResumeViewModel.ResumeState.UploadAvailable ->
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_upload_details)
        PelveTiaResumeViewModel.ResumeState.UploadedFileFormatError ->
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_upload_details)
        PelveTiaResumeViewModel.ResumeState.FailedUpload ->
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_fetch_error)
    }
}

/**
 * Shows a clickable row for the held file, then the upload date and the legal link below the inner
 * card. The row and the open link inside it both call onOpenResumeAction, and the delete icon
 * calls onDeleteResumeAction. The modifier parameter goes on the Row, not on the OutlinedCard.
 */
@Composable
private fun ColumnScope.LoadedResumeDetailsCard(
    resumeState: PelveTiaResumeViewModel.ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    onDeleteResumeAction: () -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val cardColors = CardDefaults.cardColors(containerColor = SparkTheme.colors.surface)
    OutlinedCard(
        shape = SparkTheme.shapes.large,
        colors = cardColors,
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height. That
        // gives the icon's fillMaxHeight a bounded height to fill, so its background strip spans
        // the whole row.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clickable(onClick = onOpenResumeAction),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // background is applied before padding, so the neutral container colour also covers
            // the padding around the icon.
            Icon(
                painter = SparkIcons.AttachFile,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        color = SparkTheme.colors.neutralContainer
                    )
                    .padding(SpaceSize.large),
                tint = SparkTheme.colors.neutral,
            )
            // weight(1f) gives the details all the width left after the icon and the delete button
            // are measured.
            LoadedResumeDetails(
                resumeState = resumeState,
                onOpenResumeAction = onOpenResumeAction,
                modifier = Modifier.weight(1f)
            )
            DeleteResumeButton(onDeleteResumeAction)
        }
    }

    VerticalSpacer(SpaceSize.small)
    // uploadedAt is passed as a format argument to the upload date string as it stands, with no
    // formatting here.
    Text(
        text = stringResource(
            R.string.job_candidate_profile_space_resume_upload_date,
            resumeState.uploadedAt
        ),
        style = SparkTheme.typography.small,
        color = SparkTheme.colors.onBackground.dim1
    )

    VerticalSpacer(SpaceSize.large)
    LegalsLinkText(onClickLink = onClickLegalsLink)
}

/**
 * Builds one text from two caption spans: an underlined, highlighted link part followed by plain
 * text. The clickable covers the whole Text, so tapping either span calls onClickLink.
 */
@Composable
private fun LegalsLinkText(
    onClickLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.clickable(onClick = onClickLink),
        text = buildAnnotatedString {
            withStyle(
                SparkTheme.typography.caption
                    .highlight
                    .toSpanStyle()
                    .copy(textDecoration = TextDecoration.Underline)
            ) {
                // stringResource can be called inside the builder because buildAnnotatedString is
                // inline and runs during composition.
                append(stringResource(id = EvdeVoR.string.legals_info_span))
            }
            withStyle(SparkTheme.typography.caption.toSpanStyle()) {
                append(stringResource(id = EvdeVoR.string.legals_info_text))
            }
        },
        color = SparkTheme.colors.onBackground.dim1,
        textAlign = TextAlign.Start
    )
}

/**
 * Centres an optional status line above the file name and an underlined open link. The link calls
 * onOpenResumeAction, the same callback as the surrounding row.
 */
@Composable
private fun LoadedResumeDetails(
    resumeState: PelveTiaResumeViewModel.ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resources are read here during composition, because the derivedStateOf block below is not a
    // composable context and cannot call resources() itself.
    val resources = resources()
    // remember is keyed on resumeState, so a new Loaded value rebuilds the derived text instead of
    // reusing the cached one.
    val detailsText by remember(resumeState) {
        derivedStateOf {
            resumeState.toDetailsTextStringResId()
                ?.toString(resources = resources)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the mapping gives null, both the status line and its large spacer are skipped, so
        // the file name sits at the top.
        detailsText?.let { statusText ->
            Text(
                text = statusText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.small
            )
            VerticalSpacer(SpaceSize.large)
        }
        Text(
            text = resumeState.resumeFileName,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        // Only this text is clickable here. The Text style and the span both apply highlight, and
        // the span adds the underline.
        Text(
            modifier = Modifier.clickable(onClick = onOpenResumeAction),
            text = buildAnnotatedString {
                withStyle(
                    SparkTheme.typography.body2
                        .highlight
                        .toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(R.string.job_candidate_profile_space_resume_open))
                }
            },
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

/**
 * padding comes before clickable in the chain, so the click area covers the icon only, not its
 * small top and large end padding. align is available because this is a RowScope extension.
 */
@Composable
private fun RowScope.DeleteResumeButton(
    onDeleteResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = SparkIcons.DeleteOutline,
        contentDescription = stringResource(id = R.string.job_candidate_profile_space_resume_delete),
        modifier = modifier
            .align(Alignment.CenterVertically)
            .padding(
                top = SpaceSize.small,
                end = SpaceSize.large,
            )
            .clickable(onClick = onDeleteResumeAction),
        tint = SparkTheme.colors.neutral,
        size = IconSize.Medium,
    )
}

/**
 * Picks the middle content of the card from the state. For Loaded it binds the open and delete
 * callbacks to ShowResume with the state's fileUrl and to DeleteResume. The modifier is used only
 * by the FetchError and Loading branches, where it is centred horizontally in the column.
 */
@Composable
internal fun ColumnScope.ResumeStatusSection(
    resumeState: PelveTiaResumeViewModel.ResumeState,
    onProfileResumeAction: (QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (resumeState) {
        is PelveTiaResumeViewModel.ResumeState.Loaded ->
            LoadedResumeDetailsCard(
                resumeState = resumeState,
                onOpenResumeAction =
                    { onProfileResumeAction(QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction.ShowResume(resumeState.fileUrl)) },
                onDeleteResumeAction =
                    { onProfileResumeAction(QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction.DeleteResume) },
                onClickLegalsLink = onClickLegalsLink
            )
        PelveTiaResumeViewModel.ResumeState.FetchError ->
            ErrorIllustration(modifier = modifier.align(Alignment.CenterHorizontally))

        PelveTiaResumeViewModel.ResumeState.Loading,
        ->
            ResumeLoader(modifier = modifier.align(Alignment.CenterHorizontally))

        // All three states share the same prompt. What tells them apart is the red line
        // ErrorMessage draws below the upload button, which appears for FailedUpload and
        // UploadedFileFormatError but not for UploadAvailable.
        PelveTiaResumeViewModel.ResumeState.UploadAvailable,
        PelveTiaResumeViewModel.ResumeState.FailedUpload,
        PelveTiaResumeViewModel.ResumeState.UploadedFileFormatError,
        ->
            IncompleteResumeStatusSection()
    }
}

/**
 * Shows a centred PDF icon above the upload details text, spaced by medium. It takes no state, so
 * it looks the same for every state that uses it.
 */
@Composable
internal fun IncompleteResumeStatusSection(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = SparkIcons.FilePdfOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
        )
        Text(
            text = stringResource(id = R.string.job_candidate_profile_space_resume_upload_details),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Subhead title that ResumeInformationCard places first in its column, above a large spacer.
 */
@Composable
internal fun ResumeSectionTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.job_candidate_profile_space_resume_title),
        modifier = modifier,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.subhead
    )
}
