/*
 * Builds a profile screen in Compose from several state objects. profileStateContent chooses the
 * layout from ProfileState: a loading indicator, an error card, a resume-only layout for an empty
 * profile, or the full completion screen for a visible profile. The full screen stacks these parts
 * in order: a notice banner, a visibility switch with the last update date, a completion banner, a
 * job card, caller-supplied body and footer slots, the resume section, a contact card, and a
 * delete button guarded by a confirmation dialog. Every user action leaves through a callback, and
 * several taps report ProfileSectionType.JOB_SEARCH to onProfileAction: the job card, the email
 * edit button, the incentive card and the dialog confirmation. Completion travels as an Int
 * percentage and is divided by 100 before it reaches progressBar.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import assets.IconAsset
import buttons.AppButton
import com.fenlelia.spark.components.buttons.ButtonSize
import buttons.ButtonType
import buttons.IconPosition
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.usecases.quadera.models.ProfileCompletion
import components.AppDivider
import components.cardColorsOf
import dimens.SpacingLarge
import dimens.SpacingMedium
import dimens.SpacingSmall
import dividers.DividerStyle
import com.fenlelia.spark.components.icons.IconSize
import icons.DeleteIcon
import icons.InfoIcon
import icons.SupportIcon
import java.text.DateFormat
import java.util.Date
import loading.LoadingIndicator
import profile.ContactInfoState
import profile.ProfileCompletionState
import profile.ProfileNotice
import app.profile5.ProfileSectionType
import profile.ProfileState
import fr.ixvator.libraries.jobresume.ResumeState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import switches.SwitchStyle
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography
import ui.theme.SurfaceElevation
import ui.theme.ThemeColorsLocal
import ui.theme.emphasized
import ui.theme.themedColor
import widgets.CompletionPlaceholder
import widgets.ResumeSection
import widgets.VisibilitySwitch

/**
 * Callback with no argument, used for taps whose meaning is fixed by the caller, such as delete,
 * add resume or hide progression.
 */
typealias ProfileAction = () -> Unit
/**
 * Callback taking an Int; editableDetailRow passes its row index through it.
 */
typealias OnCompletionAction = (Int) -> Unit

/**
 * Shape whose outline is one rectangle from the origin to the full size, so clipping to it removes
 * only what is drawn outside the bounds.
 */
val pathShape = GenericShape { size, _ ->
    addRect(Rect(0f, 0f, size.width, size.height))
}

/**
 * Draws a medium gap, an outline-style divider, then another medium gap; the ColumnScope receiver
 * means it can only be called inside a Column's content.
 */
@Composable
fun ColumnScope.outlineDivider() {
    VerticalSpacer(SpacingMedium)
    AppDivider(style = DividerStyle.Outline)
    VerticalSpacer(SpacingMedium)
}

/**
 * Full-width accent-coloured strip shown when a ProfileNotice is present; the icon and the
 * resource text are centred horizontally and both use the onAccent colour so they stand out
 * against the background.
 */
@Composable
fun noticeBanner(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColorsLocal.current.accent)
            .padding(horizontal = SpacingSmall, vertical = SpacingMedium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(InfoIcon, null, null, ThemeColorsLocal.current.onAccent, IconSize.Medium, false)
        // The horizontal padding separates the text from the icon on its left and from the row
        // edge on its right.
        Text(
            text = stringResource(2132086981),
            modifier = Modifier.padding(horizontal = SpacingMedium),
            color = ThemeColorsLocal.current.onAccent,
            style = emphasized(LocalAppTypography.current.bodyMedium)
        )
    }
}

/**
 * Shows a progress bar with a fixed resource label below it; progressState is a 0 to 100
 * percentage, so 75 becomes 0.75 before it reaches progressBar. The modifier has no default, so
 * callers must pass one.
 */
