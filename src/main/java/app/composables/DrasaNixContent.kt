package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import app.p2paddress.AddressFieldState
import app.p2paddress.AddressSearchField
import app.p2paddress.EventAction
import app.ui.lambdas.ButtonsKt
import app.ui.compose12.Icon2
import app.ui.layout.LayoutOutlines
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.TextStyles
import app.ui.theme.ThemeLocals
import app.ui2.ComposeUtils
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import l0.C
import l0.z_2

/** Renders the P2P modify address request UI with suggested addresses and submit button. */
object DrasaNixContent {

    /**
     * Renders the modify address request content: illustration, title, description,
     * address search field with its suggestions, and submit button.
     */
    fun showModifyAddress(
        fieldState: AddressFieldState,
        screenState: DrasaNixRequestState,
        onUIEvent: (Any?) -> Unit,
        input: String,
        isValidAddress: () -> Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.g0(1221530201)
        // Each parameter's changed flag uses two bits: 4/2 for fieldState, 32/16 for screenState,
        // 256/128 for onUIEvent, 2048/1024 for input, 16384/8192 for isValidAddress; the higher
        // value marks a change.
        val dirty = changed or (if (impl.g(fieldState)) 4 else 2) or (if (impl.g(screenState)) 32 else 16) or
            (if (impl.i(onUIEvent)) 256 else 128) or (if (impl.g(input)) 2048 else 1024) or
            (if (impl.i(isValidAddress)) 16384 else 8192)
        // 0x2493 picks the low bit of each of the five pairs plus the force bit; 9362 means all
        // five unchanged, so the body is skipped.
        if (impl.U(dirty and 1, (dirty and 0x2493) != 9362)) {
            val small = 8f
            val spacing = l0.ComposerImpl.g(small)
            val large = 16f
            val modifierCompanion = Y0.ComposerImpl.b
            val modifier = androidx.compose.foundation.layout.e_2.d(
                androidx.compose.foundation.layout.d_2.j(modifierCompanion, large, small, large, small),
                1.0f,
            )
            // Column layout node: measure policy, composition locals and modifier are set on the node.
            val measurePolicy = z_2.a(spacing, Y0.c_2.m, impl, 6)
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = Oy.k_2.q(impl, modifier)
            x1.l.u1_3.javaClass
            val nodeFactory = x1.k_2.b
            impl.i0()
            // On first insertion the node is created from the factory; on recomposition the
            // existing node is reused.
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.s0()
            }
            RecomposeScopeImplKt.w(impl, x1.k_2.f, measurePolicy)
            RecomposeScopeImplKt.w(impl, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            // The key hash is written only on insert or when the stored one differs, to avoid
            // redundant node updates.
            if (impl.O || impl.P() != keyHash) {
                LayoutOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RecomposeScopeImplKt.w(impl, x1.k_2.d, materialized)
            Icon2.image(
                2131231684, null, androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), null, null,
                0.0f, null, impl, 432, 120,
            )
            val column = C.a
            ComposeUtils.verticalSpacer(column, large, impl, 54)
            val titleStyle = (impl.k(ThemeLocals.LocalTextStyles) as TextStyles).headline
            TextComponent.text(
                Fg0.g_2.r(2132087917, impl), null, 0L, 0L, null, null, 0L, null, 5, 0L, 0, false, 0, 0, null,
                titleStyle, impl, 0, 0, 65022,
            )
            TextComponent.text(
                Fg0.g_2.r(2132087916, impl), null, 0L, 0L, null, null, 0L, null, 5, 0L, 0, false, 0, 0, null,
                null, impl, 0, 0, 130558,
            )
            ComposeUtils.verticalSpacer(column, large, impl, 54)
            val isError = screenState is DrasaNixRequestState.ErrorWhileSearchingAddress
            val showsSuggestions = screenState is DrasaNixRequestState.ShowSuggestedAddresses
            // Suggestions default to empty, so the field gets a list in every state other than
            // ShowSuggestedAddresses with a non-null list.
            var addresses: List<*> = emptyList<Any?>()
            if (showsSuggestions) {
                val suggested = (screenState as DrasaNixRequestState.ShowSuggestedAddresses).addresses
                if (suggested != null) {
                    addresses = suggested
                }
            }
            val immutableAddresses = Hf0.a_2.v(addresses)
            // Shifting right by 6 moves onUIEvent's flags (bits 6-8) into the slot 1-3 the callee
            // expects for its first parameter.
            val eventBits = (dirty shr 6) and 0xe
            AddressSearchField.show(
                onUIEvent, fieldState, input, immutableAddresses, isError, null, impl,
                ((dirty shl 3) and 0x70) or eventBits or ((dirty shr 3) and 0x380),
            )
            ComposeUtils.verticalSpacer(column, large, impl, 54)
            val validAddress = isValidAddress.invoke()
            val validation = if (screenState is DrasaNixRequestState.LoadingModifiedAddressValidation) {
                screenState
            } else {
                null
            }
            showSubmitButton(
                onUIEvent,
                if (validation != null) validation.isLoading else false,
                validAddress,
                impl,
                eventBits,
            )
            impl.q(true)
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            // Registers a restart so this scope can recompose alone with the same arguments and
            // the caller's original flags.
            scope.d = ModifyAddressRecompose(fieldState, screenState, onUIEvent, input, isValidAddress, changed, 0)
        }
    }

    fun showSubmitButton(
        onUIEvent: (Any?) -> Unit,
        isLoading: Boolean,
        isAddressValid: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.g0(-1347469143)
        // Flags the caller has already settled (bits non-zero) are kept; only unsettled ones are
        // compared here.
        var dirty = if ((changed and 6) == 0) (if (impl.i(onUIEvent)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(isLoading)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.h(isAddressValid)) 256 else 128)
        }
        // 0x93 masks the low bit of each of the three pairs plus the force bit; 146 means all
        // unchanged, so drawing is skipped.
        if (impl.U(dirty and 1, (dirty and 0x93) != 146)) {
            val modifier = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f)
            val label = Fg0.g_2.r(2132087918, impl)
            // The click handler wraps onUIEvent, so it is rebuilt only when that callback's pair
            // reads 4 (changed).
            val eventChanged = (dirty and 0xe) == 4
            var onClick = impl.P()
            if (eventChanged || onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = EventAction(onUIEvent, 2)
                impl.p0(onClick)
            }
            ButtonsKt.primaryButton(
                onClick as () -> Unit, label, modifier, null, null, null, isAddressValid, null, null, isLoading,
                null, impl, ((dirty shl 12) and 0x380000) or 0x180 or ((dirty shl 24) and 0x70000000), 3512,
            )
        } else {
            impl.X()
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = SubmitButtonRecompose(onUIEvent, isLoading, isAddressValid, changed, 0)
        }
    }
}
