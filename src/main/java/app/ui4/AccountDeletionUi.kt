/*
 * Shows the account-deletion options and maps the server's deletion check to a UI state.
 * DeletionOptionsContent builds a column with a profile checkbox row, an optional document
 * checkbox row, a spacer, and either a muted note for UNVERIFIED_PRO_LANDLORD or
 * DeleteAccountButton fed with onRentalSpaceClick. Both composables pack each argument into a
 * three-bit slot of an Int. Those bits decide whether the body runs or is skipped and when cached
 * click lambdas are rebuilt, and each composable registers a lambda that calls it again with bit 0
 * set. toDeletionState uses hasUndeletableData to sort a blocked deletion into takeout,
 * transaction, both or unknown.
 */
package app.ui4

import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.payment9.NotDeletable
import app.payment9.PaymentMode
import app.payment9.PaymentModeProvider
import app.payment9.TakeoutOnlyMode
import app.resources.StringResources
import app.sales.status.LandlordType
import app.ui.compose15.BorderAlphaLambda
import app.ui.compose15.ScreenStateHelper
import app.ui.compose15.annotatedStringResource
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.repositories.account.api.CheckForDeletionResponse
import fr.ixvator.repositories.account.api.ResponseStatus
import java.io.EOFException
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeLocals

// ── DeletionOptionsContent ────────────────────────────────────────────────────────────────────────
fun DeletionOptionsContent(
    isDocumentCheckVisible: Boolean,
    landlordType: LandlordType?,
    isProfileChecked: Boolean,
    onJoinProfileCheck: () -> Unit,
    isProfileWithDocumentChecked: Boolean,
    onJoinProfileWithDocumentCheck: () -> Unit,
    onRentalSpaceClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // Every call below goes through this cast to L0.o_2; a Composer of any other class throws
    // ClassCastException here.
    val composerImpl = composer as L0.o_2
    composerImpl.g0(166528863)
    var dirty: Int
    // Each argument owns a three-bit slot of changed/dirty, and isDocumentCheckVisible's slot is
    // bits 1 to 3. When the caller left this slot at 0, it gets 4 if composerImpl.h returns true
    // and 2 otherwise; when the caller did fill it, changed is taken as it is.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(isDocumentCheckVisible)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // The nullable enum is passed as its ordinal, with null mapped to -1. Ordinals start at 0,
        // so null gets a value that no constant can share.
        dirty = dirty or if (composerImpl.e(landlordType?.ordinal ?: -1)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.h(isProfileChecked)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onJoinProfileCheck)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.h(isProfileWithDocumentChecked)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.i(onJoinProfileWithDocumentCheck)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.i(onRentalSpaceClick)) 1048576 else 524288
    }
    // The eighth slot (bits 22 to 24) is filled for modifierCompanion, a fixed value rather than a
    // parameter, so it feeds the test below like the seven real arguments.
    val modifierDefaultBits = 0xc00000 and changed
    val modifierCompanion = Y0.o_2.b
    if (modifierDefaultBits == 0) {
        dirty = dirty or if (composerImpl.g(modifierCompanion)) 8388608 else 4194304
    }
    // 0x492493 keeps bit 0 plus the lowest bit of each slot (2, 16, 128, … 4194304). The second
    // argument is false only when all eight of those bits are set and bit 0 is clear, i.e. the
    // masked value is 0x492492 = 4793490. For example, isProfileChecked stored as 256 instead of
    // 128 clears one of them and makes it true.
    if (composerImpl.U(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val fillWidthModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
        val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = Oy.k_2.q(composerImpl, fillWidthModifier)
        val nodeConstructor = x1.k_2.b
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        val setMeasurePolicy = x1.k_2.f
        L0.w_2.w(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = x1.k_2.e
        L0.w_2.w(composerImpl, setLocals, columnLocals)
        val setCompositeKeyHash = x1.k_2.g
        // The key hash is applied when composerImpl.O is true or when P() differs from
        // columnKeyHash, which was read before the node calls; every row below repeats this
        // pattern.
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            Bg.A_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = x1.k_2.d
        L0.w_2.w(composerImpl, setModifier, columnModifier)
        val verticalSpacing = 8f
        // verticalSpacing (8f) goes to d_2.i with 0.0f and 1, and the same 8f is reused as the gap
        // between each checkbox and its label.
        val profileRowPadding = androidx.compose.foundation.layout.d_2.i(0.0f, verticalSpacing, 1, modifierCompanion)
        // onJoinProfileCheck's slot is bits 10 to 12 (mask 0x1c00), and 2048 is the value 4 in
        // that slot. The stored lambda is rebuilt only then, or when composerImpl.P() returns the
        // empty marker; otherwise the kept lambda is reused.
        val profileCallbackChanged = (dirty and 0x1c00) == 2048
        var profileRowClick: Any? = composerImpl.P()
        val emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty()
        if (profileCallbackChanged || profileRowClick === emptyMarker) {
            profileRowClick = { onJoinProfileCheck() }
            composerImpl.p0(profileRowClick)
        }
        val profileRowModifier = androidx.compose.foundation.a_2.e(
            profileRowPadding,
            false,
            null,
            null,
            profileRowClick as () -> Unit,
            7
        )
        val centerVertically = Y0.c_2.k
        val arrangementStart = l0.o_2.a
        val profileRowPolicy = l0.C0_2.a(arrangementStart, centerVertically, composerImpl, 54)
        val profileRowKeyHash = composerImpl.P
        val profileRowLocals = composerImpl.m()
        val profileRowNodeModifier = Oy.k_2.q(composerImpl, profileRowModifier)
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, setMeasurePolicy, profileRowPolicy)
        L0.w_2.w(composerImpl, setLocals, profileRowLocals)
        if (composerImpl.O || composerImpl.P() != profileRowKeyHash) {
            Bg.A_2.z(profileRowKeyHash, composerImpl, profileRowKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, setModifier, profileRowNodeModifier)
        // Both checkboxes get this 22f size through e_2.o.
        val checkboxSize = 22f
        val profileCheckboxModifier = androidx.compose.foundation.layout.e_2.o(modifierCompanion, checkboxSize)
        // This checkbox gets null where the document checkbox below gets its own lambda.
        // onJoinProfileCheck reaches only the row modifier built above.
        BorderAlphaLambda(
            ScreenStateHelper.toToggleState(isProfileChecked),
            null,
            profileCheckboxModifier,
            false,
            null,
            null,
            composerImpl,
            432,
            56
        )
        val rowScope = l0.G0_2.a
        HorizontalSpacer(rowScope, verticalSpacing, composerImpl, 54)
        TextComponent.text(
            StringResources.stringResource(2132085015, composerImpl),
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            0,
            0,
            131070
        )
        // Balances the composerImpl.i0 call that opened the profile row, so the document row below
        // opens at the same level inside the column.
        composerImpl.q(true)
        // The second row is built only when isDocumentCheckVisible is true. The two branches pass
        // different keys to composerImpl.e0.
        if (isDocumentCheckVisible) {
            composerImpl.e0(-1263388446)
            val documentRowPadding = androidx.compose.foundation.layout.d_2.i(0.0f, verticalSpacing, 1, modifierCompanion)
            // onJoinProfileWithDocumentCheck's slot is bits 16 to 18 (mask 0x70000), and 131072 is
            // the value 4 there. The masked bits are kept so the checkbox lambda below can run the
            // same test.
            val documentCallbackBits = dirty and 0x70000
            val documentRowCallbackChanged = documentCallbackBits == 131072
            var documentRowClick: Any? = composerImpl.P()
            if (documentRowCallbackChanged || documentRowClick === emptyMarker) {
                documentRowClick = { onJoinProfileWithDocumentCheck() }
                composerImpl.p0(documentRowClick)
            }
            val documentRowModifier = androidx.compose.foundation.a_2.e(
                documentRowPadding,
                false,
                null,
                null,
                documentRowClick as () -> Unit,
                7
            )
            val documentRowPolicy = l0.C0_2.a(arrangementStart, centerVertically, composerImpl, 54)
            val documentRowKeyHash = composerImpl.P
            val documentRowLocals = composerImpl.m()
            val documentRowNodeModifier = Oy.k_2.q(composerImpl, documentRowModifier)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.s0()
            }
            L0.w_2.w(composerImpl, setMeasurePolicy, documentRowPolicy)
            L0.w_2.w(composerImpl, setLocals, documentRowLocals)
            if (composerImpl.O || composerImpl.P() != documentRowKeyHash) {
                Bg.A_2.z(documentRowKeyHash, composerImpl, documentRowKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composerImpl, setModifier, documentRowNodeModifier)
            val documentCheckboxModifier = androidx.compose.foundation.layout.e_2.o(modifierCompanion, checkboxSize)
            val documentToggleState = ScreenStateHelper.toToggleState(isProfileWithDocumentChecked)
            // This is the same test as the row's, so the row lambda and the checkbox lambda are
            // rebuilt together. Both call onJoinProfileWithDocumentCheck.
            val documentCheckboxCallbackChanged = documentCallbackBits == 131072
            var documentCheckboxClick: Any? = composerImpl.P()
            if (documentCheckboxCallbackChanged || documentCheckboxClick === emptyMarker) {
                documentCheckboxClick = { onJoinProfileWithDocumentCheck() }
                composerImpl.p0(documentCheckboxClick)
            }
            // Unlike the profile checkbox, this one receives a click lambda of its own, in
            // addition to the one on its row.
            BorderAlphaLambda(
                documentToggleState,
                documentCheckboxClick as () -> Unit,
                documentCheckboxModifier,
                false,
                null,
                null,
                composerImpl,
                384,
                56
            )
            HorizontalSpacer(rowScope, verticalSpacing, composerImpl, 54)
            TextComponent.text(
                StringResources.stringResource(2132085014, composerImpl),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                0,
                0,
                131070
            )
            composerImpl.q(true)
        } else {
            composerImpl.e0(-1265737843)
        }
        // Runs after either branch and pairs with whichever composerImpl.e0 call ran, so it has to
        // stay outside the if/else.
        composerImpl.q(false)
        // Dimens.spacingSmall separates the checkbox rows from the note or the button.
        val sectionSpacing = Dimens.spacingSmall
        VerticalSpacer(l0.C.a, sectionSpacing, composerImpl, 6)
        // A null landlordType fails this equality and falls to the button branch, as does every
        // other type.
        if (landlordType == LandlordType.UNVERIFIED_PRO_LANDLORD) {
            composerImpl.e0(-1262516478)
            val note = StringResources.stringResource(2132085013, composerImpl)
            // The note takes typography and a color through composerImpl.k and dims the color with
            // ThemeColors.mutedColor. DeleteAccountButton styles its label the same way.
            val noteStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
            TextComponent.text(
                note,
                null,
                ThemeColors.mutedColor((composerImpl.k(E0.y0_2.a) as f1.u_2).a, composerImpl),
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                noteStyle,
                composerImpl,
                0,
                0,
                65530
            )
            composerImpl.q(false)
        } else {
            composerImpl.e0(-1262219343)
            // Moves onRentalSpaceClick's slot (bits 19 to 21) down to bits 1 to 3, which is the
            // onClick slot DeleteAccountButton reads. For example, 1048576 shr 18 = 4 and 4 and
            // 0xe = 4, so a callback marked 4 stays marked 4.
            DeleteAccountButton(onRentalSpaceClick, composerImpl, (dirty shr 18) and 0xe)
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.X()
    }
    // When composerImpl.u() returns a scope, its d field gets a lambda that calls this function
    // again with the same arguments and changed or 1. With bit 0 set, the masked value can never
    // equal 4793490, so the second argument to composerImpl.U is true on that call.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeletionOptionsContent(
                isDocumentCheckVisible,
                landlordType,
                isProfileChecked,
                onJoinProfileCheck,
                isProfileWithDocumentChecked,
                onJoinProfileWithDocumentCheck,
                onRentalSpaceClick,
                nextComposer,
                changed or 1
            )
        }
    }
}