@Composable
fun progressWithLabel(
    progressState: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        progressBar(
            progress = progressState / 100f
        )
        VerticalSpacer(SpacingMedium)
        Text(
            text = stringResource(2132086979),
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

/**
 * The switch is fully controlled: it shows visible and reports taps through onVisibilityChanged,
 * so it only flips once the caller supplies the new value. Its label is lastUpdate formatted with
 * the default date style of the device's default locale.
 */
@Composable
fun lastUpdatedVisibility(
    visible: Boolean,
    onVisibilityChanged: (Boolean) -> Unit,
    lastUpdate: Date,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        VisibilitySwitch(
            checked = visible,
            onCheckedChange = { onVisibilityChanged(it) },
            style = SwitchStyle(),
            label = {
                Text(text = DateFormat.getDateInstance().format(lastUpdate))
            }
        )
    }
}

/**
 * A tap anywhere in the card reports ProfileSectionType.JOB_SEARCH. The job name and location
 * always show, while lastValue and extraValue each add a line only when they are non-null.
 */
@Composable
fun jobDetailsCard(
    jobNameValue: String,
    locationValue: String,
    lastValue: String?,
    extraValue: String?,
    onProfileAction: (ProfileSectionType) -> Unit,
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
        colors = cardColorsOf(ThemeColorsLocal.current.cardBackground)
    ) {
        // clickable comes before padding in the chain, so the padded area is part of the touch
        // target.
        Column(
            modifier = Modifier
                .clickable { onProfileAction(ProfileSectionType.JOB_SEARCH) }
                .padding(SpacingMedium)
        ) {
            Text(
                text = jobNameValue
            )
            Text(
                text = locationValue
            )
            if (lastValue != null) {
                Text(text = lastValue)
            }
            if (extraValue != null) {
                Text(text = extraValue)
            }
        }
    }
}

/**
 * Draws progress as a 10 dp bar, where the fraction 1 means full. The outer box clips to the
 * theme's medium shape and the indicator also clips to corners of radius SpacingMedium. The
 * offscreen compositing strategy renders the box's content into its own layer before that layer is
 * drawn.
 */
@Composable
fun progressBar(
    progress: Float,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalAppShapes.current.medium)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    ) {
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(RoundedCornerShape(SpacingMedium)),
            color = ThemeColorsLocal.current.progressColor,
            trackColor = ThemeColorsLocal.current.progressTrack
        )
    }
}

/**
 * Maps a tag string to the first ProfileSectionType, in declaration order, whose tag equals it. A
 * string that matches no entry falls back to JOB_SEARCH instead of failing, so the result is never
 * null.
 */
fun String.findBySearchLabel(): ProfileSectionType {
    return ProfileSectionType.entries.firstOrNull { it.tag == this }
        ?: ProfileSectionType.JOB_SEARCH
}

/**
 * Row with a label, taken from a string resource id, above a value, plus an edit button on the
 * right that calls onClick. The weighted column takes all the width the button leaves, which keeps
 * the button at the end however long the value is.
 */
@Composable
fun labeledValueRow(
    labelId: Int,
    text: String,
    onClick: ProfileAction
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(labelId),
                color = ThemeColorsLocal.current.textPrimary,
                style = emphasized(LocalAppTypography.current.bodyMedium)
            )
            VerticalSpacer(SpacingSmall)
            Row {
                // The value is cut to two lines with an ellipsis, so long text cannot make the row
                // grow without limit.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = ThemeColorsLocal.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }
        FilledIconButton(
            onClick = onClick,
            enabled = true,
            shape = LocalAppShapes.current.medium,
            colors = IconButtonDefaults.filledIconButtonColors(containerColor = ThemeColorsLocal.current.accent)
        ) {
            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
        }
    }
}

/**
 * Card showing an icon slot, a title and a button that runs onAddAction. The passed modifier is
 * applied to the inner column together with its padding, not to the card itself.
 */
@Composable
fun addItemCard(
    title: String,
    icon: @Composable () -> Unit,
    onAddAction: ProfileAction,
    ctaText: String,
    modifier: Modifier,
) {
    Card(
        colors = cardColorsOf(ThemeColorsLocal.current.cardBackground)
    ) {
        Column(
            modifier = modifier.padding(SpacingMedium)
        ) {
            icon()
            Text(
                text = title
            )
            AppButton(
                onClick = onAddAction,
                text = ctaText
            )
        }
    }
}

