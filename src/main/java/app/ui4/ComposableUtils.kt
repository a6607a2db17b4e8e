/*
 * Builds Compose pieces for an expandable FAQ-style section, plus helpers that intersect types and
 * check throttle behavior values. ExpandableSection keeps a saveable expanded flag. It draws a
 * LabelRow header and, while expanded, one FaqItemContent per text block. A click anywhere in the
 * section's column flips the flag, and the caller hears the new state only when the resulting size
 * animation finishes. intersectTypes reduces a list of types to one, and the throttle functions
 * accept only the values 0, 1 and 2.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import app.carousel.Dimens
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.ui.compose15.IconResolver
import app.ui.components.ThemedSurface
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.support.ProfileScreenComponents
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import ui.theme.AppTypography
import app.ui.theme.themedColor
import com.google.android.gms.internal.measurement.B1_2
import kotlintypes.DocumentNodeBase
import kotlintypes.FlexibleType
import kotlintypes.FlexibleTypes
import kotlintypes.KotlinType
import typechecker.TypeIntersector
import typeerrors.ErrorTypeKind
import typeerrors.ErrorTypes
import ui.textblock.TextBlock
import kotlinx.collections.immutable.ImmutableList
import util.checks.Preconditions
import validation.Checks

@Composable
fun LabelRow(selected: Boolean, label: String, showIcon: Boolean) {
    // The copy is made with normal weight, taking the theme's body style as input, so the label
    // does not take on any heavier weight from that style.
    val textStyle = AppTypography.copyWithNormalWeight(ThemeColors3.current.body)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.rowBottomPadding)
    ) {
        // weight(1f) gives the label all width the optional icon does not use, so the icon sits at
        // the row's end.
        TextComponent.text(
            text = label,
            modifier = Modifier.weight(1f).padding(end = Dimens.labelEndPadding),
            color = ThemeColorsLocal.current.labelText(),
            style = textStyle
        )
        // The icon is drawn only when showIcon is true; `selected` picks which of the two provider
        // icons is used, and no content description is passed.
        if(showIcon){
            B1_2.b(
                icon = if (selected) IconProvider.selectedIcon() else IconProvider.unselectedIcon(),
                contentDescription = null,
                tint = ThemeColorsLocal.current.iconTint(),
                size = ButtonSize.Medium
            )
        }
    }
}

@Composable
fun FaqItemContent(textBlock: TextBlock) {
    // Destructuring takes the block's first two components: the text and an optional click
    // listener.
    val (clickText, clickListener) = textBlock
    val commonSize = ThemeColors3.current.body
    val textColor = themedColor(ThemeColorsLocal.current.bodyText())

    var modifier: Modifier = Modifier
    // Click handling, the Button role and the block's click label are attached only when a
    // listener exists, so plain blocks stay inert.
    if (clickListener != null) {
        modifier = modifier.clickable(
            onClickLabel = textBlock.clickLabel,
            role = Role.Button,
            onClick = { clickListener.invoke() }
        )
    }
    val text = if (clickListener != null) {
        // Keyed on clickText, so the argument map is rebuilt only when the text changes across
        // recompositions.
        val args = remember(clickText) {
            Preconditions.buildWith(
                "faqText" to clickText
            )
        }
        // Clickable blocks are formatted through the faq_text resource with the text as argument;
        // others are wrapped unchanged in an AnnotatedString.
        IconResolver.formatted(R.string.faq_text, args)
    } else {
        buildAnnotatedString { append(clickText) }
    }
    TextComponent.annotatedText(
        text = text,
        color = textColor,
        style = commonSize,
        modifier = modifier
    )
}

@Composable
fun ExpandableSection(
    subject: String,
    textBlocks: ImmutableList<TextBlock>,
    isExpandedListener: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the flag across configuration changes; a section starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // This flag, not the expanded state, decides whether the header shows its icon.
    val isTouchExplorationActive = ProfileScreenComponents.isTouchExplorationActive()
    // The rowModifier starts from a fresh Modifier; the caller's modifier goes to ThemedSurface
    // only. The click toggles isExpanded.
    val rowModifier = Modifier
        .selectable(
            selected = isExpanded,
            role = Role.DropdownList,
            onClick = { isExpanded = !isExpanded }
        )
        .animateContentSize(finishedListener = { _, _ ->
            isExpandedListener(isExpanded)
        })
    ThemedSurface(
        modifier = modifier,
        color = ThemeColorsLocal.current.surface()
    ) {
        // rowModifier sits on the Column, so the whole column, expanded text included, toggles on
        // click, and its size change fires the listener with the state read at that moment.
        Column(modifier = rowModifier) {
            LabelRow(selected = isExpanded, label = subject, showIcon = isTouchExplorationActive)
            // While collapsed, only the header is composed.
            if (isExpanded) {
                textBlocks.forEach { textBlock ->
                    FaqItemContent(textBlock)
                }
            }
        }
    }
}

fun intersectTypes(types: ArrayList<DocumentNodeBase>): DocumentNodeBase {
    when (types.size) {
        // An empty list throws IllegalStateException through error().
        0 -> error("Expected some types")
        // A single type is returned as is, even if it is flexible or unknown.
        1 -> return types.first()
        else -> {
            var isError = false
            var hasFlexible = false
            val asSimpleType: ArrayList<KotlinType> = types.mapTo(ArrayList<KotlinType>(types.size), { type: DocumentNodeBase ->
                isError = isError || FlexibleTypes.isUnknownType(type)
                when (type) {
                    is KotlinType -> type
                    is FlexibleType -> {
                        hasFlexible = true
                        // Flexible types add their lower bound to the simple list and mark that a
                        // flexible result is needed.
                        type.lowerBound
                    }
                }
            })
            return when {
                isError -> ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                // Without flexible inputs, the result is the plain intersection of the simple
                // types.
                !hasFlexible -> TypeIntersector.intersect(asSimpleType)
                else -> {
                    // The upper side intersects each input's FlexibleTypes.upperBound, while the
                    // lower side reuses the simple list, e.g. [A, B..C] gives lower intersect(A,
                    // B).
                    val asFlexibleType: ArrayList<DocumentNodeBase> = types.mapTo(ArrayList(types.size), { type: DocumentNodeBase ->
                        FlexibleTypes.upperBound(type)
                    })
                    FlexibleTypes.flexibleType(
                        lowerBound = TypeIntersector.intersect(asSimpleType),
                        upperBound = TypeIntersector.intersect(asFlexibleType)
                    )
                }
            }
        }
    }
}

fun checkThrottleBehavior(behavior: Int) {
    var result = true
    when(behavior) {
        0,
        1,
        2 -> {}
        else -> result = false
    }
    // Any value outside 0..2 passes false here, with the value filled into the %d of the message.
    Checks.checkArgument(result, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", behavior)
}

/**
 * Turns each accepted value into its constant name; any other value, such as 3, throws an
 * IllegalArgumentException with no message.
 */
fun throttleBehaviorName(behavior: Int): String = when(behavior) {
    0 -> "THROTTLE_BACKGROUND"
    1 -> "THROTTLE_ALWAYS"
    2 -> "THROTTLE_NEVER"
    else -> throw IllegalArgumentException()
}
