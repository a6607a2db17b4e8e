/*
 * Builds the resume block of a profile screen from a single ResumeState: a title, a status area
 * chosen by the state, and an upload button. The status area shows a spinner while loading, an
 * error illustration on a fetch error, or a text message when an upload is possible or the last
 * file had a format error. For a loaded resume it shows a file card with open and delete controls,
 * plus the upload date and a legal notice. Every user action except the legal link is sent through
 * the one onProfileResumeAction callback as a ProfileResumeAction value: AddResume, ShowResume or
 * DeleteResume. The functions share no state and recompose from the state they are given.
 */
package fr.ixvator.quadera.space.ui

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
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
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.attachFile
import com.fenlelia.spark.icons.deleteOutline
import com.fenlelia.spark.icons.filePdfOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.quadera.space.QuadeRaSpaceActivity.ProfileAction
import fr.ixvator.quadera.space.QuadeRaSpaceResumeViewModel.ResumeState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.quadera.R

/**
 * Top-level entry point. It stacks the title, the state-dependent status area and the upload
 * button in this order inside a surface-coloured outlined card. The caller decides what AddResume,
 * ShowResume and DeleteResume do.
 */
@Composable
fun ResumeInformationCard(
    resumeState: ResumeState,
    onProfileResumeAction: (ProfileAction.ProfileResumeAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(SparkTheme.colors.surface),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.xlarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ResumeSectionTitle()
            VerticalSpacer(SpaceSize.large)
            // Called inside the Column lambda because ResumeStatusSection is a ColumnScope
            // extension, and the children it emits take part directly in this column's layout.
            ResumeStatusSection(
                resumeState = resumeState,
                onProfileResumeAction = onProfileResumeAction,
                onClickLegalsLink = onClickLegalsLink
            )
            // This spacer is always emitted, even when ResumeUploadButton draws nothing, so the
            // card keeps this gap at its bottom in every state.
            VerticalSpacer(SpaceSize.large)
            ResumeUploadButton(
                resumeState = resumeState,
                onAddResumeAction = {
                    onProfileResumeAction(ProfileAction.ProfileResumeAction.AddResume)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Public small spinner. The status section shows it centred while the state is Loading.
 */
@Composable
fun ResumeLoader(
    modifier: Modifier = Modifier
) {
    Spinner(
        modifier = modifier,
        intent = SpinnerIntent.Basic,
        size = SpinnerSize.Small,
        isDefault = true
    )
}

/**
 * ColumnScope receiver is needed for align, which centres the illustration horizontally in the
 * parent column. Its content description reuses the fetch-error message text.
 */
@Composable
private fun ColumnScope.ErrorIllustration(
    modifier: Modifier = Modifier
) {
    Illustration(
        modifier = modifier.align(Alignment.CenterHorizontally),
        id = R.drawable.job_candidate_profile_resume_error,
        contentDescription = stringResource(R.string.job_candidate_profile_space_resume_fetch_error),
    )
}

/**
 * Emits nothing unless isUploadVisible is true. When it is shown, a click is passed unchanged to
 * onAddResumeAction, which ResumeInformationCard maps to AddResume.
 */
@Composable
fun ResumeUploadButton(
    resumeState: ResumeState,
    onAddResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (resumeState.isUploadVisible()) {
        ButtonFilled(
            onClick = onAddResumeAction,
            text = stringResource(R.string.job_candidate_profile_space_resume_upload_button),
            modifier = modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
            icon = SparkIcons.filePdfOutline,
            iconSide = IconSide.START,
        )
    }
}

/**
 * True if [ResumeState.UploadAvailable] or [ResumeState.UploadedFileFormatError]
 */
private fun ResumeState.isUploadVisible(): Boolean {
    // The when has no else branch, so a new ResumeState case will not compile here until its
    // upload visibility is decided.
    return when (this) {
        is ResumeState.Loaded -> false
        ResumeState.Loading -> false
        ResumeState.FetchError -> false
        ResumeState.UploadAvailable -> true
        ResumeState.UploadedFileFormatError -> true
    }
}

/**
 * Maps a state to the message shown under the title, or null when another element represents the
 * state. UploadAvailable and UploadedFileFormatError map to the same upload-details string.
 */
private fun ResumeState.toDetailsTextStringResId(): TextResource? {
    return when (this) {
        is ResumeState.Loaded -> {
            // loaded file details are displayed elsewhere
            null
        }
        ResumeState.Loading -> {
            // loading state is indicated with a progress indicator
            null
        }
        ResumeState.FetchError -> {
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_fetch_error)
        }
        ResumeState.UploadAvailable -> {
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_upload_details)
        }
        ResumeState.UploadedFileFormatError -> {
            TextResource.fromStringId(R.string.job_candidate_profile_space_resume_upload_details)
        }
    }
}

/**
 * Emits the file card and then, into the caller's column, the upload date and the legal notice, so
 * these appear below the card rather than inside it.
 */
@Composable
private fun ColumnScope.LoadedResumeDetailsCard(
    loaded: ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    onDeleteResumeAction: () -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        shape = SparkTheme.shapes.large,
        colors = CardDefaults.cardColors(SparkTheme.colors.surface),
    ) {
        // IntrinsicSize.Min gives the row a finite height equal to its tallest child, so the
        // icon's fillMaxHeight stretches to that height. Clicking anywhere on the row opens the
        // resume, except on the delete icon, which has its own click handler.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clickable(onClick = onOpenResumeAction),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = SparkIcons.attachFile,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .background(SparkTheme.colors.neutralContainer)
                    .padding(SpaceSize.large),
                tint = SparkTheme.colors.neutral,
            )

            // weight(1f) gives the details all the width the icon and delete button leave, which
            // keeps the delete button at the end of the row.
            LoadedResumeDetails(
                loaded = loaded,
                onOpenResumeAction = onOpenResumeAction,
                modifier = Modifier.weight(1f)
            )

            DeleteResumeButton(onDeleteResumeAction)
        }
    }
    VerticalSpacer(SpaceSize.small)

    // uploadedAt is passed as a format argument to the string resource, so the resource text
    // decides where the date appears.
    Text(
        text = stringResource(
            R.string.job_candidate_profile_space_resume_upload_date,
            loaded.uploadedAt,
        ),
        color = SparkTheme.colors.onBackground.dim1,
        style = SparkTheme.typography.small,
    )
    VerticalSpacer(SpaceSize.large)

    LegalsLinkText(onClickLegalsLink)
}