/**
 * Same layout as labeledValueRow but with plain label and sublabel strings. The edit button sends
 * index back through onModify, so a list can share one callback and still tell its rows apart; for
 * example, a row built with index 2 calls onModify(2).
 */
@Composable
fun editableDetailRow(
    detailLabel: String,
    detailsSubLabel: String,
    onModify: OnCompletionAction,
    index: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = detailLabel,
                color = ThemeColorsLocal.current.textPrimary,
                style = emphasized(LocalAppTypography.current.bodyMedium)
            )
            VerticalSpacer(SpacingSmall)
            Text(
                text = detailsSubLabel,
                color = ThemeColorsLocal.current.textPrimary,
                style = LocalAppTypography.current.bodySmall
            )
        }
        FilledIconButton(
            onClick = { onModify.invoke(index) },
            enabled = true,
            shape = LocalAppShapes.current.medium,
            colors = IconButtonDefaults.filledIconButtonColors(containerColor = ThemeColorsLocal.current.accent)
        ) {
            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
        }
    }
}

/**
 * Card with a dismissible title row, a progress bar driven by percent, a subtitle and an action
 * slot, in that order; the close button in the title row calls onHideProgression.
 */
@Composable
fun actionBanner(
    title: String,
    percent: Int,
    subtitle: String,
    action: @Composable () -> Unit,
    onHideProgression: ProfileAction,
    modifier: Modifier
) {
    // The remember is keyed on percent, so the derived fraction is recomputed whenever percent
    // changes; 40 maps to 0.4.
    val progress = remember(percent) { derivedStateOf { percent / 100f } }
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = ThemeColorsLocal.current.cardBackground)
    ) {
        // The title row sits outside the padded column, so the close button is not inset by that
        // column's padding.
        dismissibleTitle(title, onHideProgression)
        Column(
            modifier = Modifier.padding(SpacingMedium)
        ) {
            progressBar(progress = progress.value)
            Text(
                text = subtitle
            )
            action()
        }
    }
}

/**
 * Chooses the completion area from its state. EmptyState draws nothing, LoadingStarted draws a
 * placeholder with the given modifier, and VisibleState hands its ProfileCompletion to
 * completionMessage.
 */
@Composable
fun completionContent(
    completionState: ProfileCompletionState,
    onNextAction: (ProfileCompletion) -> Unit,
    onHideProgression: ProfileAction,
    modifier: Modifier
) {
    when (completionState) {
        is ProfileCompletionState.EmptyState -> return
        ProfileCompletionState.LoadingStarted -> {
            CompletionPlaceholder(modifier)
        }
        is ProfileCompletionState.VisibleState -> {
            completionMessage(
                completion = completionState.completion,
                onClickNextAction = onNextAction,
                onHideProgression = onHideProgression,
                modifier = modifier
            )
        }
    }
}

/**
 * ContactHiddenState draws nothing. ContactVisibleState draws a card holding the email, which
 * takes the remaining width, and an edit button that calls onEditEmailAction.
 */
