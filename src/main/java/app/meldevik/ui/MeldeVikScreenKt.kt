/*
 * Shows the calendar as a list or a grid. MeldeVikScreen checks the runtime type of
 * scrollableState and calls MeldeVikListContent for an n0.u_2, MeldeVikGridContent for an o0.D_2,
 * and nothing for any other type. Each function packs one 3-bit group per parameter into a dirty
 * mask, where 2 or 4 times the group's power of eight records a false or true composer check. It
 * shifts those groups when forwarding to the child, and the child caches its content lambda
 * between passes. Each function ends by storing a restart lambda that holds its own arguments and
 * the changed value it received.
 */
@file:JvmName("MeldeVikScreenKt")

package app.meldevik.ui

import adbookable.AdBookableActionState
import fr.ixvator.features.gardalio.states.MeldeVikState
import gridrestart.GridContentRestartLambda
import listrestart.ListContentRestartLambda
import screenrestart.ScreenRestartLambda
import spacing.Spacing

@Suppress("UNCHECKED_CAST")
fun MeldeVikListContent(
    meldeVikState: MeldeVikState.Success,
    adBookableActionState: AdBookableActionState,
    listState: n0.u_2,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onCalendarDayClick: Function1<*, *>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(700873563)
    var dirty: Int
    // A zero group in changed means the caller gave nothing for meldeVikState, so the composer is
    // asked; true records 4, false records 2, and the caller's other bits are kept.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(meldeVikState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) composerImpl.g(adBookableActionState) else composerImpl.i(adBookableActionState)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(listState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onActivateOnlineBookingCtaClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onCalendarDayClick)) 16384 else 8192)
    }
    val fullDirty = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.g(modifier)) 131072 else 65536) else dirty
    // 0x12493 selects bit 0 and the low bit of each of the six groups. The result equals 74898
    // (2+16+128+1024+8192+65536) only when bit 0 is clear and every group has its low bit set, and
    // in that case X() is called instead of building the list.
    if (composerImpl.U(fullDirty and 1, (0x12493 and fullDirty) != 74898)) {
        val animatedModifier = androidx.compose.animation.c_2.a(modifier, null, null, 3)
        val verticalArrangement = l0.o_2.g(Spacing.listSpacing)
        // Non-short-circuit so that every changed check is recorded
        val invalid = composerImpl.i(meldeVikState) or
            ((fullDirty and 0x70) == 32 || (fullDirty and 0x40) != 0 && composerImpl.i(adBookableActionState)) or
            ((fullDirty and 0x1c00) == 2048) or
            ((0xe000 and fullDirty) == 16384)
        // Only the four inputs captured by CalendarListLambda feed invalid. listState and modifier
        // do not, so a change to either keeps the stored lambda, while a group equal to its
        // 4-value, such as 2048 for the booking callback, forces a rebuild.
        var content = composerImpl.P()
        // P() returning Composer.Empty means no lambda is stored yet, as on the first pass, so one
        // is built and saved with p0. Later passes reuse it until invalid is true.
        if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            val listContent = CalendarListLambda(meldeVikState, adBookableActionState, onActivateOnlineBookingCtaClick, onCalendarDayClick, 0)
            composerImpl.p0(listContent)
            content = listContent
        }
        // (fullDirty shr 3) and 0x70 moves listState's group from bits 7-9 to bits 4-6 to match
        // its second position in this call; for example, 256 becomes 32.
        We.K7_2.a(
            animatedModifier, listState, null, false, verticalArrangement, null, null, false, null,
            content as (Any?) -> Unit, composerImpl, (fullDirty shr 3) and 0x70, 492
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The restart lambda gets the caller's changed, not fullDirty, so a rerun repeats every
        // check from scratch.
        scope.d = ListContentRestartLambda(
            meldeVikState, adBookableActionState, listState, onActivateOnlineBookingCtaClick,
            onCalendarDayClick, modifier, changed, 28
        )
    }
}

@Suppress("UNCHECKED_CAST")
fun MeldeVikGridContent(
    span: Int,
    meldeVikState: MeldeVikState.Success,
    adBookableActionState: AdBookableActionState,
    lazyGridState: o0.D_2,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onCalendarDayClick: Function1<*, *>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(2077086672)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.e(span)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(meldeVikState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val stateChanged = if ((changed and 0x200) == 0) composerImpl.g(adBookableActionState) else composerImpl.i(adBookableActionState)
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(lazyGridState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onActivateOnlineBookingCtaClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onCalendarDayClick)) 131072 else 65536)
    }
    val fullDirty = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.g(modifier)) 1048576 else 524288) else dirty
    // 0x92493 covers bit 0 and the low bit of seven groups. 599186 is
    // 2+16+128+1024+8192+65536+524288, which is reached only when every group has its low bit set
    // and bit 0 is clear.
    if (composerImpl.U(fullDirty and 1, (0x92493 and fullDirty) != 599186)) {
        val animatedModifier = androidx.compose.animation.c_2.a(modifier, null, null, 3)
        val columns = o0.a_2(span)
        val spacing = Spacing.listSpacing
        val verticalArrangement = l0.o_2.g(spacing)
        val horizontalArrangement = l0.o_2.g(spacing)
        // Non-short-circuit so that every changed check is recorded
        val invalid = ((fullDirty and 0xe) == 4) or
            composerImpl.i(meldeVikState) or
            ((fullDirty and 0x380) == 256 || (fullDirty and 0x200) != 0 && composerImpl.i(adBookableActionState)) or
            ((0xe000 and fullDirty) == 16384) or
            ((0x70000 and fullDirty) == 131072)
        var content = composerImpl.P()
        if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            val gridContent = CalendarGridLambda(meldeVikState, span, adBookableActionState, onActivateOnlineBookingCtaClick, onCalendarDayClick, 0)
            composerImpl.p0(gridContent)
            content = gridContent
        }
        // (fullDirty shr 3) and 0x380 moves lazyGridState's group from bits 10-12 to bits 7-9 to
        // match its third argument position; for example, 2048 becomes 256.
        de0.i_2.e(
            columns, animatedModifier, lazyGridState, null, verticalArrangement, horizontalArrangement, null, false, null,
            content as (Any?) -> Unit, composerImpl, (fullDirty shr 3) and 0x380, 0, 920
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = GridContentRestartLambda(
            span, meldeVikState, adBookableActionState, lazyGridState, onActivateOnlineBookingCtaClick,
            onCalendarDayClick, modifier, changed
        )
    }
}

