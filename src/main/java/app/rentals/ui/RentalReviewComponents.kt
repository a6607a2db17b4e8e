/*
 * Compose building blocks for a rental review screen: a clickable review card, status badges and
 * rows, a tag list, a dated message, an editable note with a save button, a confirm button, an
 * expandable score block and a contact profile section. The functions take model objects and
 * callbacks and emit UI, reporting user actions back through lambdas such as onAction and onClick.
 * State that the user changes lives in two places: the draft note in NotesField and the expanded
 * flag in ScoreSection. Both are held with rememberSaveable, so they survive configuration changes
 * while the caller keeps the saved values.
 */
package app.rentals.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badge.BadgeSize
import buttons.ButtonVariant
import buttons.PrimaryButton
import buttons.SecondaryButton
import buttons.TertiaryButton
import cards.ClickableCard
import com.google.android.gms.internal.measurement.B1_2
import components.InfoBox
import components.LabelText
import components.ScoreBadge
import components.rememberScoreBadgeModel
import app.carousel.Dimens
import icons.AppIcons
import app.form.fields.ErrorLevel
import input.InputField
import app.form.fields.TextFieldCharacterCounter
import kotlinx.collections.immutable.ImmutableList
import painter.IconSource
import review.RentalProfile
import review.ReviewCardItem
import review.ReviewMessage
import review.ReviewNoteAction
import review.ReviewNoteState
import review.ReviewStatus
import addetail.state.ScoreState
import review.TagInfo
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import status.StatusType
import styles.InfoBoxStyle
import texts.AppText
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.emphasized
import uitext.asString
import java.text.DateFormat
import java.util.Locale

/**
 * Upper bound on the note length. NotesField lets the user type past it, but then marks the field
 * as an error and blocks saving. For example, 2500 characters are accepted, while 2501 give
 * ErrorLevel.Error and a disabled save button.
 */
private const val MAX_NOTE_LENGTH = 2500

/**
 * Clickable card for a review item, outlined with the theme's border color.
 */
@Composable
fun ReviewCard(
    item: ReviewCardItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The same shape is used for the clip, the border and the card itself, so the outline follows
    // the rounded corners.
    val shape = LocalAppShapes.current.medium
    // Padding comes before clip and border in the chain, so the bottom spacing sits outside the
    // outline and is neither clipped nor bordered.
    ClickableCard(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.spacingS)
            .clip(shape)
            .border(1.dp, LocalAppColors.current.outline, shape),
        shape = shape,
        elevation = 6.dp
    ) {
        ReviewCardContent(item)
    }
}

/**
 * Round status badge; icon and colors depend on the status type.
 */
@Composable
fun StatusIcon(type: StatusType) {
    // Because this when is used as an expression, it must cover every StatusType case. NEUTRAL and
    // UNKNOWN share one icon and the neutral colors. INFO also uses the neutral colors but has its
    // own icon.
    val (icon, tint, background) = when (type) {
        StatusType.POSITIVE -> {
            val colors = LocalAppColors.current
            Triple(IconSource(2131232129), colors.positiveContent, colors.positiveContainer)
        }
        StatusType.INFO -> {
            val colors = LocalAppColors.current
            Triple(AppIcons.info, colors.neutralContent, colors.neutralContainer)
        }
        StatusType.NEUTRAL, StatusType.UNKNOWN -> {
            val colors = LocalAppColors.current
            Triple(IconSource(2131232248), colors.neutralContent, colors.neutralContainer)
        }
    }

    // The 6 dp padding lies inside the circular background, so the circle is the icon size plus 6
    // dp on each side.
    Box(
        modifier = Modifier
            .background(background, CircleShape)
            .padding(6.dp),
        contentAlignment = Alignment.Center
    ) {
        B1_2.b(
            icon,
            contentDescription = null,
            tint = tint,
            size = IconSize.Medium
        )
    }
}