@Composable
fun contactInfoSection(
    contactInfoState: ContactInfoState,
    onEditEmailAction: ProfileAction,
    modifier: Modifier = Modifier
) {
    when (contactInfoState) {
        ContactInfoState.ContactHiddenState -> { /*do nothing*/ }
        is ContactInfoState.ContactVisibleState -> {
            Card(
                modifier = modifier,
                colors = cardColorsOf(ThemeColorsLocal.current.cardBackground)
            ) {
                Row(
                    modifier = Modifier.padding(SpacingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = contactInfoState.email,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = onEditEmailAction) {
                        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Resource text on the left, weighted to fill the free space, and a medium support-style button
 * with a leading icon at the end.
 */
@Composable
fun supportButtonRow(
    onClick: ProfileAction,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2132087050),
            modifier = Modifier.weight(1f),
            color = ThemeColorsLocal.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.titleSmall
        )
        AppButton(
            onClick = onClick,
            text = stringResource(2132087068),
            size = ButtonSize.Medium,
            type = ButtonType.Support,
            icon = SupportIcon,
            iconPosition = IconPosition.START
        )
    }
}

/**
 * Full-width danger-style button with a delete icon. It only reports the tap;
 * profileCompletionScreen uses that tap to open the confirmation dialog instead of acting at once.
 */
@Composable
fun dangerButton(
    onClick: ProfileAction,
    modifier: Modifier = Modifier
) {
    AppButton(
        onClick = onClick,
        text = stringResource(2132086982),
        modifier = modifier.fillMaxWidth(),
        type = ButtonType.Danger,
        icon = DeleteIcon
    )
}

/**
 * The default title and message are resolved from resources during composition. The OK button only
 * calls onConfirmAction and does not close the dialog itself, while Cancel and a dismiss request
 * both call onDismiss. The caller must therefore stop showing the dialog on both paths, as
 * profileCompletionScreen does.
 */
@Composable
fun confirmDialog(
    onConfirmAction: ProfileAction,
    onDismiss: ProfileAction,
    modifier: Modifier = Modifier,
    title: String = stringResource(2132086984),
    message: String = stringResource(2132086983)
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirmAction) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        modifier = modifier.fillMaxWidth(),
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = { Text(text = title) },
        text = { Text(text = message) }
    )
}

/**
 * Default-style divider with SpacingMedium above and below.
 */
@Composable
fun paddedDivider() {
    AppDivider(modifier = Modifier.padding(vertical = SpacingMedium))
}

/**
 * Draws profileDetails only for ProfileState.VisibleState, where the smart cast provides the
 * visible fields; every other state draws nothing here. onHideProgression is passed on as
 * profileDetails' dismiss parameter.
 */
@Composable
fun profileContent(
    profileState: ProfileState,
    profileCompletionState: ProfileCompletionState,
    onProfileAction: (ProfileSectionType) -> Unit,
    onNextAction: (ProfileCompletion) -> Unit,
    onHideProgression: ProfileAction,
    footerLambda: @Composable () -> Unit,
    bodyLambda: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    if (profileState is ProfileState.VisibleState) {
        profileDetails(
            profileState = profileState,
            profileCompletionState = profileCompletionState,
            onProfileAction = onProfileAction,
            onNextAction = onNextAction,
            dismiss = onHideProgression,
            footerLambda = footerLambda,
            bodyLambda = bodyLambda,
            modifier = modifier
        )
    }
}

/**
 * Text in the primary text colour with the bodyMedium style.
 */
@Composable
fun sectionTitle(
    text: String
) {
    Text(
        text = text,
        color = ThemeColorsLocal.current.textPrimary,
        style = LocalAppTypography.current.bodyMedium
    )
}

/**
 * Both strings are read before Surface because stringResource must run in a composable scope and
 * the semantics block is not composable. Joining them into one content description lets
 * accessibility services read the title and message together.
 */
@Composable
fun profileErrorCard(modifier: Modifier = Modifier) {
    val title = stringResource(2132087058)
    val message = stringResource(2132087059)
    Surface(
        modifier = modifier
            .padding(SpacingMedium)
            .fillMaxWidth()
            .semantics { contentDescription = "$title $message" },
        shape = LocalAppShapes.current.medium,
        color = ThemeColorsLocal.current.surface,
        tonalElevation = SurfaceElevation
    ) {
        Column(
            modifier = Modifier.padding(SpacingMedium)
        ) {
            Text(text = title)
            Text(text = message)
        }
    }
}

/**
 * Scrollable screen for a visible profile. From top to bottom it shows an optional notice banner,
 * the last-update visibility switch, profileContent, the resume section, the contact info and the
 * delete button. The only state it owns is showConfirmation, which the delete button sets and
 * either dialog button clears.
 */
@Composable
fun profileCompletionScreen(
    profileState: ProfileState,
    notice: ProfileNotice?,
    contactInfoState: ContactInfoState,
    resumeState: ResumeState,
    onShowResume: (String) -> Unit,
    onDeleteResume: ProfileAction,
    onAddResume: ProfileAction,
    onProfileAction: (ProfileSectionType) -> Unit,
    onClickLegalsLink: ProfileAction,
    profileCompletionState: ProfileCompletionState,
    visible: Boolean,
    onProfileVisibilityChanged: (Boolean) -> Unit,
    onNextAction: (ProfileCompletion) -> Unit,
    onHideProgression: ProfileAction,
    footerLambda: @Composable () -> Unit,
    bodyLambda: @Composable () -> Unit,
    modifier: Modifier
) {
    // The flag survives recomposition but not a configuration change, because remember holds it
    // rather than rememberSaveable.
    val showConfirmation = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(top = SpacingLarge, bottom = SpacingMedium)
            .verticalScroll(rememberScrollState()),
    ) {
        if (notice != null) {
            noticeBanner()
        }
        // AlertDialog opens in its own window, so calling it inside this column does not change
        // the column's layout.
        if (showConfirmation.value) {
            // Confirming clears the flag first and then reports JOB_SEARCH to onProfileAction.
            confirmDialog(
                onConfirmAction = {
                    showConfirmation.value = false
                    onProfileAction(ProfileSectionType.JOB_SEARCH)
                },
                onDismiss = { showConfirmation.value = false }
            )
        }

        // The as? cast yields null for any state other than VisibleState, and the visibility row
        // is then skipped because only VisibleState carries lastUpdate.
        val visibleState = profileState as? ProfileState.VisibleState
        if (visibleState != null) {
            Column(
                modifier = Modifier.padding(start = SpacingMedium, end = SpacingSmall)
            ) {
                lastUpdatedVisibility(
                    visible = visible,
                    onVisibilityChanged = onProfileVisibilityChanged,
                    lastUpdate = visibleState.lastUpdate
                )
            }
        }

        VerticalSpacer(SpacingMedium)

        Column(
            modifier = Modifier.padding(horizontal = SpacingMedium)
        ) {
            profileContent(
                profileState = profileState,
                profileCompletionState = profileCompletionState,
                onProfileAction = onProfileAction,
                onNextAction = onNextAction,
                onHideProgression = onHideProgression,
                footerLambda = footerLambda,
                bodyLambda = bodyLambda
            )

            VerticalSpacer(SpacingMedium)

            ResumeSection(
                resumeState = resumeState,
                onAddResume = onAddResume,
                onDeleteResume = onDeleteResume,
                onShowResume = onShowResume,
                onClickLegalsLink = onClickLegalsLink
            )

            VerticalSpacer(SpacingMedium)

            // An email edit is reported as ProfileSectionType.JOB_SEARCH through the shared
            // onProfileAction.
            contactInfoSection(
                contactInfoState = contactInfoState,
                onEditEmailAction = { onProfileAction(ProfileSectionType.JOB_SEARCH) }
            )

            VerticalSpacer(SpacingMedium)

            // The tap only raises the flag; the delete flow continues when the dialog is
            // confirmed.
            dangerButton(
                onClick = { showConfirmation.value = true }
            )
        }
    }
}

