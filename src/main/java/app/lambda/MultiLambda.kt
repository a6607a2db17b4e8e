/*
 * Packs twenty numbered zero-argument bodies and one fallback into a single function object.
 * invoke switches on kind and casts the two stored references, target and owner, to the types that
 * branch expects. A kind paired with the wrong kind of objects fails only when it runs. The class
 * keeps no state of its own, but several branches write into objects they are handed: ref.a,
 * node.w, owner.a and the tracker's listener set. Four branches carry most of the logic: kind 3
 * guards a set under a lock, kind 5 scans packed slot metadata, kind 13 blends path nodes between
 * keyframe points and kind 19 walks a node chain depth first.
 */
package app.lambda

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.work.impl.WorkDatabase
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderFragment
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function shared by several call sites; [kind] selects the body that runs.
 */
class MultiLambda(val kind: Int, val target: Any?, val owner: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Shortcut for kind 14: the producer becomes target and ref becomes owner, so invoke later
     * runs the producer and stores its result into ref.a.
     */
    constructor(ref: D_2, producer: () -> Any?) : this(14, producer, ref)

    /**
     * Each branch casts target and owner to the types it needs, so a kind built with the wrong
     * pair throws ClassCastException here rather than at construction. Kinds 0 to 19 have their
     * own branches, and any other value, negative ones included, takes the final else.
     */
    override fun invoke(): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Kind 0 prefers the producer's result: a non-null e1.c_2 from it is returned at
                // once and owner is never touched. A producer that returns some other type throws
                // ClassCastException at the cast below.
                val producer = target as (() -> Any?)?
                if (producer != null)
                {
                    val rect = producer.invoke() as e1.c_2?
                    if (rect != null)
                    {
                        return rect
                    }
                }

                // Reached only when there is no producer or it returned null. takeIf turns a false
                // W0().n into null, so the fallback value is built only when that flag is set and
                // null is returned otherwise. owner must be a non-null x1.k0_2 here or the cast
                // throws.
                val coordinator = (owner as x1.k0_2).takeIf { it.W0().n }
                if (coordinator != null)
                {
                    return cE.w_2.f(0L, Oy.j_2.z(coordinator.c))
                }

                return null
            }
            // Kinds 1, 4 and 10 follow one rule. Reading the Lazy runs its initializer if it has
            // not run yet. If its value implements HasDefaultViewModelProviderFactory, that
            // factory wins; otherwise as? yields null and the factory of the fragment held in
            // target is used.
            1 -> return ((owner as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as MessagingPlaceholderFragment).defaultViewModelProviderFactory
            2 ->
            {
                // Kind 2 passes target, two nulls, an Au.i_2 built from owner and 3, and a final 3
                // to Nf0.E_2.B, then returns true whatever that call did.
                Nf0.E_2.B(
                    target as Nf0.B_2,
                    null,
                    null,
                    Au.i_2(
                        owner as E0.b6_2, null, 3
                    ),
                    3
                )

                return true
            }
            3 ->
            {
                // Kind 3 removes owner from the set tracker.d while holding the lock object
                // tracker.c.
                val tracker = (target as K5.b).a
                val listener = owner as K5.a_2

                synchronized(tracker.c) {
                    // tracker.f() runs only when this call actually removed the listener and the
                    // set is then empty, so removing a listener twice, or one never added, does
                    // not call it again. Doing both steps under one lock means any code that also
                    // locks tracker.c sees the removal and the empty test as one step.
                    if ((tracker.d as LinkedHashSet<Any?>).remove(listener) && (tracker.d as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.f()
                    }
                }
                return Unit
            }
            4 -> return ((owner as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as BookmarksPlaceholderFragment).defaultViewModelProviderFactory
            5 ->
            {
                // Kind 5 calls action.B on each element of values whose slot byte in the packed
                // metadata words of set.a is below 0x80.
                val set = target as Y.O_2
                val action = owner as L0.v_2

                val values = set.b
                val metadata = set.a
                // Only words 0 to lastIndex are scanned, and the last of them yields seven slots.
                // A metadata array of size 0 or 1 gives a negative lastIndex, and nothing is
                // visited.
                val lastIndex = metadata.size - 2
                // Walks the metadata groups, eight slots per long; a slot byte below 0x80 is occupied.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var value = metadata[group]
                        // The mask keeps bit 7 of a byte only when that byte has its top bit set
                        // and its lowest bit clear. The result equals the full mask exactly when
                        // all eight bytes are like that, and such a word is skipped without a
                        // per-slot scan. Example: a word made entirely of 0x80 bytes yields the
                        // full mask and is skipped.
                        if ((value.inv() shl 7) and value and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // ~(group - lastIndex) ushr 31 is 0 while group < lastIndex and 1 when
                            // group == lastIndex, so every word gives 8 slots except the last,
                            // which gives 7. Example: metadata size 4 makes lastIndex 2; words 0
                            // and 1 scan 8 slots and word 2 scans 7.
                            val slots = 8 - (
                                    (group - lastIndex)
                                            .inv() ushr 31
                                    )
                            for (idx in 0 until slots) {
                                if ((value and 0xffL) < 0x80) {
                                    // Slot idx of word group maps to values[group * 8 + idx]; word
                                    // 1, slot 3 reads values[11].
                                    val element = values[(group shl 3) + idx]
                                    action.B(element)
                                }
                                // Brings the next slot byte into the low 8 bits; the sign fill of
                                // shr only reaches bytes past the eight that are read.
                                value = value shr 8
                            }
                            // Only the last word yields fewer than 8 slots, so the scan ends here.
                            // When the last word is skipped by the mask test, the group ==
                            // lastIndex check ends it instead.
                            if (slots != 8) break
                        }
                        if (group == lastIndex) break
                        group++
                    }
                }

                return Unit
            }
            6 ->
            {
                // Kind 6 builds an O5.a_2 from the database in workManager.c, owner as a string,
                // the manager and 1, wraps it in Cf0.q_2(18, ...) and hands it to db.u. Only after
                // that call returns is F5.j_2.b called with workManager.b, the database and
                // workManager.e.
                val workManager = target as F5.u_2
                val db = workManager.c
                val workSpecId = owner as String
                val runnable = O5.a_2(db, workSpecId, workManager, 1)
                db.u(Cf0.q_2(18, runnable))
                F5.j_2.b(workManager.b, db, workManager.e)
                return Unit
            }
            // Kind 7 hands owner, cast to WorkDatabase, to the O5.l in target and returns its
            // result unchanged.
            7 -> return (target as O5.l).invoke(owner as WorkDatabase)
            // Kind 8 opens the private SharedPreferences file named by owner. Android returns the
            // same instance for the same name within a process, so repeated invokes share one
            // object.
            8 -> return (target as Context).getSharedPreferences(owner as String, Context.MODE_PRIVATE)
            // Kind 9 appends .preferences_pb to owner's a: a value of settings becomes
            // settings.preferences_pb, which Ox.d_2.i receives together with the context.
            9 -> return Ox.d_2.i(target as Context, (owner as Z2.b).a + ".preferences_pb")
            10 ->
            {
                return ((owner as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (target as DiscoveryPlaceholderFragment).defaultViewModelProviderFactory
            }
            // Kind 11 passes owner without a cast, so any value, null included, reaches target's
            // d.
            11 ->
            {
                (target as Pf0.n_2).d(owner)
                return Unit
            }
            // Kind 12 runs the q function stored on target with owner as its argument and discards
            // the result.
            12 ->
            {
                (target as c1.b).q.invoke(owner as c1.c_2)
                return Unit
            }
            13 ->
            {
                // Kind 13 reads the State value as a Number, so any numeric type works, and builds
                // path nodes for it from the keyframes in target.
                val number = (owner as androidx.compose.runtime.State).value as Number
                val floatValue = number.toFloat()

                val keyframes = (target as d0.m_2).a
                // Picks the last keyframe whose start a is at or below the value: with keyframes
                // starting at 0 and 100, a value of 175 selects the one at 100.
                var keyframe = keyframes.lastOrNull { it.a <= floatValue }

                if (keyframe == null) // value is lower than the first keyframe
                {
                    keyframe = Rd0.F_2.P(keyframes) as d0.z_2
                }
                // The offset into the chosen keyframe is divided by its length b; start 100,
                // length 50 and value 180 give 1.6. When c is 0 the fraction stays as computed and
                // may exceed 1. A value below the fallback keyframe gives a negative fraction,
                // which the loop below leaves unchanged.
                var fraction = (floatValue - keyframe.a) / keyframe.b
                if (keyframe.c != 0) {
                    // Strips whole cycles: 1.6 becomes 0.6 with one repeat, and exactly 1 stays 1
                    // because the loop tests > 1. In Reverse mode an odd repeat count mirrors the
                    // fraction, so 0.6 becomes 0.4.
                    var repeats = 0
                    while (fraction > 1f) {
                        fraction -= 1f
                        repeats++
                    }
                    if (keyframe.d == b0.W_2.Reverse && (repeats % 2) != 0) {
                        fraction = 1f - fraction
                    }
                }
                // At least two points must exist, since both list[i] and list[i + 1] are read
                // below.
                val list = (keyframe.e as d0.w_2).b
                val iterator = list.iterator()
                var v = 0

                // v ends as the index of the first point whose position a is at or above the
                // fraction, or -1 when there is none. Points at 0, 0.5 and 1 with fraction 0.6
                // give v = 2.
                while (true) {
                    when {
                        !iterator.hasNext() -> {
                            v = -1
                            break
                        }
                        (iterator.next().a >= fraction) -> {
                            break
                        }
                        else -> v++
                    }
                }

                // Steps back to the point before it and clamps at 0. v = 2 gives i = 1, so points
                // 1 and 2 are blended; v of 0 or -1 both give i = 0, the first pair.
                val i = (v - 1).coerceAtLeast(0)

                // Scale the fraction between the point before and after it, eased by the later point.
                val progress = list[i + 1].c.a(
                    ((fraction - list[i].a) / (list[i + 1].a - list[i].a)).coerceAtLeast(0f).coerceAtMost(1f)
                )

                // Lerp the path nodes of both points.
                val aList = list[i].b as List<*>
                val bList = list[i + 1].b as List<*>
                // Only the first n nodes of each list are blended; extra nodes on the longer side
                // are dropped.
                val n = aList.size.coerceAtMost(bList.size)

                // Builds a fresh list. Each start and stop pair must be of the same node class,
                // and each numeric field pair is passed with progress through Ox.e_2.l.
                return ArrayList<l1.B_2>(n).apply {
                    repeat(n) { index ->
                        val stop = bList[index] as l1.B_2
                        val start = aList[index] as l1.B_2
                        add(
                            when (start) {
                                is l1.v_2 -> {
                                    // A mismatched pair, such as a v_2 facing an n_2, throws
                                    // IllegalArgumentException and no list is returned.
                                    if (stop !is l1.v_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.v_2(Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress))
                                }
                                is l1.n_2 -> {
                                    if (stop !is l1.n_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.n_2(Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress))
                                }
                                is l1.u_2 -> {
                                    if (stop !is l1.u_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.u_2(Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress))
                                }
                                is l1.m_2 -> {
                                    if (stop !is l1.m_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.m_2(Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress))
                                }
                                is l1.t_2 -> {
                                    if (stop !is l1.t_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.t_2(Ox.e_2.l(start.c, stop.c, progress))
                                }
                                is l1.l -> {
                                    if (stop !is l1.l) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.l(Ox.e_2.l(start.c, stop.c, progress))
                                }
                                is l1.z_2 -> {
                                    if (stop !is l1.z_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.z_2(Ox.e_2.l(start.c, stop.c, progress))
                                }
                                is l1.A_2 -> {
                                    if (stop !is l1.A_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.A_2(Ox.e_2.l(start.c, stop.c, progress))
                                }
                                is l1.s_2 -> {
                                    if (stop !is l1.s_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.s_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), Ox.e_2.l(start.f, stop.f, progress),
                                        Ox.e_2.l(start.g, stop.g, progress), Ox.e_2.l(start.h, stop.h, progress)
                                    )
                                }
                                is l1.k_2 -> {
                                    if (stop !is l1.k_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.k_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), Ox.e_2.l(start.f, stop.f, progress),
                                        Ox.e_2.l(start.g, stop.g, progress), Ox.e_2.l(start.h, stop.h, progress)
                                    )
                                }
                                is l1.x_2 -> {
                                    if (stop !is l1.x_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.x_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), Ox.e_2.l(start.f, stop.f, progress)
                                    )
                                }
                                is l1.p_2 -> {
                                    if (stop !is l1.p_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.p_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), Ox.e_2.l(start.f, stop.f, progress)
                                    )
                                }
                                is l1.w_2 -> {
                                    if (stop !is l1.w_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.w_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), Ox.e_2.l(start.f, stop.f, progress)
                                    )
                                }
                                is l1.o_2 -> {
                                    if (stop !is l1.o_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.o_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), Ox.e_2.l(start.f, stop.f, progress)
                                    )
                                }
                                is l1.y_2 -> {
                                    if (stop !is l1.y_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.y_2(Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress))
                                }
                                is l1.q_2 -> {
                                    if (stop !is l1.q_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.q_2(Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress))
                                }
                                is l1.r_2 -> {
                                    if (stop !is l1.r_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    // f and g are copied from start rather than blended, so those
                                    // two fields keep the earlier point's values for any progress;
                                    // i_2 below follows the same rule.
                                    l1.r_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), start.f, start.g,
                                        Ox.e_2.l(start.h, stop.h, progress), Ox.e_2.l(start.i, stop.i, progress)
                                    )
                                }
                                is l1.i_2 -> {
                                    if (stop !is l1.i_2) {
                                        throw IllegalArgumentException("start and stop path nodes have different types")
                                    }
                                    l1.i_2(
                                        Ox.e_2.l(start.c, stop.c, progress), Ox.e_2.l(start.d, stop.d, progress),
                                        Ox.e_2.l(start.e, stop.e, progress), start.f, start.g,
                                        Ox.e_2.l(start.h, stop.h, progress), Ox.e_2.l(start.i, stop.i, progress)
                                    )
                                }
                                else -> {
                                    // Any node class not listed must be the single object
                                    // l1.j_2.c, which is returned as it is whatever stop holds.
                                    // Any other node throws NoWhenBranchMatchedException.
                                    if (start != l1.j_2.c) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    l1.j_2.c
                                }
                            }
                        )
                    }
                }
            }
            // Kind 14 runs the producer and stores its result into owner's a; a result that is
            // neither a Boolean nor null throws ClassCastException.
            14 ->
            {
                (owner as D_2).a = (target as () -> Any?).invoke() as Boolean?
                return Unit
            }
            15 ->
            {
                // Kind 15 asks node.r for a value from the size read through scope.a.d(), the
                // layout direction and the scope itself, then stores it in node.w, replacing the
                // earlier one.
                val node = target as f0.k_2
                val scope = owner as x1.J_2

                val shape = node.r
                val size = scope.a.d()
                val layoutDirection = scope.layoutDirection

                val outline = shape.a(size, layoutDirection, scope)

                node.w = outline
                return Unit
            }
            16 ->
            {
                // Kind 16 overwrites ref.a with the x1.g_2.g result for source and v1.m0_2.a.
                val ref = target as H_2
                val source = owner as f0.H_2
                ref.a = x1.g_2.g(source, v1.m0_2.a)
                return Unit
            }
            17 ->
            {
                // Kind 17 reads value from target, combines it with the value inside state.d.e to
                // build data, then returns an o0.j_2 made from state, value and data.
                val value = (target as L0.E_2).value as o0.i_2
                val state = owner as o0.D_2
                val data = F1.a_2((state.d.e as p0.E_2).value as ne0.k_2, value)
                return o0.j_2(state, value, data)
            }
            18 ->
            {
                // Kind 18 builds a new p0.U_2 on each invoke, with Rd0.I_2.a passed between target
                // and owner.
                return p0.U_2(target as V0.j_2, Rd0.I_2.a, owner as V0.c_2)
            }
            19 ->
            {
                // Kind 19 walks the node chain of target.G and calls app.login4 for each x1.A0
                // node it reaches, with ref carrying the E1.l that is handed over.
                val chain = (target as x1.H_2).G
                val ref = owner as H_2

                // Visits every node of the chain whose kind set has bit 8, descending into delegating nodes.
                if (((chain.f as Y0.q_2).d and 8) != 0) {
                    // Nothing is walked unless the summary flags in chain.f.d have bit 8. The
                    // outer loop then follows the e links, starting from chain.e.
                    var e: Y0.q_2? = chain.e as x1.B0
                    while (e != null) {
                        if ((e.c and 8) != 0) {
                            var q: Y0.q_2? = e
                            var m: N0.f_2? = null
                            // Depth-first inner walk: q is the current node, and m is a stack of
                            // pending nodes, created on first need with room for 16.
                            while (q != null) {
                                if (q is x1.A0) {
                                    // When q.s() is true, a new E1.l with d set replaces ref.a.
                                    // Otherwise ref.a must already hold an E1.l, or the casts
                                    // below throw.
                                    if (q.s()) {
                                        val config = E1.l()
                                        ref.a = config
                                        config.d = true
                                    }
                                    if (app.login4.A0()) {
                                        (ref.a as E1.l).c = true
                                    }
                                    app.login4.Y(ref.a as E1.l)
                                } else if ((q.c and 8) != 0 && q is x1.o_2) {
                                    // Counts the children with bit 8 along the p.f links. The
                                    // first is taken as q directly; from the second on, the held
                                    // one and each new one go onto m. One match continues into it
                                    // with no stack use, and three matches push all three.
                                    var i = 0
                                    var p = q.p
                                    while (p != null) {
                                        if ((p.c and 8) != 0) {
                                            i++
                                            if (i == 1) {
                                                q = p
                                            } else {
                                                if (m == null) {
                                                    m = N0.f_2(arrayOfNulls<Y0.q_2>(16))
                                                }
                                                if (q != null) {
                                                    m.c(q)
                                                    q = null
                                                }
                                                m.c(p)
                                            }
                                        }
                                        p = p.f
                                    }
                                    // With exactly one matching child, the walk continues from it.
                                    // With none or several, and after an x1.A0, the next node
                                    // comes from x1.g_2.e(m), and the inner walk ends when q
                                    // becomes null.
                                    if (i == 1) {
                                        continue
                                    }
                                }
                                q = x1.g_2.e(m)
                            }
                        }
                        e = e.e
                    }
                }

                return Unit
            }
            else ->
            {
                ((target as y70.b).b_4 as z5.a_2).a(owner as y5.k_2)
                // Any kind outside 0 to 19 ends here, after owner has been passed to a on the
                // z5.a_2 held in target's b_4.
                return Unit
            }
        }
    }
}
