/*
 * Adapts one two-argument function to many call sites. Each instance holds a kind and an optional
 * delegate, and invoke casts its two arguments to the types that kind expects before forwarding
 * them. The composable kinds treat the arguments as a Composer and a changed-flags Int. They run
 * the delegate only when the composer says the group must execute, and otherwise skip to the
 * group's end. Kind 7 also wraps the delegate in a weighted box node, and kinds 8 and 16 accept a
 * null delegate; every other kind needs a non-null delegate and arguments of exactly the cast
 * types.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import fr.ixvator.core.ad.Ad
import app.listing8.ListItem

/**
 * Two-argument lambda whose body is picked by [kind]; most kinds check their arguments
 * and forward them to [delegate].
 */
class DispatchingLambda(
    val kind: Int,
    val delegate: Function2<Any?, Any?, Any?>?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always returns Unit, whatever the delegate returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits equal to 2 mean the caller reports the parameters as unchanged,
                // and bit 0 lets the composer force execution anyway. For example, changed = 2
                // with no forced recomposition skips, while changed = 3 gives (3 and 3) = 3, which
                // is not 2, so the block runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The delegate receives changed flags 0 rather than this call's flags.
                    delegate!!.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val value = p1 as String
                val checked = p2 as Boolean
                delegate!!.invoke(value, checked)
            }

            2 -> {
                val value = p1 as String
                val checked = p2 as Boolean
                delegate!!.invoke(value, checked)
            }

            3 -> {
                val block = p1 as ListItem
                val index = p2 as Int
                // A null adId throws before the delegate runs. The delegate gets the id and the
                // index, never the ListItem itself.
                val adId = block.ad.adId ?: throw IllegalArgumentException("Required value was null.")
                delegate!!.invoke(adId, index)
            }

            4 -> {
                val adId = p1 as String
                val checked = p2 as Boolean
                delegate!!.invoke(adId, checked)
            }

            5 -> {
                val ad = p1 as ListItem
                val index = p2 as Int
                delegate!!.invoke(ad, index)
            }

            6 -> {
                val adId = p1 as String
                val checked = p2 as Boolean
                delegate!!.invoke(adId, checked)
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Weight 1 with fill set to true makes this box take the space left in its
                    // parent Row or Column. The zero start and end padding adds no space.
                    val modifier = Modifier.then(LayoutWeightElement(1f, true)).padding(start = 0.dp, end = 0.dp)
                    // Box node holding the delegate's content
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.currentCompositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The steps from startReusableNode through the Updater calls to endNode must
                    // stay in this order. A node is created only while the composer is inserting;
                    // otherwise the existing node is reused and its measure policy, locals, key
                    // hash and modifier are updated in place.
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
                    // The delegate composes between useNode or createNode and endNode, so whatever
                    // it emits becomes a child of this box.
                    delegate!!.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each branch opens a replace group with its own key. Switching between a null
                    // and a non-null delegate therefore replaces the group instead of reusing
                    // slots meant for the other branch.
                    val content = delegate
                    if (content == null) {
                        composer.startReplaceGroup(-1902273188)
                    } else {
                        composer.startReplaceGroup(215731013)
                        content.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val adId = p1 as String
                val checked = p2 as Boolean
                delegate!!.invoke(adId, checked)
            }

            10 -> {
                val adId = p1 as String
                val checked = p2 as Boolean
                delegate!!.invoke(adId, checked)
            }

            11 -> {
                val checked = p1 as Boolean
                val ad = p2 as Ad
                // The Boolean comes first here and the Ad second, the opposite order from the
                // String and Boolean kinds.
                delegate!!.invoke(checked, ad)
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 12 and 13 hand the delegate changed flags 6, where kinds 0 and 15 hand
                    // it 0.
                    delegate!!.invoke(composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    delegate!!.invoke(composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val number = p1 as String
                val index = p2 as Int
                delegate!!.invoke(number, index)
            }

            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    delegate!!.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same pattern as kind 8, with its own pair of replace-group keys.
                    val content = delegate
                    if (content == null) {
                        composer.startReplaceGroup(1206654341)
                    } else {
                        composer.startReplaceGroup(-1623643652)
                        content.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every kind outside 0 to 16 lands here and expects two Strings.
                val email = p1 as String
                val password = p2 as String
                delegate!!.invoke(email, password)
            }
        }
        return Unit
    }
}
