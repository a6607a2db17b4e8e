/*
 * Shows a single toggle row backed by ToggleViewModel. ToggleRoute obtains the view model, reads
 * its enabled value as state, and passes it to ToggleItem together with a reference built from
 * ToggleViewModel.toggle. Both functions keep per-parameter change slots in a dirty int and call
 * X() instead of emitting when U's check reports nothing changed. Each ends by storing in scope.d
 * a lambda rebuilt from its own arguments.
 */
package app.theme2

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ComposerImpl
import Xe.H2_2
import Xe.I2_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.notificationpreferences.ui.w_2

/**
 * Although changed comes first in the parameter list, the slots follow another order: enabled uses
 * bits 1–3, onToggle bits 4–6, and modifier bits 7–9.
 */
public fun ToggleItem(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onToggle: kotlin.jvm.functions.Function1, enabled: Boolean) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(584765968)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onToggle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if (composerImpl.U(dirty and 1, (dirty and 0x93) != 146)) {
        I2_2.a(null, (composerImpl.k(mb.i_2.a) as mb.k_2).e, H2_2.a((composerImpl.k(mb.a_2.b) as mb.j_2).t(), composerImpl, 6), null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1168252481, true, BV.e_2(modifier, enabled, onToggle, 10), composerImpl, 54), composerImpl, 24576, 9)
    } else {
        composerImpl.X()
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = LI.c_2(enabled, onToggle, modifier, changed, 2)
    }
}

public fun ToggleRoute(modifier: Modifier, viewModel: ToggleViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(-2055696631)
    // 0x10 fills the viewModel slot. With bit 0 clear, the body is skipped only when modifier's
    // slot reads 2, since dirty and 0x13 is then 18.
    val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or 0x10
    val currentViewModel: ToggleViewModel
    if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.Z()
        val itemChanged: Int
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.X()
            // Clears the viewModel slot (bits 4–6) and leaves the modifier bits to be forwarded to
            // ToggleItem.
            itemChanged = dirty and 0x70.inv()
            currentViewModel = viewModel
        } else {
            composerImpl.f0(1890788296)
            val owner: ViewModelStoreOwner? = o3.a_2.a(composerImpl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = w_2.p(owner, composerImpl)
            composerImpl.f0(1729797275)
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else n3.a_2.b
            // The owner is non-null here, because a null owner has already thrown.
            // ToggleViewModel's class, the owner, the factory from w_2.p and the owner's extras go
            // to w_2.v.
            val created: ViewModel = w_2.v(ToggleViewModel::class.java, owner, null, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as ToggleViewModel
            itemChanged = dirty and 0x70.inv()
        }
        composerImpl.r()
        val enabled = l3.b.c(currentViewModel.enabled, composerImpl, 0).value as Boolean
        val viewModelChanged = composerImpl.i(currentViewModel)
        var toggle = composerImpl.P()
        if (viewModelChanged || toggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Rebuilt only when currentViewModel changes. The reference names toggle(Z)V, a method
            // taking one Boolean, which matches ToggleItem's Function1.
            val reference = dB.j_2(1, currentViewModel, ToggleViewModel::class.java, "toggle", "toggle(Z)V", 0, 6)
            composerImpl.p0(reference)
            toggle = reference
        }
        // Shifting left by 6 moves modifier's slot from bits 1–3 to bits 7–9, ToggleItem's
        // modifier slot; for example, 4 becomes 256. The enabled and onToggle slots stay 0, so
        // ToggleItem checks them itself.
        ToggleItem((itemChanged shl 6) and 0x380, composerImpl, modifier, toggle as kotlin.jvm.functions.Function1, enabled)
    } else {
        composerImpl.X()
        currentViewModel = viewModel
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = bA.g_2(modifier, currentViewModel, changed, 24)
    }
}