/**
 * Tappable surface with the theme's medium shape; its padded box calls onClick and has no child,
 * so the box's height comes only from its padding.
 */
@Composable
fun incentiveCard(
    onClick: ProfileAction,
    modifier: Modifier
) {
    Surface(
        modifier = modifier,
        shape = LocalAppShapes.current.medium
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(SpacingMedium)
        )
    }
}

/**
 * Draws the icon title, a small gap and the subtitle in the secondary text colour, but only when
 * subtitle is non-null; a null subtitle draws nothing at all, including the title and icon.
 */
@Composable
fun titledSection(
    title: String,
    icon: IconAsset,
    subtitle: String?,
    modifier: Modifier = Modifier
) {
    if (subtitle != null) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            subtitleText(title, icon)
            VerticalSpacer(SpacingSmall)
            Text(
                text = subtitle,
                color = themedColor(ThemeColorsLocal.current.textSecondary),
                style = LocalAppTypography.current.bodyMedium
            )
        }
    }
}

/**
 * Draws the icon, a small gap, then the text on a single line with an ellipsis, all centred
 * vertically.
 */
@Composable
fun subtitleText(text: String, icon: IconAsset) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(icon, null, null, ThemeColorsLocal.current.iconTint, IconSize.Medium, false)
        HorizontalSpacer(SpacingSmall)
        Text(
            text = text,
            color = ThemeColorsLocal.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = emphasized(LocalAppTypography.current.bodyMedium)
        )
    }
}