// ── DeleteAccountButton ───────────────────────────────────────────────────────────────────────────
fun DeleteAccountButton(
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(634839666)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // With a single slot, the second argument is false when the low two bits of dirty are exactly
    // 2 (dirty 2 or 6). It is true for 4, since 4 and 3 = 0, or whenever bit 0 is set.
    if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
        // onClick's slot is bits 1 to 3, and the value 4 there forces a new cached lambda.
        val callbackChanged = (dirty and 0xe) == 4
        var clickHandler: Any? = composerImpl.P()
        if (callbackChanged || clickHandler === androidx.compose.runtime.Composer.Companion.getEmpty()) {
            clickHandler = { onClick() }
            composerImpl.p0(clickHandler)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(
            Y0.o_2.b,
            false,
            null,
            null,
            clickHandler as () -> Unit,
            7
        )
        val label = annotatedStringResource(2132085012, 0, composerImpl)
        val labelStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
        // The click modifier sits on the text itself. Color and body style match the
        // unverified-landlord note.
        TextComponent.annotatedText(
            label,
            clickableModifier,
            ThemeColors.mutedColor((composerImpl.k(E0.y0_2.a) as f1.u_2).a, composerImpl),
            0L,
            0L,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            labelStyle,
            composerImpl,
            0,
            0,
            131064
        )
    } else {
        composerImpl.X()
    }
    // Registers the same kind of re-invocation as DeletionOptionsContent, with bit 0 of changed
    // set.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeleteAccountButton(onClick, nextComposer, changed or 1)
        }
    }
}

