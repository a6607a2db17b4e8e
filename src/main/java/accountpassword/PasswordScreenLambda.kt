/*
 * Renders one of three composable bodies, chosen by an integer kind that is fixed by the
 * constructor used: a confirm password field, a shipping options section with tags, or a tracking
 * state view. The secondary constructors store their arguments in shared untyped slots. Content
 * casts each slot back to the type its kind expects, so what a slot holds depends on kind.
 */
package accountpassword

import ads6.WellaDorState
import ads6.TrackingStateContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shipping.ShippingContentLambda
import app.tags.IntentTone
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.dim
import app.ui.tags.Tag
import app.ui.tags.TagGroup
import app.ui.text.AppText
import fr.ixvator.features.accountpassword.AccountPasswordState
import fr.ixvator.features.accountpassword.ConfirmPasswordField
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import packagetags.PackageTagsInfoContent
import shippingoptions.ShippingOptionsContent

/**
 * Private, so kind and the slot types always agree. A mismatch would only show up as a
 * ClassCastException inside Content.
 */
class PasswordScreenLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val onAction: Function0<Unit>,
    private val visible: Boolean,
    private val input: Any?,
    private val inputState: Any?,
    private val stateProvider: Any?,
    private val uiModel: Any?,
    private val colorProvider: Any?
) {
    /**
     * Kind 0: input is the password text, inputState is the password input state, and
     * colorProvider is the field's Modifier.
     */
    constructor(
        input: String,
        enabled: Boolean,
        visible: Boolean,
        inputState: AccountPasswordState.PasswordInputState?,
        onAction: Function0<Unit>,
        stateProvider: Function1<Any, Unit>,
        uiModel: Function1<Any, Unit>,
        colorProvider: Modifier,
        changed: Int
    ) : this(0, enabled, onAction, visible, input, inputState, stateProvider, uiModel, colorProvider)

    /**
     * Kind 1: input holds the package tags info, inputState and stateProvider are shipping
     * callbacks, and colorProvider carries the tag list.
     */
    constructor(
        enabled: Boolean,
        input: PackageTagsInfoState,
        onAction: Function0<Unit>,
        inputState: Function0<Unit>,
        stateProvider: Function0<Unit>,
        uiModel: ShippingOptionsUiModel?,
        visible: Boolean,
        colorProvider: kotlinx.collections.immutable.ImmutableList<*>
    ) : this(1, enabled, onAction, visible, input, inputState, stateProvider, uiModel, colorProvider)

    /**
     * Kind 2: input is a callback, inputState is a ListState, and uiModel is a WellaDorState, all
     * passed to the tracking content.
     */
    constructor(
        stateProvider: Function1<Any, Unit>,
        onAction: Function0<Unit>,
        input: Function0<Unit>,
        enabled: Boolean,
        inputState: ListState?,
        visible: Boolean,
        uiModel: WellaDorState?,
        colorProvider: Modifier,
        changed: Int
    ) : this(2, enabled, onAction, visible, input, inputState, stateProvider, uiModel, colorProvider)

    @Composable
    fun Content() {
        // Any kind other than 0 or 1 falls through to the tracking branch, and only the third
        // constructor produces such a kind.
        when (kind) {
            0 -> {
                ConfirmPasswordField(
                    input as String,
                    enabled,
                    visible,
                    inputState as AccountPasswordState.PasswordInputState?,
                    onAction,
                    stateProvider as Function1<Any?, Unit>,
                    uiModel as Function1<Any?, Unit>,
                    colorProvider as Modifier
                )
            }

            1 -> {
                // For kind 1, the colorProvider slot holds the tag list rather than a Modifier.
                val tags = colorProvider as kotlinx.collections.immutable.ImmutableList<*>
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // enabled chooses between two title resources here, and between two body
                        // text resources below.
                        AppText(
                            text = stringResource(if (enabled) 2132086338 else 2132086315),
                            color = LocalAppColors.current.onSurface,
                            style = LocalAppTypography.current.title
                        )
                        // visible controls the tag: a success tone with one label when true, and a
                        // neutral tone with another label when false.
                        Tag(
                            text = if (visible) stringResource(2132086337) else stringResource(2132086340),
                            tone = if (visible) IntentTone.Success else IntentTone.Neutral
                        )
                    }
                    // The body text uses the onSurface color passed through dim, with the body
                    // style.
                    AppText(
                        text = stringResource(if (enabled) 2132086339 else 2132086314),
                        color = dim(LocalAppColors.current.onSurface),
                        style = LocalAppTypography.current.body
                    )
                    // The tag row content is remembered and is built from the tag list and
                    // enabled.
                    TagGroup(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = rememberComposableLambda(1981286857, true, ShippingContentLambda(tags, enabled, 12))
                    )
                    // The package tags info is only shown when not enabled
                    if (!enabled) {
                        // This cast depends on kind 1 always storing a PackageTagsInfoState in
                        // input, which the second constructor enforces.
                        PackageTagsInfoContent(state = input as PackageTagsInfoState)
                    }
                    // Receives the shared action, the two callbacks held in inputState and
                    // stateProvider, the nullable options model, and enabled, in that order.
                    ShippingOptionsContent(
                        onAction,
                        inputState as Function0<Unit>,
                        stateProvider as Function0<Unit>,
                        uiModel as ShippingOptionsUiModel?,
                        enabled
                    )
                }
            }

            else -> {
                // The argument order differs from the slot order: stateProvider goes first,
                // onAction second, then input.
                TrackingStateContent(
                    stateProvider as Function1<Any?, Unit>,
                    onAction,
                    input as Function0<Unit>,
                    enabled,
                    inputState as ListState?,
                    visible,
                    uiModel as WellaDorState?,
                    colorProvider as Modifier
                )
            }
        }
    }
}