/**
 * Titled list of tags. FlowRow wraps the chips onto new lines when a row is full, using the same
 * small gap between chips and between lines. An empty list still shows the title.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagList(
    tagInfos: ImmutableList<TagInfo>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)
    ) {
        AppText(
            stringResource(2132084924),
            style = emphasized(LocalAppTypography.current.labelMedium)
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingS)
        ) {
            tagInfos.forEach { TagChip(it) }
        }
    }
}

/**
 * Message with its creation date and time (short formats of the default locale).
 */
@Composable
fun MessageSection(
    message: ReviewMessage,
    modifier: Modifier = Modifier
) {
    // The timestamp is turned into epoch milliseconds because DateFormat.format accepts a Date or
    // a Number, not an Instant.
    val createdAt = message.createdAt
    // remember is keyed on createdAt, so date and time are redone when message.createdAt changes,
    // but not when the default locale changes.
    val date by remember(createdAt) {
        mutableStateOf(
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                .format(createdAt.toEpochMilli())
        )
    }
    val time by remember(createdAt) {
        mutableStateOf(
            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                .format(createdAt.toEpochMilli())
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingS)
    ) {
        // Date and time are passed as format arguments to the string resource, so their order and
        // wording in the sentence are set by the resource.
        AppText(
            stringResource(2132084916, date, time),
            style = LocalAppTypography.current.labelMedium
        )
        InfoBox(message.content, InfoBoxStyle.Neutral, Modifier.fillMaxWidth())
    }
}

/**
 * Editable note with a character limit; the save button is enabled only for a changed note within the limit.
 */
@Composable
fun NotesField(
    state: ReviewNoteState,
    onAction: (ReviewNoteAction) -> Unit,
    modifier: Modifier
) {
    // The draft is seeded from state.note only on first composition. rememberSaveable has no key
    // here, so a later change of state.note does not replace the draft, but the comparisons below
    // always use the current state.note.
    var note by rememberSaveable { mutableStateOf(state.note) }
    // Recomputed on every recomposition from the draft length; null means no error is shown.
    val errorLevel = if (note.length > MAX_NOTE_LENGTH) ErrorLevel.Error else null

    Column(modifier = modifier) {
        AppText(
            stringResource(2132084923),
            style = LocalAppTypography.current.bodyMedium
        )

        val label = stringResource(2132084919)
        val hint = stringResource(2132084920)
        // The onDone action applies the same three checks as the save button, so pressing done on
        // the keyboard cannot save a draft the button would refuse.
        InputField(
            value = note,
            onValueChange = { note = it },
            onDone = {
                if (state.isEditable && note != state.note && errorLevel != ErrorLevel.Error) {
                    onAction(ReviewNoteAction.Save(note))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            hint = hint,
            counter = TextFieldCharacterCounter(note.length, MAX_NOTE_LENGTH),
            errorLevel = errorLevel,
            label = label,
            minLines = 4,
            maxLines = 4
        )

        VerticalSpacer(Dimens.spacingM)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The reset button appears only when the draft differs from the saved note and is not
            // blank. Clearing the field entirely therefore hides it. When the state is not
            // editable, the button stays visible but disabled.
            if (note.isNotBlank() && note != state.note) {
                TertiaryButton(
                    onClick = { note = state.note },
                    text = stringResource(2132084917),
                    variant = ButtonVariant.Support,
                    enabled = state.isEditable
                )
            }

            // Save is enabled only when the state is editable, the draft differs from state.note
            // and the length is within MAX_NOTE_LENGTH. The isLoading flag is passed through to
            // the button unchanged.
            PrimaryButton(
                onClick = { onAction(ReviewNoteAction.Save(note)) },
                text = stringResource(2132084918),
                enabled = state.isEditable && note != state.note && errorLevel != ErrorLevel.Error,
                loading = state.isLoading
            )
        }
    }
}

/**
 * Primary button whose label switches between two string resources depending on isEditing.
 * Enabling, loading and the click action are all left to the caller.
 */
@Composable
fun ConfirmButton(
    isEditing: Boolean,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    PrimaryButton(
        onClick = onClick,
        text = stringResource(if (isEditing) 2132084914 else 2132084913),
        modifier = modifier,
        enabled = enabled,
        loading = loading
    )
}

/**
 * Expandable score block; tapping it toggles the details and rotates the trailing icon.
 */
@Composable
fun ScoreSection(
    scoreState: ScoreState,
    modifier: Modifier = Modifier
) {
    // The context is read here because ScoreDetails takes it as an argument.
    val context = LocalContext.current
    // Starts collapsed, and rememberSaveable keeps the flag across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The chevron turns to 180 degrees when expanded and back to 0 when collapsed, animating
    // between the two values.
    val trailingIconRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "trailingIconRotationAnimation"
    )

    // Clickable comes after padding, so only the area inside the padding toggles expanded. The
    // remembered interaction source with a null indication gives no ripple on tap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalAppShapes.current.medium)
            .border(
                BorderStroke(1.dp, LocalAppColors.current.outline),
                LocalAppShapes.current.medium
            )
            .padding(Dimens.spacingM)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { expanded = !expanded },
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingS)) {
                AppText(
                    scoreState.title.asString(),
                    style = LocalAppTypography.current.titleMedium
                )
                ScoreBadge(rememberScoreBadgeModel(scoreState.score, BadgeSize.MEDIUM))
            }

            B1_2.b(
                AppIcons.chevronDown,
                contentDescription = null,
                modifier = Modifier.rotate(trailingIconRotation)
            )
        }

        // The details are composed only while expanded, and they animate in and out by height and
        // opacity.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            ScoreDetails(scoreState, context)
        }
    }
}