/**
 * Displays a host calendar list or a grid, depending on the given scrollableState.
 *
 * @param meldeVikState the Host Calendar state to display
 * @param adBookableActionState the state of the advertisement's booking CTA
 * @param span the number of columns of the grid
 * @param scrollableState the instance to manage scroll position and state
 * @param onActivateOnlineBookingCtaClick invoked when the user clicks on the online booking activation CTA
 * @param onCalendarDayClick invoked when the user taps on a day to interact with it
 * @param modifier the Modifier to be applied to the layout
 */
fun MeldeVikScreen(
    meldeVikState: MeldeVikState.Success,
    adBookableActionState: AdBookableActionState,
    span: Int,
    scrollableState: app.background2.B0,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onCalendarDayClick: Function1<*, *>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-32835342)
    // meldeVikState here, and scrollableState below, are checked whatever changed holds, unlike
    // the other parameters, whose checks depend on their caller bits.
    var dirty = (if (composerImpl.i(meldeVikState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(adBookableActionState)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.e(span)) 256 else 128) else dirty) or
        (if (composerImpl.i(scrollableState)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onActivateOnlineBookingCtaClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onCalendarDayClick)) 131072 else 65536)
    }
    // Bit 6 of defaults: modifier not provided
    val modifierDefaulted = defaults and 0x40
    var currentModifier: androidx.compose.ui.Modifier?
    if (modifierDefaulted != 0) {
        // Setting both modifier bits (0x180000) includes the low bit 524288, so a defaulted
        // modifier never prevents the 599186 match below.
        dirty = dirty or 0x180000
        currentModifier = modifier
    } else if ((0x180000 and changed) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 1048576 else 524288)
    } else {
        currentModifier = modifier
    }
    if (composerImpl.U(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (modifierDefaulted != 0) {
            // The default Y0.o_2.b is substituted only on the executing path. After a skipped
            // pass, currentModifier stays as passed, and that is the value the restart lambda
            // stores.
            currentModifier = Y0.o_2.b
        }
        // Every branch, including the one that renders nothing, passes its own constant to e0 and
        // is followed by exactly one q(false), so the calls stay paired whichever type arrives.
        if (scrollableState is n0.u_2) {
            composerImpl.e0(-1489978003)
            // dirty and 0x7e keeps the state and booking groups in place, while shr 3 moves the
            // two callback groups and the modifier group down one group; for example, 16384
            // becomes 2048. The span and scrollableState groups are not forwarded, so the child
            // computes listState itself.
            val shifted = dirty shr 3
            MeldeVikListContent(
                meldeVikState, adBookableActionState, scrollableState, onActivateOnlineBookingCtaClick,
                onCalendarDayClick, currentModifier, composerImpl,
                (shifted and 0x70000) or ((dirty and 0x7e) or (shifted and 0x1c00) or (0xe000 and shifted))
            )
            composerImpl.q(false)
        } else {
            if (scrollableState is o0.D_2) {
                composerImpl.e0(-1489964520)
                // The grid child expects span first, so (dirty shr 6) and 0xe moves span from bits
                // 7-9 to bits 1-3 (256 becomes 4). shl 3 moves the state and booking groups up one
                // group, the callback and modifier groups keep their positions, and the
                // scrollableState group is not forwarded.
                val shifted = dirty shl 3
                MeldeVikGridContent(
                    span, meldeVikState, adBookableActionState, scrollableState, onActivateOnlineBookingCtaClick,
                    onCalendarDayClick, currentModifier, composerImpl,
                    (dirty and 0x380000) or (((dirty shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or
                        (dirty and 0xe000) or (dirty and 0x70000))
                )
            } else {
                composerImpl.e0(1053006000)
            }
            composerImpl.q(false)
        }
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ScreenRestartLambda(
            meldeVikState, adBookableActionState, span, scrollableState, onActivateOnlineBookingCtaClick,
            onCalendarDayClick, currentModifier, changed, defaults
        )
    }
}
