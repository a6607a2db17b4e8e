/*
 * Two-argument callback whose behavior is picked by kind. The kinds cover animation frames,
 * composable content with skip checks, anchor recalculation, saveable-state saving, map
 * flattening, rectangle math, coroutine launches and a position comparator for packets. Each
 * branch casts target to the type it expects, so a kind paired with the wrong target fails with a
 * ClassCastException when invoked. Side-effect kinds return Unit, and the others return their
 * computed value.
 */
package app.animation.decay

import app.ads3.AdFormCoordinator
import app.config4.ServiceHelper
import app.coroutine4.CoroutineState
import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import com.spotify.confidence.apply.ApplyInstance
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SwitchLambda(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Sets kind 3. The second argument only selects this overload and is not stored.
     */
    constructor(coordinator: AdFormCoordinator, ignored: a0.z_2) : this(3, coordinator)

    /**
     * Sets kind 7, which adapts a one-argument function, so p2 is dropped.
     */
    constructor(k: Function1<*, *>) : this(7, k)

    /**
     * Lets callers give any kind directly. The Int argument is ignored.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Animation frame callback: p1 is the current animated value. It is stored as the
            // start offset, so a later animation resumes from there. p2 is unused.
            0 -> { val a = (p1 as Number).toFloat(); (target as AnimatableOffsetState).startOffset.floatValue = a; Unit }
            1 -> { (target as E0.a3_2).a(updateChangedFlags(1), p1 as Composer); Unit }
            // Builds anchors from the two sizes and the state, then picks the value the state
            // should settle on under those anchors.
            2 -> {
                    val cs = (p1 as T1.l).a
                    val ct = T1.a_2.g((p2 as T1.a_2).a)
                    val state = target as E0.u4

                    val calculateAnchors = E0.k3_2(ct, cs, state)
                    val config = I0.I_2()
                    calculateAnchors.invoke(config)
                    val anchors = config.a

                    val anchors2 = I0.V_2(anchors)

                    // Hidden stays Hidden. Otherwise PartiallyExpanded is preferred, then
                    // Expanded. A state that is currently Expanded moves to PartiallyExpanded
                    // whenever that anchor exists. If neither anchor exists, the result is Hidden.
                    val newTarget: E0.v4_2 = when (state.c.h.value as E0.v4_2) {
                        E0.v4_2.Hidden -> E0.v4_2.Hidden
                        E0.v4_2.PartiallyExpanded, E0.v4_2.Expanded -> {
                            when {
                                anchors.containsKey(E0.v4_2.PartiallyExpanded) -> E0.v4_2.PartiallyExpanded
                                anchors.containsKey(E0.v4_2.Expanded) -> E0.v4_2.Expanded
                                else -> E0.v4_2.Hidden
                            }
                        }
                    }

                    Pair(anchors2, newTarget)
                }
            3 -> {
                val composer = p1 as Composer
                // Content is skipped only when the low two bits of the changed flags equal 2 and
                // the composer allows skipping. Otherwise the content is invoked with changed
                // flags 0.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ((target as AdFormCoordinator).content as androidx.compose.runtime.internal.ComposableLambda).invoke(G0.f_2(), composer, 0)
                }
                Unit
            }
            4 -> {
                        val composer = p1 as Composer
                        val helper2 = target as ServiceHelper

                        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            val contentDisposition = helper2.content as Function3<G0.E_2, Composer, Int, Unit>?

                            if (contentDisposition == null) {
                                // The null and non-null branches use different group keys, so
                                // switching between them replaces the group instead of reusing its
                                // slots.
                                composer.startReplaceableGroup(1984743524)
                            } else {
                                composer.startReplaceableGroup(479665981)
                                contentDisposition.invoke(helper2.contentScope as G0.E_2, composer, 0)
                            }
                            composer.endReplaceableGroup()
                        }
                        Unit
                    }
            5 -> {
                val key = p1 as V0.b
                val array = p2 as H0.b
                val a2 = target as V0.n_2
                // Applies the target's function to each element of the array's list with the same
                // key. The results come back as a list in the same order.
                array.a.map { a2.a.invoke(key, it as G0.i0_2) }
            }
            6 -> {
                val childBounds = f1.P_2.B(p1 as RectF)
                val parentBounds = f1.P_2.B(p2 as RectF)
                val m = target as D2.k0_2

                // A value of 22 in m.a selects childBounds.j(parentBounds). Any other value
                // selects parentBounds.a with childBounds.d().
                when (m.a) {
                    22 -> childBounds.j(parentBounds)
                    else -> parentBounds.a(childBounds.d())
                }
            }
            7 -> { (target as Function1<Any?, Unit>).invoke(p1) }
            8 -> {
                    val a = p1 as V0.b
                    val b = p2
                    val values = (target as Function2<Any?, Any?, Map<Any?, Any?>>).invoke(a, b)
                    // Flattens the returned map into alternating keys and values, so {a=1, b=2}
                    // becomes [a, 1, b, 2]. An empty map gives an empty list.
                    values.flatMap { (k, v) -> listOf(k, v) }
                }
            9 -> {
                val source = p1 as V0.b

                val stateObject = p2 as MutableState<*>
                // The restored state must reuse the original mutation policy, which only
                // snapshot-backed states expose, so any other implementation is rejected.
                if (stateObject !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have to write a custom Saver " +
                            "and pass it as a saver param to rememberSaveable()"
                    )
                }

                val savedValue = (target as V0.m_2).a(source, stateObject.value)

                // A null from the inner saver means nothing is saved, so null is returned instead
                // of a state wrapping null.
                if (savedValue != null) {
                    val policy = stateObject.policy as SnapshotMutationPolicy<Any?>
                    mutableStateOf(savedValue, policy)
                } else {
                    null
                }
            }
            10 -> { val a = p1 as Int; val c = p2 as E1.r_2; (target as AndroidContentCaptureManager).i(a, c); Unit }
            11 -> { val p = p1 as Int; (target as Y0.i_2).a(0, p) }
            // Returns a copy of p2 with status set to target. p1 is ignored.
            12 -> { val v = p2 as ApplyInstance; v.copy(status = target as nj.f_2) }
            13 -> {
                val velocity = (p1 as Number).toFloat()
                val config = (p2 as e1.b).a
                val timeSource = target as CoroutineState
                // Launches in the state's scope and returns Unit without waiting for the
                // coroutine.
                timeSource.scope().launch(block = og0.f_2(timeSource, velocity, config, null))
                Unit
            }
            14 -> {
                        val frameTimeMs = (p2 as Number).toInt()
                        val dragScope = target as q0.A_2

                        // p1 is ignored. The frame time alone decides the delta passed to s.d0.
                        val deltaToConsume = dragScope.i(frameTimeMs)
                        dragScope.s.d0(deltaToConsume)
                        Unit
                    }
            15 -> {
                        val pollIntervalMs = (p2 as Number).toLong()
                        val snapshots = target as y0.Y_2

                        // Returns the interval when the check against the snapshots passes,
                        // otherwise null.
                        pollIntervalMs.takeIf { y0.c0_2.a(snapshots, it) }
                    }
            // Opens a replaceable group with a fixed key, computes the value, closes the group,
            // then returns the value.
            16 -> with(p1 as Composer) { startReplaceableGroup(-1744780674); val r = (target as u0.k0_2).a(this); endReplaceableGroup(); r }
            17 -> { u0.Z_2.j(target as y0.m0_2, p1 as Composer, updateChangedFlags(1)); Unit }
            18 -> { val n = (p2 as e1.b).a; (target as u0.m0_2).d(n); Unit }
            19 -> { (target as u0.C0_2).a(updateChangedFlags(1), p1 as Composer); Unit }
            else -> {
                val packetA = p1 as y0.o_2
                val packetB = p2 as y0.o_2
                val layout = target as collections.B_2

                // A packet with no rectangle is encoded as 0L, so both its coordinates read as 0f
                // and it sorts as if it sat at (0, 0).
                val rectA = packetA.d()
                val rectB = packetB.d()

                val encodedA = when {
                    rectA != null -> layout.w(rectA, 0L)
                    else -> 0L
                }
                val encodedB = when {
                    rectB != null -> layout.w(rectB, 0L)
                    else -> 0L
                }

                // Orders by the y coordinate (low bits), then by x (high bits) when y is equal.
                if (Float.fromBits((encodedA and 4294967295L).toInt()) ==
                    Float.fromBits((encodedB and 4294967295L).toInt())
                ) {
                    // When the y values are equal, the comparison falls back to x, taken from the
                    // upper 32 bits.
                    Oy.k_2.j(Float.fromBits((encodedA shr 32).toInt()), Float.fromBits((encodedB shr 32).toInt()))
                } else {
                    Oy.k_2.j(Float.fromBits((encodedA and 4294967295L).toInt()), Float.fromBits((encodedB and 4294967295L).toInt()))
                }
            }
        }
}