// ── Helpers ───────────────────────────────────────────────────────────────────────────────────────

/**
 * Looks at up to the first 64 bytes of this buffer and returns true if none of the first 16 code
 * points is an ISO control character other than whitespace. Returns false if the data ends inside
 * a code point.
 */
fun Ng0.j_2.isPrintableText(): Boolean {
    try {
        // Code points are read from this separate instance, prefix, filled from the receiver.
        val prefix = Ng0.j_2()
        val size = this.b_4
        // Copies at most 64 bytes from offset 0: a 200-byte buffer gives 64 and a 10-byte one
        // gives all 10.
        this.g(prefix, 0L, if (size <= 64L) size else 64L)
        var index = 0
        // Reads at most 16 code points and stops earlier when prefix.i0() returns true.
        while (index < 16 && !prefix.i0()) {
            val codePoint = prefix.x0()
            // Tab, newline and carriage return are ISO controls but also whitespace, so they pass.
            // NUL or 0x7F fails at once.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
            index++
        }
        // Reached when the loop ends without finding a control character, including when it ends
        // before reading anything.
        return true
    } catch (e: EOFException) {
    }
    return false
}

/**
 * Returns true when at least one of the wallet, vehicle, booking, deal, purchase or status manager
 * flags is false, meaning the user has transaction data that prevents account deletion.
 */
