/*
 * Renders a resume card whose content is chosen entirely by a ResumeState value.
 * ResumeInformationCard stacks a title, ResumeStatusSection, ResumeUploadButton and ErrorMessage
 * in one Column. The last three each switch on the same state on their own, so one state decides
 * between a spinner, an error illustration, file details or an upload prompt, whether the upload
 * button appears, and which error text shows. The private extensions isUploadVisible and
 * toDetailsTextStringResId hold the state-to-UI mapping as when expressions that must cover every
 * case. Every user action goes out through the caller's callbacks; the composables keep no state
 * beyond remembered values.
 */
package fr.ixvator.libraries.jobresume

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
import androidx.compose.ui.text.AnnotatedString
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
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.attachFile
import com.fenlelia.spark.icons.deleteOutline
import com.fenlelia.spark.icons.filePdfOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.evdevo.R as EvdeVoR

/**
 * Public entry point: the four children share the Column's large spacing and appear in a fixed
 * order from top to bottom, with the title first and the error text last.
 */
@Composable
fun ResumeInformationCard(
    resumeState: ResumeState,
    onAddResume: () -> Unit,
    onDeleteResume: () -> Unit,
    onShowResume: (fileUrl: String) -> Unit,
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
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            ResumeSectionTitle()
            ResumeStatusSection(
                resumeState = resumeState,
                onShowResume = onShowResume,
                onDeleteResume = onDeleteResume,
                onClickLegalsLink = onClickLegalsLink
            )
            // The argument is passed full width here, and ResumeUploadButton also adds
            // fillMaxWidth to whatever modifier it receives.
            ResumeUploadButton(resumeState = resumeState, onAddResume, Modifier.fillMaxWidth())
            ErrorMessage(resumeState = resumeState)
        }
    }
}

@Composable
private fun ColumnScope.ErrorMessage(resumeState: ResumeState, modifier: Modifier = Modifier) {
    // Only the three failure-like states can produce text. FetchError and FailedUpload both map to
    // the fetch error string, and UploadedFileFormatError maps to the upload details string.
    when (resumeState) {
        is ResumeState.FetchError,
        is ResumeState.FailedUpload,
        is ResumeState.UploadedFileFormatError,
        -> {
            val textResource = resumeState.toDetailsTextStringResId()?.toString(resources())
            if (textResource != null) {
                // ErrorMessage is a ColumnScope extension and emits straight into the card's
                // Column, so the Column's large spacing applies around this spacer as well as its
                // own medium height.
                VerticalSpacer(height = SpaceSize.medium)
                Text(
                    text = textResource,
                    modifier = modifier,
                    color = SparkTheme.colors.error,
                    style = SparkTheme.typography.body2
                )
            }
        }

        else -> {}
    }
}

@Composable
private fun ResumeLoader(modifier: Modifier = Modifier) {
    Spinner(
        modifier = modifier,
        intent = SpinnerIntent.Basic,
        size = SpinnerSize.Small
    )
}

@Composable
private fun ErrorIllustration(modifier: Modifier = Modifier) {
    Illustration(
        drawableRes = R.drawable.job_candidate_resume_error,
        contentDescription = stringResource(R.string.job_candidate_resume_fetch_error),
        modifier = modifier
    )
}

/**
 * Emits nothing when isUploadVisible is false, so the card's Column has one child fewer in those
 * states.
 */
@Composable
fun ResumeUploadButton(
    resumeState: ResumeState,
    onAddResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // True for UploadAvailable and the two upload failures, so the user can retry; false while
    // loading, after a fetch error and once a resume is loaded.
    if (resumeState.isUploadVisible()) {
        ButtonFilled(
            onClick = onAddResumeAction,
            text = stringResource(R.string.job_candidate_resume_upload_button),
            modifier = modifier.fillMaxWidth(),
            intent = ButtonIntent.Neutral,
            icon = SparkIcons.attachFile,
            iconSide = IconSide.START
        )
    }
}

/**
 * As a when expression it must cover every ResumeState case, so a new state has to be classified
 * here explicitly. Loaded is matched with is because it carries data, and the other cases are
 * matched as single values.
 */
private fun ResumeState.isUploadVisible(): Boolean {
    return when (this) {
        is ResumeState.Loaded,
        ResumeState.Loading,
        ResumeState.FetchError,
        -> false

        ResumeState.UploadAvailable,
        ResumeState.FailedUpload,
        ResumeState.UploadedFileFormatError,
        -> true
    }
}

/**
 * Null means no helper text. ErrorMessage and LoadedResumeDetails both use this mapping, so
 * editing a branch changes what both of them show.
 */
private fun ResumeState.toDetailsTextStringResId(): TextResource? {
    return when (this) {
        is ResumeState.Loaded -> null
        ResumeState.FetchError -> TextResource.fromStringId(R.string.job_candidate_resume_fetch_error)
        ResumeState.FailedUpload -> TextResource.fromStringId(R.string.job_candidate_resume_fetch_error)
        ResumeState.Loading -> null
        ResumeState.UploadAvailable -> TextResource.fromStringId(R.string.job_candidate_resume_upload_details)
        ResumeState.UploadedFileFormatError -> TextResource.fromStringId(R.string.job_candidate_resume_upload_details)
    }
}

/**
 * Puts the clickable file row in its own inner card, then shows the upload date formatted from
 * uploadedAt, then the legal notice link below a large gap.
 */