/**
 * Builds two styled spans: first an underlined, highlighted caption span, then a plain caption
 * span. Both strings come from the evdevo library's resources.
 */
@Composable
private fun LegalsLinkText(
    onClickLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val legalLinkStringResId =
        fr.ixvator.libraries.evdevo.R.string.legals_info_span
    val mandatoryStringResId =
        fr.ixvator.libraries.evdevo.R.string.legals_info_text
    // The click handler is on the whole Text, so a tap on either span calls onClickLink.
    val clickableModifier = modifier.clickable(onClick = onClickLink)
    val text = buildAnnotatedString {
        withStyle(
            SparkTheme.typography.caption
                .highlight
                .toSpanStyle()
                .copy(textDecoration = TextDecoration.Underline)
        ) {
            append(stringResource(legalLinkStringResId))
        }
        withStyle(
            SparkTheme.typography.caption.toSpanStyle()
        ) {
            append(stringResource(mandatoryStringResId))
        }
    }
    Text(
        text = text,
        modifier = clickableModifier,
        color = SparkTheme.colors.onBackground.dim1,
        textAlign = TextAlign.Start,
    )
}

/**
 * Lays out the optional details text, the file name and an underlined open link in a column
 * centred on its horizontal axis.
 */
@Composable
private fun LoadedResumeDetails(
    loaded: ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val resources = resources()
    // remember is keyed on loaded, so the string resolution reruns only when a different Loaded
    // value arrives. The resources captured at that point are used to resolve the TextResource
    // into a String.
    val detailsContent = remember(loaded) {
        derivedStateOf { loaded.toDetailsTextStringResId()?.toString(resources) }
    }.value
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (detailsContent != null) {
            Text(
                text = detailsContent,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.small,
            )
            VerticalSpacer(SpaceSize.large)
        }

        Text(
            text = loaded.resumeFileName,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2,
        )
        // The open link calls the same onOpenResumeAction as the surrounding row, so both lead to
        // ShowResume.
        Text(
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
            modifier = Modifier.clickable(onClick = onOpenResumeAction),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

/**
 * RowScope receiver allows align to centre the icon vertically in the row. Its content description
 * gives it an accessible label, unlike the decorative attach icon.
 */
@Composable
private fun RowScope.DeleteResumeButton(
    onDeleteResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        imageVector = SparkIcons.deleteOutline,
        contentDescription = stringResource(R.string.job_candidate_profile_space_resume_delete),
        modifier = modifier
            .align(Alignment.CenterVertically)
            .padding(top= SpaceSize.small, end = SpaceSize.large)
            .clickable(onClick = onDeleteResumeAction),
        tint = SparkTheme.colors.neutral,
        size = IconSize.Medium,
    )
}

/**
 * Chooses one composable per ResumeState. For a Loaded state, open and delete clicks are wrapped
 * into ShowResume and DeleteResume. The ColumnScope receiver lets it call the column-only helpers
 * ErrorIllustration and LoadedResumeDetailsCard.
 */
@Composable
fun ColumnScope.ResumeStatusSection(
    resumeState: ResumeState,
    onProfileResumeAction: (ProfileAction.ProfileResumeAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (resumeState) {
        ResumeState.Loading -> ResumeLoader(
            modifier = modifier.align(Alignment.CenterHorizontally)
        )
        ResumeState.FetchError -> ErrorIllustration(
            modifier = modifier.align(Alignment.CenterHorizontally)
        )
        is ResumeState.Loaded -> LoadedResumeDetailsCard(
            loaded = resumeState,
            onOpenResumeAction = {
                onProfileResumeAction(ProfileAction.ProfileResumeAction.ShowResume)
            },
            onDeleteResumeAction = {
              onProfileResumeAction(ProfileAction.ProfileResumeAction.DeleteResume)
            },
            onClickLegalsLink = onClickLegalsLink,
        )
        // Both upload states use the same text composable. Whether the upload button also appears
        // is decided separately by isUploadVisible.
        ResumeState.UploadAvailable -> IncompleteResumeStatusSection(
            resumeState = resumeState
        )
        ResumeState.UploadedFileFormatError -> IncompleteResumeStatusSection(
            resumeState = resumeState
        )
    }
}

/**
 * Shows the state's details message as plain text. If the mapping returns null, it falls back to
 * the unavailable string, and toStringOrEmpty produces the displayed text.
 */
@Composable
fun IncompleteResumeStatusSection(
    resumeState: ResumeState,
    modifier: Modifier = Modifier
) {
    val messageId = resumeState.toDetailsTextStringResId()
    Text(
        modifier = modifier,
        text = (messageId ?: TextResource.fromStringId(
            R.string.job_candidate_profile_space_resume_unavailable
        )).toStringOrEmpty()
    )
}

/**
 * Subhead-styled section title that sits at the top of ResumeInformationCard.
 */
@Composable
fun ResumeSectionTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.job_candidate_profile_space_resume_title),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.subhead,
    )
}