/**
 * Status icon next to the status text, which is limited to three lines and ends with an ellipsis
 * when longer.
 */
@Composable
fun StatusRow(
    status: ReviewStatus,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatusIcon(status.type)
        AppText(
            status.text.asString(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

/**
 * Rental profile: name, phone and e-mail (blank values are hidden), plus an optional profile button.
 */
@Composable
fun RentalProfileSection(
    profile: RentalProfile,
    showProfileButton: Boolean,
    onRentalProfileButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is shared by the trailing profile actions and the phone and e-mail click
    // handlers below.
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)
    ) {
        IconTextRow(
            icon = AppIcons.person,
            text = profile.name,
            trailing = { ProfileActions(profile, context) }
        )

        // Null and blank phone numbers are both treated as absent, so the row and its click
        // handler are left out. The e-mail below follows the same rule.
        val phone = profile.phone?.takeUnless { it.isBlank() }
        if (phone != null) {
            IconTextRow(
                icon = AppIcons.phone,
                text = phone,
                onClick = { context.openDialer(phone) }
            )
        }

        val email = profile.email?.takeUnless { it.isBlank() }
        if (email != null) {
            IconTextRow(
                icon = AppIcons.email,
                text = email,
                onClick = { context.openEmailClient(email) }
            )
        }

        // The profile button is controlled only by the caller's flag, independent of which contact
        // fields are present.
        if (showProfileButton) {
            SecondaryButton(
                onClick = onRentalProfileButtonClick,
                text = stringResource(2132084915),
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Support
            )
        }
    }
}

/**
 * Icon + text row with optional trailing content, clickable when a handler is given.
 */
@Composable
fun IconTextRow(
    icon: IconSource,
    text: String,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Clickable is applied whether or not onClick is given; with a null onClick, a tap does
    // nothing.
    Row(
        modifier = Modifier.clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            icon,
            contentDescription = null,
            size = IconSize.Small
        )
        // singleLine keeps the text on one line regardless of its length.
        LabelText(text, singleLine = true)
        // The weighted spacer takes up the remaining width, pushing the trailing content to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        trailing?.invoke()
    }
}
