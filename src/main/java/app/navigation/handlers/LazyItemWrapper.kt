/*
 * Adapts a three-argument call to the wrapped content lambda, and itemIndex, fixed at
 * construction, chooses one of twelve branches (0 to 10 plus else). Branches 0 and 2 to 6 cast the
 * arguments to concrete types and forward them unchanged. Branch 1 and branches 7 onward treat the
 * second and third arguments as a Compose Composer and a changed-flags integer, and run composable
 * content. Those composable branches either build or reuse output through the composer, or skip to
 * the group end, so they share composer state with whatever composition invokes the wrapper.
 */
package app.navigation.handlers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import location.Coordinates

/**
 * Forwards its arguments to [content]; [itemIndex] selects how they are adapted first.
 */
class LazyItemWrapper(
    val content: Function3<Any?, Any?, Any?, Any?>?,
    val itemIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts its arguments first, so a mismatch throws ClassCastException before
     * content runs. No branch returns a value, so whatever content returns is discarded.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (itemIndex) {

            // Branch 0 passes a Boolean and two Strings straight through. Content must be non-null
            // here, or the !! throws NullPointerException.
            0 -> {
                val isBuyerAtHandoverPoint: Boolean = p1 as Boolean

                val purchaseId: String = p2 as String

                val shippingType: String = p3 as String

                content!!.invoke(isBuyerAtHandoverPoint, purchaseId, shippingType)
            }

            // Branch 1 only type-checks p1 and then emits a column layout node. Content may be
            // null here, in which case the node is emitted with nothing inside it.
            1 -> {
                p1 as a_2
                val composer: Composer = p2 as Composer
                val changedFlags: Int = p3 as Int

                // The mask test and the force bit decide the shouldExecute call. When it returns
                // false, the else branch skips to the group end and the node emitted earlier stays
                // in place. Example: flags 17 give 17 and 0x11 = 17, which is not 16, so the first
                // argument is true.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Column layout node wrapping the optional content.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = materializeModifier(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // A new ComposeUiNode is created only while the composer is inserting. During
                    // recomposition the existing node is reused, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved composition locals are pushed onto the
                    // current node through the updater.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered one, and the remembered slot is refreshed at the same time.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val columnContent = content
                    // Each path opens its own replace group with its own key, and the single
                    // endReplaceGroup below closes whichever one was opened, so starts and ends
                    // stay paired.
                    if (columnContent == null) {
                        composer.startReplaceGroup(-1383040304)
                    } else {
                        composer.startReplaceGroup(371027793)
                        // Content receives the shared column scope, the composer and a fixed
                        // changed value of 6.
                        columnContent.invoke(ColumnScopeInstance, composer, 6)
                    }
                    composer.endReplaceGroup()
                    // endNode closes the node opened by startReusableNode. It must follow the
                    // replace group's end to keep the composer's group and node nesting paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Branches 2 to 6 all forward a shipping type id, Coordinates and an optional
            // position. The position may be null because the cast is to Int?, but p1 and p2 may
            // not, and content must be non-null.
            2 -> {
                val shippingTypeId: String = p1 as String

                val coordinates: Coordinates = p2 as Coordinates

                val position: Int? = p3 as Int?

                content!!.invoke(shippingTypeId, coordinates, position)
            }

            3 -> {
                val shippingTypeId: String = p1 as String

                val coordinates: Coordinates = p2 as Coordinates

                val position: Int? = p3 as Int?

                content!!.invoke(shippingTypeId, coordinates, position)
            }

            4 -> {
                val shippingTypeId: String = p1 as String

                val coordinates: Coordinates = p2 as Coordinates

                val position: Int? = p3 as Int?

                content!!.invoke(shippingTypeId, coordinates, position)
            }

            5 -> {
                val shippingTypeId: String = p1 as String

                val coordinates: Coordinates = p2 as Coordinates

                val position: Int? = p3 as Int?

                content!!.invoke(shippingTypeId, coordinates, position)
            }

            6 -> {
                val shippingTypeId: String = p1 as String

                val coordinates: Coordinates = p2 as Coordinates

                val position: Int? = p3 as Int?

                content!!.invoke(shippingTypeId, coordinates, position)
            }

            7 -> {
                // Branch 7 uses the item scope both for change tracking and to derive the modifier
                // that it hands to content.
                val itemScope: a_2 = p1 as a_2
                val composer: Composer = p2 as Composer
                var changedFlags: Int = p3 as Int

                // Records whether the item scope changed when the caller did not say so.
                if ((changedFlags and 6) == 0) {
                    // Example: with changedFlags 0 and a scope the composer reports as changed,
                    // the flags become 4; if the scope is unchanged, they become 2.
                    changedFlags = changedFlags or if (composer.changed(itemScope)) 4 else 2
                }
                // Example: flags 2 give 2 and 0x13 = 2, which is not 18, so the first argument is
                // true. Flags 18 give 18, so it is false and the composer may skip to the group
                // end.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The modifier is derived from the scope on every execution and passed to
                    // content with changed value 0.
                    val itemModifier: Modifier = a_2.b(itemScope)
                    content!!.invoke(itemModifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Branches 8 and 9 are alike, as are branch 10 and the else branch. They differ only
            // in which e_2 function builds the modifier from Modifier and 1.0f, and each one
            // passes changed value 6.
            8 -> {
                // p1 is only type-checked; its value is not used afterwards.
                p1 as o0.k_2
                val composer: Composer = p2 as Composer
                val changedFlags: Int = p3 as Int

                // Example: changedFlags 16 gives 16 and 0x11 = 16, so the first argument is false
                // and the previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val itemModifier: Modifier = e_2.c(Modifier, 1.0f)
                    content!!.invoke(itemModifier, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                p1 as o0.k_2
                val composer: Composer = p2 as Composer
                val changedFlags: Int = p3 as Int

                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val itemModifier: Modifier = e_2.c(Modifier, 1.0f)
                    content!!.invoke(itemModifier, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                p1 as o0.k_2
                val composer: Composer = p2 as Composer
                val changedFlags: Int = p3 as Int

                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val itemModifier: Modifier = e_2.d(Modifier, 1.0f)
                    content!!.invoke(itemModifier, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any index other than 0 to 10, negatives included, lands in this branch.
                p1 as o0.k_2
                val composer: Composer = p2 as Composer
                val changedFlags: Int = p3 as Int

                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val itemModifier: Modifier = e_2.d(Modifier, 1.0f)
                    content!!.invoke(itemModifier, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