@Composable
private fun LoadedResumeDetailsCard(
    resumeState: ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    onDeleteResumeAction: () -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedCard(
            shape = SparkTheme.shapes.large,
            colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.surface)
        ) {
            ResumeIconLayout(
                resumeState = resumeState,
                onOpenResumeAction = onOpenResumeAction,
                onDeleteResumeAction = onDeleteResumeAction
            )
        }
        VerticalSpacer(height = SpaceSize.small)
        Text(
            text = stringResource(R.string.job_candidate_resume_upload_date, resumeState.uploadedAt),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.small
        )
        VerticalSpacer(height = SpaceSize.large)
        LegalsLinkText(onClickLegalsLink)
    }
}

@Composable
private fun ResumeIconLayout(
    resumeState: ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    onDeleteResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the row to its tallest child, which lets the icon's fillMaxHeight
    // stretch its background over the full row height rather than just the glyph.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clickable(onClick = onOpenResumeAction),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            sparkIcon = SparkIcons.attachFile,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .background(SparkTheme.colors.neutralContainer)
                .padding(SpaceSize.large),
            tint = SparkTheme.colors.neutral,
        )
        // weight(1f) gives the details all leftover width, pushing the delete icon to the row's
        // end.
        LoadedResumeDetails(
            resumeState = resumeState,
            onOpenResumeAction = onOpenResumeAction,
            modifier = Modifier.weight(1f)
        )
        // The delete icon has its own clickable inside the clickable row, so taps on it run
        // onDeleteResumeAction instead of opening the file.
        DeleteResumeButton(onDeleteResumeAction = onDeleteResumeAction)
    }
}

@Composable
private fun LegalsLinkText(
    onClickLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable sits on the whole Text, so tapping either the underlined span or the plain
    // text calls onClickLink.
    Text(
        text = getLegalMentions(),
        modifier = modifier.clickable(onClick = onClickLink),
        color = SparkTheme.colors.onBackground.dim1,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun getLegalMentions(): AnnotatedString {
    // The underlined highlighted span is appended first and the plain caption text straight after
    // it, with no separator added between the two strings.
    return buildAnnotatedString {
        withStyle(
            style = SparkTheme.typography.caption.highlight.toSpanStyle()
                .copy(textDecoration = TextDecoration.Underline)
        ) {
            append(stringResource(EvdeVoR.string.legals_info_span))
        }
        withStyle(SparkTheme.typography.caption.toSpanStyle()) {
            append(stringResource(EvdeVoR.string.legals_info_text))
        }
    }
}

@Composable
private fun LoadedResumeDetails(
    resumeState: ResumeState.Loaded,
    onOpenResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resources are read here in composition because derivedStateOf's block runs outside a
    // composable context.
    val resources = resources()
    // Keyed on resumeState, so a different Loaded value throws away the cached derivation and
    // computes the text again.
    val detailsText by remember(resumeState) {
        derivedStateOf {
            resumeState.toDetailsTextStringResId()?.toString(resources)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The helper text and its trailing large spacer appear together only when detailsText is
        // non-null; otherwise the file name is the top item.
        detailsText?.let {
            Text(
                text = it,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.small
            )

            VerticalSpacer(height = SpaceSize.large)
        }

        Text(
            text = resumeState.resumeFileName,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )

        // The underlined Open label runs the same action as tapping the row.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SparkTheme.typography.body2.highlight.toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(R.string.job_candidate_resume_open))
                }
            },
            modifier = Modifier.clickable(onClick = onOpenResumeAction),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

@Composable
private fun RowScope.DeleteResumeButton(
    onDeleteResumeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        sparkIcon = SparkIcons.deleteOutline,
        contentDescription = stringResource(R.string.job_candidate_resume_delete),
        modifier = modifier
            .align(Alignment.CenterVertically)
            .padding(top = SpaceSize.small, end = SpaceSize.large)
            .clickable(onClick = onDeleteResumeAction),
        tint = SparkTheme.colors.neutral,
        size = IconSize.Medium
    )
}

@Composable
fun ColumnScope.ResumeStatusSection(
    resumeState: ResumeState,
    onShowResume: (fileUrl: String) -> Unit,
    onDeleteResume: () -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is a ColumnScope extension so the spinner and illustration can centre themselves with
    // align inside the card's Column.
    when (resumeState) {
        ResumeState.Loading -> ResumeLoader(
            modifier = modifier.align(Alignment.CenterHorizontally)
        )

        ResumeState.FetchError -> ErrorIllustration(
            modifier = modifier.align(Alignment.CenterHorizontally)
        )

        is ResumeState.Loaded -> LoadedResumeDetailsCard(
            resumeState = resumeState,
            onOpenResumeAction = remember(resumeState, onShowResume) { { onShowResume(resumeState.fileUrl) } },
            onDeleteResumeAction = onDeleteResume,
            onClickLegalsLink = onClickLegalsLink
        )

        // All three upload-ready states share one prompt; any error text for them comes from
        // ErrorMessage further down the card.
        ResumeState.UploadAvailable,
        ResumeState.FailedUpload,
        ResumeState.UploadedFileFormatError,
        -> IncompleteResumeStatusSection()
    }
}

@Composable
fun IncompleteResumeStatusSection(modifier: Modifier = Modifier) {
    // A PDF file icon above centred prompt text, spaced by the medium size and filling the
    // available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            sparkIcon = SparkIcons.filePdfOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
        )
        Text(
            text = stringResource(R.string.job_candidate_resume_upload_details),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Heading at the top of the card, drawn with the subhead style in the onSurface colour.
 */
@Composable
fun ResumeSectionTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.job_candidate_resume_title),
        modifier = modifier,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.subhead
    )
}
