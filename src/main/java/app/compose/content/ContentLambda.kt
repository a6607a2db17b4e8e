/*
 * Implements one three-argument callback whose body is picked by kind: 0 renders PagerContent, 1
 * lays out a grid of ad cells row by row, and every other value renders one list item. The fields
 * content, extra and state are untyped and are cast in each branch to what that branch needs, so
 * each kind must be paired with matching objects or the casts throw ClassCastException. In every
 * branch the three invoke arguments are cast to a scope, a composer and an Int flag word, and the
 * same flag check runs before anything is drawn.
 */
package app.compose.content

import app.compose.items.ListItemSlot
import app.compose.slots.ItemContentLambda
import app.compose.state.ListSlotState
import app.compose.util.ComposeHelpers
import app.grid.model.GridCellConfig
import app.grid.rows.ContentGridRows
import app.ui4.AdAndCalendarUi

/**
 * Content lambda: one composable, chosen by [kind].
 */
class ContentLambda(
    val content: Any?,
    val index: Int,
    val extra: Any?,
    val state: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes kind at 2, which falls to the final else branch, and that branch expects exactly these
     * types in content, extra and state.
     */
    constructor(index: Int, extra: kotlinx.collections.immutable.ImmutableList<*>, state: ListSlotState, content: androidx.compose.runtime.internal.ComposableLambda) : this(content, index, extra, state, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val contentLambda = content as androidx.compose.runtime.internal.ComposableLambda
                val extraLambda = extra as androidx.compose.runtime.internal.ComposableLambda
                val layoutState = state as q0.A_2
                val p = p1 as l0.v0_2
                val composer = p2 as L0.o_2
                var formBodyFactory = p3 as Int
                // When the flag bits under mask 6 are both clear, they are filled in from
                // composer.g(p): 4 when it returns true, 2 otherwise. Flags that already carry
                // either bit are left unchanged.
                if ((formBodyFactory and 6) == 0) {
                    formBodyFactory = formBodyFactory or if (composer.g(p)) 4 else 2
                }
                // composer.U receives bit 0 of the flags and whether the bits under mask 0x13
                // differ from 18. For example, flags 2 give 2, so the test is true, while flags 18
                // give 18, so it is false. When U returns false, the branch only calls composer.X
                // and draws nothing.
                if (composer.U(formBodyFactory and 1, (formBodyFactory and 0x13) != 18)) {
                    // Flag bits under 0xe are shifted up by 12 and masked to 0xe000. For example,
                    // flags 4 become 0x4000 and flags 6 become 0x6000.
                    PagerContent(index, contentLambda, extraLambda, layoutState, p, null, composer, (formBodyFactory shl 12) and 0xe000)
                } else {
                    composer.X()
                }
            }
            1 -> {
                val gridRows = content as ContentGridRows
                val cellConfig = extra as GridCellConfig
                val cellCallback = state as kotlin.jvm.functions.Function1<*, *>
                val p = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as L0.o_2
                var formBodyFactory = p3 as Int
                if ((formBodyFactory and 6) == 0) {
                    formBodyFactory = formBodyFactory or if (composer.g(p)) 4 else 2
                }
                if (composer.U(formBodyFactory and 1, (formBodyFactory and 0x13) != 18)) {
                    // Each cell takes an equal share of the available size; the other side is that share / 0.75.
                    val size = p.b() / index
                    // For example, with p.b() at 300 and index 3, each cell gets size 100 and
                    // scaledSize about 133.3.
                    val scaledSize = size / 0.75f
                    val storeIndexFactory = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val pathAnimator = composer.P
                    val ancestors = composer.m()
                    val adsApplicationState = Y0.o_2.b
                    val columnModifier = Oy.k_2.q(composer, adsApplicationState)
                    val functionArray = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(functionArray)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, storeIndexFactory)
                    L0.w_2.w(composer, x1.k_2.e, ancestors)
                    val keyHashSetter = x1.k_2.g
                    // pathAnimator was read from composer.P before the column was set up.
                    // setCompositeKeyHash runs only when composer.O is true or composer.P() no
                    // longer matches that value.
                    if (composer.O || composer.P() != pathAnimator) {
                        ComposeHelpers.setCompositeKeyHash(pathAnimator, composer, pathAnimator, keyHashSetter)
                    }
                    L0.w_2.w(composer, x1.k_2.d, columnModifier)
                    composer.e0(-10191317)
                    // Each element of gridRows.rows becomes one row, and each element of that row
                    // becomes one cell. The cell count of a row therefore follows the data, while
                    // the cell size is always based on index.
                    for (updateUiState2Init in gridRows.rows) {
                        val incomingSmsMultiPartDispatcherProviderImpl = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composer, 0)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.m()
                        val rowModifier = Oy.k_2.q(composer, adsApplicationState)
                        val rowFactory = x1.k_2.b
                        composer.i0()
                        if (composer.O) {
                            composer.l(rowFactory)
                        } else {
                            composer.s0()
                        }
                        L0.w_2.w(composer, x1.k_2.f, incomingSmsMultiPartDispatcherProviderImpl)
                        L0.w_2.w(composer, x1.k_2.e, rowLocals)
                        val rowKeyHashSetter = x1.k_2.g
                        if (composer.O || composer.P() != rowKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
                        }
                        L0.w_2.w(composer, x1.k_2.d, rowModifier)
                        composer.e0(-1898600149)
                        for (repeat in updateUiState2Init) {
                            // A null cell still calls l0.u_2.a with the same size and scaledSize
                            // modifier as a filled cell. Each branch is bracketed by e0 with its
                            // own key and a closing q(false).
                            if (repeat == null) {
                                composer.e0(-826339564)
                                l0.u_2.a(
                                    androidx.compose.foundation.layout.e_2.f(
                                        androidx.compose.foundation.layout.e_2.s(adsApplicationState, size),
                                        scaledSize,
                                    ),
                                    composer,
                                    0,
                                )
                                composer.q(false)
                            } else {
                                composer.e0(-826077304)
                                val cellModifier = androidx.compose.foundation.layout.e_2.f(
                                    androidx.compose.foundation.layout.e_2.s(adsApplicationState, size),
                                    scaledSize,
                                )
                                // A filled cell passes its id, the shared modifier, its values
                                // converted by Hf0.a_2.s, and the cellConfig and cellCallback that
                                // every cell shares.
                                AdAndCalendarUi.AdViewContent(repeat.id, cellModifier, Hf0.a_2.s(repeat.values), cellConfig, cellCallback, composer, 0)
                                composer.q(false)
                            }
                        }
                        composer.q(false)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            else -> {
                val items = extra as kotlinx.collections.immutable.ImmutableList<*>
                val slotState = state as ListSlotState
                val itemLambda = content as androidx.compose.runtime.internal.ComposableLambda
                val itemScope = p1 as o0.k_2
                val composer = p2 as L0.o_2
                var formBodyFactory = p3 as Int
                if ((formBodyFactory and 6) == 0) {
                    formBodyFactory = formBodyFactory or if (composer.g(itemScope)) 4 else 2
                }
                if (composer.U(formBodyFactory and 1, (formBodyFactory and 0x13) != 18)) {
                    // ListItemSlot is used only when a non-null item sits just before this index.
                    // For example, index 0, or index 3 of a two-element list, takes the direct
                    // call, while index 1 of a two-element list with a non-null first item is
                    // wrapped.
                    if (index != 0 && items.getOrNull(index - 1) != null) {
                        composer.e0(1184427815)
                        // The slot's content is an ItemContentLambda over the same itemLambda,
                        // index and items, remembered under a fixed key. Its flags keep the
                        // caller's bits under 0xe, or'd with 0x6000.
                        ListItemSlot(
                            itemScope,
                            slotState,
                            index,
                            null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1658016441, true, ItemContentLambda(itemLambda, index, items), composer, 54),
                            composer,
                            (formBodyFactory and 0xe) or 0x6000,
                        )
                        composer.q(false)
                    } else {
                        composer.e0(1184744635)
                        itemLambda.g(index, null, false, Y0.o_2.b, composer, 3504)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
            }
        }
        return Unit
    }
}