/**
 * Entry point that picks a layout from ProfileState. LoadingStarted shows LoadingIndicator without
 * the modifier, ErrorState shows the error card, EmptyState shows the resume-only layout and
 * VisibleState shows the full completion screen. contactInfoState, profileCompletionState,
 * visible, the visibility callback and the slot lambdas are used only in the VisibleState branch.
 */
@Composable
fun profileStateContent(
    profileState: ProfileState,
    contactInfoState: ContactInfoState,
    notice: ProfileNotice?,
    resumeState: ResumeState,
    profileCompletionState: ProfileCompletionState,
    onShowResume: (String) -> Unit,
    onDeleteResume: ProfileAction,
    onAddResume: ProfileAction,
    onProfileAction: (ProfileSectionType) -> Unit,
    onClickLegalsLink: ProfileAction,
    onHideProgression: ProfileAction,
    onProfileVisibilityChanged: (Boolean) -> Unit,
    visible: Boolean,
    onNextAction: (ProfileCompletion) -> Unit,
    footerLambda: @Composable () -> Unit,
    bodyLambda: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (profileState) {
        ProfileState.LoadingStarted -> {
            LoadingIndicator()
        }
        ProfileState.ErrorState -> {
            profileErrorCard(modifier)
        }
        ProfileState.EmptyState -> {
            // With no profile, the incentive card stands in for the profile content, and a tap on
            // it reports JOB_SEARCH.
            resumeSection(
                notice = notice,
                resumeState = resumeState,
                onShowResume = onShowResume,
                onDeleteResume = onDeleteResume,
                onAddResume = onAddResume,
                onIncentiveAction = { onProfileAction(ProfileSectionType.JOB_SEARCH) },
                onClickLegalsLink = onClickLegalsLink,
                modifier = modifier
            )
        }
        is ProfileState.VisibleState -> {
            profileCompletionScreen(
                profileState = profileState,
                notice = notice,
                contactInfoState = contactInfoState,
                resumeState = resumeState,
                onShowResume = onShowResume,
                onDeleteResume = onDeleteResume,
                onAddResume = onAddResume,
                onProfileAction = onProfileAction,
                onClickLegalsLink = onClickLegalsLink,
                profileCompletionState = profileCompletionState,
                visible = visible,
                onProfileVisibilityChanged = onProfileVisibilityChanged,
                onNextAction = onNextAction,
                onHideProgression = onHideProgression,
                footerLambda = footerLambda,
                bodyLambda = bodyLambda,
                modifier = modifier
            )
        }
    }
}

/**
 * Stacks the completion area, the job card, and then the caller's body and footer slots, with
 * medium gaps between them. Arrangement.Center only has an effect when the column is taller than
 * its content.
 */
@Composable
fun profileDetails(
    profileState: ProfileState.VisibleState,
    profileCompletionState: ProfileCompletionState,
    onProfileAction: (ProfileSectionType) -> Unit,
    onNextAction: (ProfileCompletion) -> Unit,
    dismiss: ProfileAction,
    footerLambda: @Composable () -> Unit,
    bodyLambda: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // One full-width modifier is shared by the completion area and the job card, so both span
        // the column.
        val fullWidthModifier = Modifier.fillMaxWidth()
        completionContent(
            completionState = profileCompletionState,
            onNextAction = onNextAction,
            onHideProgression = dismiss,
            modifier = fullWidthModifier
        )
        VerticalSpacer(SpacingMedium)
        jobDetailsCard(
            jobNameValue = profileState.jobName,
            locationValue = profileState.location,
            lastValue = profileState.lastValue,
            extraValue = profileState.extraValue,
            onProfileAction = onProfileAction,
            modifier = fullWidthModifier
        )
        VerticalSpacer(SpacingMedium)
        bodyLambda()
        VerticalSpacer(SpacingMedium)
        footerLambda()
    }
}

