/*
 * Builds the profile picture edit screens as thin wrappers over one shared template composable.
 * Each wrapper picks the two button labels and callbacks, an optional title, subtitle or error
 * text, and whether the caption mention shows, then hands everything to
 * ZalvaVikPictureEditTemplate. The template lays out a weighted column: a top gap, a square avatar
 * area and a bottom section with the texts and two full-width buttons.
 * stringModerationErrorResource turns a moderation reason into the error string shown by the
 * moderation variant, and private weight constants at the end set the vertical proportions.
 */
package fr.ixvator.features.partprofilepicture.ui.edit

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.partprofilepicture.R
import fr.ixvator.usecases.profilepicture.ModerationErrorReason

@Composable
internal fun OnBoardingPictureEdit(
    pictureUrl: String?,
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same buttons and caption as SelectPictureEdit, and adds the onboarding title and
    // subtitle.
    ZalvaVikPictureEditTemplate(
        pictureUrl = pictureUrl,
        mainButtonTextRes = R.string.part_profile_picture_edit_take_picture_button_label,
        onMainButtonClick = onTakePicture,
        secondButtonTextRes = R.string.part_profile_picture_edit_choose_picture_button_label,
        onSecondClick = onChoosePhoto,
        titleRes = R.string.part_profile_picture_edit_on_boarding_title,
        subTitleRes = R.string.part_profile_picture_edit_on_boarding_subtitle,
        modifier = modifier,
        showMention = true
    )
}

@Composable
internal fun ValidatePictureEdit(
    onValidate: () -> Unit,
    onRetry: () -> Unit,
    pictureUrl: String,
    modifier: Modifier = Modifier
) {
    // Here pictureUrl is non-null, so the avatar always renders. showMention keeps its false
    // default, so no caption appears under the buttons.
    ZalvaVikPictureEditTemplate(
        pictureUrl = pictureUrl,
        mainButtonTextRes = R.string.part_profile_picture_edit_validate_button_label,
        onMainButtonClick = onValidate,
        secondButtonTextRes = R.string.part_profile_picture_edit_retry_button_label,
        onSecondClick = onRetry,
        titleRes = R.string.part_profile_picture_edit_validation_title,
        subTitleRes = R.string.part_profile_picture_edit_validation_subtitle,
        modifier = modifier
    )
}

@Composable
internal fun SelectPictureEdit(
    pictureUrl: String?,
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    modifier: Modifier = Modifier
) {
    // No title or subtitle is passed, so only the fixed gaps sit between the avatar area and the
    // buttons.
    ZalvaVikPictureEditTemplate(
        pictureUrl = pictureUrl,
        mainButtonTextRes = R.string.part_profile_picture_edit_take_picture_button_label,
        onMainButtonClick = onTakePicture,
        secondButtonTextRes = R.string.part_profile_picture_edit_choose_picture_button_label,
        onSecondClick = onChoosePhoto,
        modifier = modifier,
        showMention = true
    )
}

@Composable
internal fun UpdatePictureEdit(
    onUpdate: () -> Unit,
    onDelete: () -> Unit,
    pictureUrl: String,
    modifier: Modifier = Modifier
) {
    // The second action is delete, but it still renders through DeleteButton's outlined style, as
    // every variant's second action does.
    ZalvaVikPictureEditTemplate(
        pictureUrl = pictureUrl,
        mainButtonTextRes = R.string.part_profile_picture_edit_update_picture_button_label,
        onMainButtonClick = onUpdate,
        secondButtonTextRes = R.string.part_profile_picture_edit_delete_picture_button_label,
        onSecondClick = onDelete,
        modifier = modifier
    )
}

