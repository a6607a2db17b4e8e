/*
 * Packs up to three captured values into one Function2, so that composable content, a navigation
 * owner provider, a transition seek callback and several screen pieces can each go where a
 * two-argument lambda is expected. The secondary constructors fix the kind and place their
 * arguments into the content, owner and state slots, and invoke casts those slots back according
 * to the kind. Most kinds take a Composer as the first argument, but kind 2 takes a Float and
 * launches a coroutine. Kinds 0, 1, 2, 5 and the default never read the second argument, and
 * invoke always returns Unit.
 */
package app.ui.compose2

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.discovery.compose.DiscoveryState
import fr.ixvator.discovery.ui.DiscoveryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.SectionModel
import search.DiscoverySearchBar
import section.SectionRow
import style.SectionStyle
import text.TitleText

/**
 * Two-argument lambda whose body is picked by [kind], reading its captured values
 * from [content], [owner] and [state].
 */
class ScreenLambda(
    val content: Any?,
    val owner: Any?,
    val state: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Puts the back stack entry in owner, the holder in state and the body in content, for kind 1.
     */
    constructor(
        owner: NavBackStackEntry,
        state: SaveableStateHolder,
        content: ComposableLambda,
        changed: Int,
    ) : this(content, owner, state, 1)

    /**
     * The Modifier goes to state and the second lambda to owner. Kind 0 reads them back from those
     * same slots, so the two must match.
     */
    constructor(
        content: ComposableLambda,
        state: Modifier,
        owner: ComposableLambda,
        changed: Int,
    ) : this(content, owner, state, 0)

    /**
     * The nullable action goes to owner, the body to content and the color State to state, for
     * kind 4.
     */
    constructor(
        owner: Function2<*, *, *>?,
        content: ComposableLambda,
        state: State<Color>,
    ) : this(content, owner, state, 4)

    /**
     * Only this constructor and the primary one can build kinds 2, 3, 5 and the default, because
     * the kind is passed straight through.
     */
    constructor(
        content: Any?,
        owner: Any?,
        state: Any?,
        flags: Int,
        kind: Int,
    ) : this(content, owner, state, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val first = content as ComposableLambda
                val modifier = state as Modifier
                val second = owner as ComposableLambda
                val composer = p1 as Composer
                // BadgedContent takes the flags and the composer first, then the lambdas from
                // content and owner, then the Modifier from state.
                BadgedContent(updateChangedFlags(391), composer, first, second, modifier)
            }

            1 -> {
                val entry = owner as NavBackStackEntry
                val holder = state as SaveableStateHolder
                val body = content as ComposableLambda
                val composer = p1 as Composer
                // Composes body inside the entry's owners, using holder to save its state.
                entry.LocalOwnersProvider(holder, body, composer, updateChangedFlags(385))
            }

            2 -> {
                val scope = content as CoroutineScope
                val transitionState = owner as SeekableTransitionState<NavBackStackEntry>
                val entry = state as NavBackStackEntry
                val value = p1 as Float
                // Each call starts a new coroutine in scope that seeks the transition to the given
                // fraction toward entry. invoke returns before the seek finishes.
                scope.launch { transitionState.seekTo(value, entry) }
            }

            3 -> {
                val discoveryState = content as DiscoveryState
                val viewModel = owner as DiscoveryViewModel
                val listState = state as LazyListState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1f)
                    val search = discoveryState.search
                    val location = discoveryState.location
                    // changedInstance compares by identity. The method reference is rebuilt only
                    // when a different view model arrives or nothing has been remembered yet, so
                    // DiscoverySearchBar gets the same callback object across recompositions.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onSearchClick = composer.rememberedValue()
                    if (viewModelChanged || onSearchClick == Composer.Empty) {
                        val reference = viewModel::onSearchViewClicked
                        composer.updateRememberedValue(reference)
                        onSearchClick = reference
                    }
                    DiscoverySearchBar(listState, search, location, onSearchClick as () -> Unit, modifier, composer, 24576)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val action = owner as Function2<*, *, *>?
                val body = content as ComposableLambda
                val color = state as State<Color>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var modifier: Modifier = Modifier
                    // With an action, the box's semantics and its descendants' semantics are
                    // cleared and replaced with an empty set. The empty block is remembered once
                    // so that the modifier stays equal across recompositions.
                    if (action != null) {
                        // The two branches use different replace-group keys, so switching between
                        // having an action and not having one replaces this group.
                        composer.startReplaceGroup(-1977746200)
                        var properties = composer.rememberedValue()
                        if (properties == Composer.Empty) {
                            val emptyProperties: SemanticsPropertyReceiver.() -> Unit = {}
                            properties = emptyProperties
                            composer.updateRememberedValue(properties)
                        }
                        modifier = modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)
                    } else {
                        composer.startReplaceGroup(-1977745287)
                    }
                    composer.endReplaceGroup()
                    // Box node providing the content color to the body
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.currentCompositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Same node sequence as the weighted box in DispatchingLambda, but with the
                    // plain or semantics-cleared modifier and no size or weight.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // color.value is read during this composition, so a change to the State
                    // recomposes this scope and gives the body the new content color.
                    CompositionLocalProvider(LocalContentColor provides color.value, body, composer, 8)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val model = content as SectionModel
                val style = owner as SectionStyle
                val onClick = state as () -> Unit
                val composer = p1 as Composer
                // The row model, style and click handler come from content, owner and state. The
                // composer's own changed flags are not read for this kind.
                SectionRow(model, style, onClick, composer, updateChangedFlags(7))
            }

            else -> {
                val title = content as String
                val subtitle = owner as String
                val modifier = state as Modifier
                val composer = p1 as Composer
                // Any kind other than 0 to 5 expects two Strings, in content and owner, and a
                // Modifier in state.
                TitleText(updateChangedFlags(1), composer, modifier, title, subtitle)
            }
        }
        // Every branch falls through to here, so callers always get Unit.
        return Unit
    }
}