/**
 * Scrollable layout for an empty profile: an optional notice banner, an incentive card and the
 * resume section, the last two full width with medium padding. It keeps its own scroll state,
 * separate from the one in profileCompletionScreen.
 */
@Composable
fun resumeSection(
    notice: ProfileNotice?,
    resumeState: ResumeState,
    onShowResume: (String) -> Unit,
    onDeleteResume: ProfileAction,
    onAddResume: ProfileAction,
    onIncentiveAction: ProfileAction,
    onClickLegalsLink: ProfileAction,
    modifier: Modifier
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        if (notice != null) {
            noticeBanner()
        }
        incentiveCard(
            onClick = onIncentiveAction,
            modifier = Modifier.fillMaxWidth().padding(SpacingMedium)
        )
        ResumeSection(
            resumeState = resumeState,
            onAddResume = onAddResume,
            onDeleteResume = onDeleteResume,
            onShowResume = onShowResume,
            onClickLegalsLink = onClickLegalsLink,
            modifier = Modifier.fillMaxWidth().padding(SpacingMedium)
        )
    }
}

/**
 * A percent of exactly 100 selects the completed title and subtitle from resources. Any other
 * value, including one above 100, uses a title formatted with the percent and uses nextActionLabel
 * as the subtitle; for percent 60 the title resource receives 60 and the bar shows 0.6. Both
 * branches show a button labelled nextActionLabel that passes the whole completion to
 * onClickNextAction.
 */
@Composable
fun completionMessage(
    completion: ProfileCompletion,
    onClickNextAction: (ProfileCompletion) -> Unit,
    onHideProgression: ProfileAction,
    modifier: Modifier = Modifier,
) {
    if (completion.percent == 100) {
        actionBanner(
            title = stringResource(2132086977),
            percent = completion.percent,
            subtitle = stringResource(2132086976),
            action = {
                AppButton(
                    onClick = { onClickNextAction(completion) },
                    text = completion.nextActionLabel
                )
            },
            onHideProgression = onHideProgression,
            modifier = modifier
        )
    } else {
        actionBanner(
            title = stringResource(2132086978, completion.percent),
            percent = completion.percent,
            subtitle = completion.nextActionLabel,
            action = {
                AppButton(
                    onClick = { onClickNextAction(completion) },
                    text = completion.nextActionLabel
                )
            },
            onHideProgression = onHideProgression,
            modifier = modifier
        )
    }
}

/**
 * SpaceBetween puts the title at the start and the close button at the end. The title is padded on
 * its start, top and end but not its bottom, so the content below sits close to it.
 */
@Composable
fun dismissibleTitle(
    title: String,
    onClose: ProfileAction
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = SpacingMedium, top = SpacingMedium, end = SpacingMedium),
            color = ThemeColorsLocal.current.textPrimary,
            style = LocalAppTypography.current.titleMedium
        )
        IconButton(onClick = onClose) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Selection changes two things: the card colours (cardSelected or cardUnselected) and the title
 * weight (bold or normal). The content slot is drawn below the title inside the same padded
 * column.
 */
@Composable
fun selectableCard(
    selected: Boolean,
    title: String,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    val colors = if (selected) {
        cardColorsOf(ThemeColorsLocal.current.cardSelected)
    } else {
        cardColorsOf(ThemeColorsLocal.current.cardUnselected)
    }
    ElevatedCard(
        modifier = modifier,
        colors = colors
    ) {
        Column(
            modifier = Modifier.padding(SpacingMedium)
        ) {
            Text(
                text = title,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
            content()
        }
    }
}