@Composable
internal fun ModerationErrorPictureEdit(
    moderationReason: ModerationErrorReason,
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    modifier: Modifier = Modifier
) {
    // No pictureUrl is passed, so the avatar box stays empty but still takes its weighted height.
    // There is no title either, so the mapped error message is the first text under the avatar.
    ZalvaVikPictureEditTemplate(
        errorMessageRes = stringModerationErrorResource(reason = moderationReason),
        mainButtonTextRes = R.string.part_profile_picture_edit_take_picture_button_label,
        onMainButtonClick = onTakePicture,
        secondButtonTextRes = R.string.part_profile_picture_edit_choose_picture_button_label,
        onSecondClick = onChoosePhoto,
        modifier = modifier,
        showMention = true
    )
}

@Composable
internal fun FormatErrorPictureEdit(
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passes no picture and no error message, so the title and subtitle give the format
    // explanation.
    ZalvaVikPictureEditTemplate(
        titleRes = R.string.part_profile_picture_edit_format_error_title,
        subTitleRes = R.string.part_profile_picture_edit_format_error_subtitle,
        mainButtonTextRes = R.string.part_profile_picture_edit_take_picture_button_label,
        onMainButtonClick = onTakePicture,
        secondButtonTextRes = R.string.part_profile_picture_edit_choose_picture_button_label,
        onSecondClick = onChoosePhoto,
        modifier = modifier,
        showMention = true
    )
}

/**
 * Draws one edit screen from resource ids and callbacks. Each nullable text resource that is null
 * skips its Text, while the fixed 24dp and 8dp gaps remain. The main action always uses the filled
 * button and the second action the outlined one, whatever their labels say. mainButtonTextRes and
 * secondButtonTextRes must be valid string ids, because stringResource resolves them on every
 * composition.
 */