fun hasUndeletableData(status: ResponseStatus): Boolean =
    !status.couldDeleteFromEWallet || !status.couldDeleteFromVehicle ||
        !status.couldDeleteFromBooking || !status.couldDeleteFromDeal ||
        !status.couldDeleteFromPurchase || !status.couldDeleteFromStatusManager

/**
 * Maps a [CheckForDeletionResponse] to the appropriate [PaymentModeProvider] UI state.
 *
 * - deletable → [TakeoutOnlyMode]
 * - not deletable → [NotDeletable] with a mode derived from the status:
 *   - takeout data blocked and transaction data blocked → [PaymentMode.TAKEOUT_AND_TRANSACTION]
 *   - only takeout data blocked                         → [PaymentMode.TAKEOUT]
 *   - only transaction data blocked                     → [PaymentMode.TRANSACTION]
 *   - nothing blocked                                   → [PaymentMode.UNKNOWN]
 */
fun CheckForDeletionResponse.toDeletionState(): PaymentModeProvider =
    if (isDeletable) {
        // A deletable response yields TakeoutOnlyMode without reading status at all.
        TakeoutOnlyMode
    } else {
        val s = status
        val canTakeout = s.couldDeleteFromTakeout
        // couldDeleteFromTakeout is not part of hasUndeletableData, so takeout and the other six
        // flags are judged separately here.
        val hasTransaction = hasUndeletableData(s)
        NotDeletable(
            when {
                // The combined case must come first, or the !canTakeout branch would catch it. For
                // example, takeout false with wallet false gives TAKEOUT_AND_TRANSACTION, and
                // takeout false alone gives TAKEOUT.
                !canTakeout && hasTransaction -> PaymentMode.TAKEOUT_AND_TRANSACTION
                !canTakeout -> PaymentMode.TAKEOUT
                hasTransaction -> PaymentMode.TRANSACTION
                else -> PaymentMode.UNKNOWN
            }
        )
    }