@Composable
internal fun ZalvaVikPictureEditTemplate(
    @StringRes mainButtonTextRes: Int,
    onMainButtonClick: () -> Unit,
    @StringRes secondButtonTextRes: Int,
    onSecondClick: () -> Unit,
    modifier: Modifier = Modifier,
    pictureUrl: String? = null,
    @StringRes titleRes: Int? = null,
    @StringRes subTitleRes: Int? = null,
    @StringRes errorMessageRes: Int? = null,
    showMention: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // All three children of this column are weighted (0.10, 0.25 and 0.65, which sum to 1.0),
        // so they split the full height. For example, 800dp gives an 80dp top gap, a 200dp picture
        // area and a 520dp bottom part.
        Spacer(
            modifier = Modifier.weight(
                weight = WEIGHT_SPACE_BEFORE_IMAGE
            )
        )

        // aspectRatio tries the width first and falls back to the height, so inside the fixed
        // weighted height the box becomes a square. A 200dp-high slot on a 360dp-wide screen gives
        // a 200dp square.
        Box(
            modifier = Modifier
                .weight(
                    weight = WEIGHT_PICTURE
                )
                .aspectRatio(
                    ratio = 1F,
                    matchHeightConstraintsFirst = false
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // When the url is null the box is drawn empty. It still reserves its space, so the
            // bottom part keeps the same position whether or not there is a picture.
            pictureUrl?.let {
                UserAvatar(
                    uri = pictureUrl,
                    redScale = true
                )
            }
        }

        // Children here align to Start. The texts look centered only because each fills the width
        // and centers its own text.
        Column(
            modifier = Modifier
                .weight(
                    weight = WEIGHT_BOTTOM_PART
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(height = 24.dp)

            titleRes?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = titleRes),
                    style = SparkTheme.typography.headline2
                )
            }

            // This gap is always present, even when there is no title or error message.
            VerticalSpacer(height = 8.dp)
            // The error message sits between the title and the subtitle and uses the theme's error
            // color. Only ModerationErrorPictureEdit passes one.
            errorMessageRes?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = errorMessageRes),
                    color = SparkTheme.colors.error,
                    style = SparkTheme.typography.body2.highlight,
                    textAlign = TextAlign.Center
                )
            }
            subTitleRes?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = subTitleRes),
                    style = SparkTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }

            // This is the only weighted child of the inner column, so its weight value does not
            // matter. It takes all space left after the texts and pushes the buttons and caption
            // to the bottom.
            Spacer(
                modifier = Modifier.weight(
                    weight = WEIGHT_SPACER
                )
            )

            EditButton(
                text = stringResource(id = mainButtonTextRes),
                onEditClick = onMainButtonClick,
            )

            VerticalSpacer(height = 16.dp)

            DeleteButton(
                text = stringResource(id = secondButtonTextRes),
                onDeleteClick = onSecondClick,
            )

            // The caption has no fillMaxWidth and no textAlign, so with the Start alignment above
            // it sits left-aligned, unlike the other texts. It is wrapped in the design library's
            // EmphasizeDisable.
            if (showMention) {
                EmphasizeDisable {
                    Text(
                        text = stringResource(
                            id = R.string.part_profile_picture_edit_picture_mention_explication
                        ),
                        style = SparkTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * A filled button stretched to the full width of whatever modifier the caller passes. The template
 * uses it for every main action.
 */
@Composable
fun EditButton(
    text: String,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        text = text,
        onClick = onEditClick,
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * An outlined button stretched to full width. The template uses it for every second action,
 * including retry and choose photo, not only delete.
 */
@Composable
fun DeleteButton(
    text: String,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonOutlined(
        text = text,
        onClick = onDeleteClick,
        modifier = modifier
            .fillMaxWidth(),
    )
}

/**
 * Maps each reason to a string id. The when has no else branch, so it must cover every
 * ModerationErrorReason; a new value fails to compile until it is mapped here.
 */
@Composable
@StringRes
internal fun stringModerationErrorResource(
    reason: ModerationErrorReason
): Int {
    return when (reason) {
        ModerationErrorReason.CONTAINS_TEXT -> R.string.part_profile_picture_edit_moderation_error_contains_text
        ModerationErrorReason.NOT_SAFE_FOR_WORK -> R.string.part_profile_picture_edit_moderation_error_not_safe_for_work
        ModerationErrorReason.RELIGION -> R.string.part_profile_picture_edit_moderation_error_religious_content
        ModerationErrorReason.ARMS -> R.string.part_profile_picture_edit_moderation_error_arms
        ModerationErrorReason.ALCOHOL -> R.string.part_profile_picture_edit_moderation_error_alcohol
        ModerationErrorReason.DRUGS -> R.string.part_profile_picture_edit_moderation_error_drugs
        ModerationErrorReason.WEARING -> R.string.part_profile_picture_edit_moderation_error_wearings
        ModerationErrorReason.DEATH_THREAT -> R.string.part_profile_picture_edit_moderation_error_death_threat
        ModerationErrorReason.POLITICAL -> R.string.part_profile_picture_edit_moderation_error_political_content
        ModerationErrorReason.COSMETIC -> R.string.part_profile_picture_edit_moderation_error_cosmetic
        ModerationErrorReason.CHILD_ABUSE -> R.string.part_profile_picture_edit_moderation_error_child_abuse
        ModerationErrorReason.PROSTITUTION -> R.string.part_profile_picture_edit_moderation_error_prostitution_content
        ModerationErrorReason.ANIMAL_ABUSE -> R.string.part_profile_picture_edit_moderation_error_animal
        ModerationErrorReason.OTHER -> R.string.part_profile_picture_edit_moderation_error_other
        // The format case reuses the title string from FormatErrorPictureEdit instead of a
        // moderation message of its own.
        ModerationErrorReason.INVALID_FORMAT -> R.string.part_profile_picture_edit_format_error_title
    }
}

/**
 * The outer weights 0.10, 0.25 and 0.65 add up to 1.0. Changing one of them shifts how the height
 * is shared among all three sections.
 */
private const val WEIGHT_SPACE_BEFORE_IMAGE = 0.10f
private const val WEIGHT_PICTURE = 0.25f
private const val WEIGHT_BOTTOM_PART = 0.65f
/**
 * Because it is the only weighted child in its column, this value has no effect on the outcome
 * unless another weighted child is added there.
 */
private const val WEIGHT_SPACER = 0.65f
