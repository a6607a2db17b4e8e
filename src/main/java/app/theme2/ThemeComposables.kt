/*
 * Renders the theme picker. ThemeRoute obtains a ThemeViewModel and reads its selectedTheme as
 * state. It passes that theme, a select reference and a back callback to ThemeScaffold, which
 * wraps onUpClicked and the theme-list content in remembered lambdas. ThemeList emits ThemeItem
 * rows for LIGHT, DARK and SYSTEM. Each function packs per-parameter change flags into a dirty
 * int, three bits per parameter above a low bit, and calls X() instead of its body when U's check
 * reports nothing changed. Each ends by storing in scope.d a lambda built from its own arguments
 * and changed.
 */
package app.theme2

import Ca.u_2
import androidx.compose.runtime.State
import java.lang.Object
import L0.h0_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ComposerImpl
import We.g6_2
import androidx.compose.ui.Modifier
import Ye.P6_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.notificationpreferences.ui.w_2
import com.fenlelia.features.theming.Theme
import java.util.WeakHashMap
import kotlin.jvm.internal.I_2
import l0.A_2
import l0.J0_2
import l0.P0_2
import l0.v0_2
import l0.z_2

/**
 * theme, selected and onThemeSelected use slots at bits 1–3, 4–6 and 7–9 of changed. A slot value
 * of 4 means changed and 2 means unchanged. A slot the caller already filled is taken as given
 * rather than checked again.
 */
public fun ThemeItem(theme: Theme, selected: Boolean, onThemeSelected: kotlin.jvm.functions.Function1, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(-2146901498)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.e(theme.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(selected)) 32 else 16)
    }
    // 0xc00 fills the modifier slot, so modifier never causes the body to run.
    val itemDirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onThemeSelected)) 256 else 128) else dirty) or 0xc00
    val currentModifier: Modifier?
    if (composerImpl.U(itemDirty and 1, (itemDirty and 0x493) != 1170)) {
        val companion = Y0.ComposerImpl.b
        val itemModifier: Modifier = androidx.compose.foundation.layout.e_2.h(48, 0.0f, 2,
            androidx.compose.foundation.layout.e_2.d(companion, 1.0f))
        // The click lambda captures onThemeSelected and theme, so it is rebuilt when either slot
        // reports a change: 256 for onThemeSelected or 4 for theme. A change to selected alone
        // keeps the stored lambda.
        val invalid = (if ((itemDirty and 0x380) == 256) 1 else 0) or (if ((itemDirty and 0xe) == 4) 1 else 0)
        var onClick = composerImpl.P()
        if (invalid != 0 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onClick = dA.d_2(6, onThemeSelected, theme)
            composerImpl.p0(onClick)
        }
        // (itemDirty shr 3) and 0xe moves selected's slot from bits 4–6 down to bits 1–3, the slot
        // of g6_2.b's first argument. For example, 32 becomes 4.
        g6_2.b(selected, onClick as kotlin.jvm.functions.Function0, itemModifier, null, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1582098512, true, AE.e_2(theme, selected, 4), composerImpl, 54), composerImpl,
            ((itemDirty shr 3) and 0xe) or 0xc00000, 120)
        // The lambda stored in scope.d receives this companion, not the modifier argument,
        // whenever the body ran.
        currentModifier = companion
    } else {
        composerImpl.X()
        currentModifier = modifier
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = As.d_2(theme, selected, onThemeSelected, currentModifier, changed, 21)
    }
}

/**
 * Bit 3 of defaults (value 8) marks modifier as left at its default. In that case the body swaps
 * in Y0.ComposerImpl.b before using it.
 */
public fun ThemeScaffold(theme: Theme, onThemeSelected: kotlin.jvm.functions.Function1, onUpClicked: kotlin.jvm.functions.Function0, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(1993580559)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.e(theme.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onThemeSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onUpClicked)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        // A defaulted modifier fills its slot with 0xc00, so it never triggers the body on its
        // own.
        dirty = dirty or 0xc00
        currentModifier = modifier
    } else if ((changed and 0xc00) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    } else {
        currentModifier = modifier
    }
    if (composerImpl.U(dirty and 1, (dirty and 0x493) != 1170)) {
        if (modifierDefault != 0) {
            currentModifier = Y0.ComposerImpl.b
        }
        val insetsCache: WeakHashMap<*, *> = P0_2.w
        val contentInsets: J0_2 = l0.g_2.e(composerImpl).k
        // (dirty shr 9) and 0xe moves the modifier slot from bits 10–12 to bits 1–3, matching
        // currentModifier as the first argument. For example, 2048 becomes 4.
        Ya.a_2.a(currentModifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-180551981, true, cv.m_2(11, onUpClicked), composerImpl, 54), null, null, null, 0, 0L, 0L, contentInsets,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-899354338, true, Sy.c_2(27, theme, onThemeSelected), composerImpl, 54), composerImpl, ((dirty shr 9) and 0xe) or 0x30000030, 252)
    } else {
        composerImpl.X()
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = AK.e_2(theme, onThemeSelected, onUpClicked, currentModifier, changed, defaults, 17)
    }
}

public fun ThemeRoute(onUpClicked: kotlin.jvm.functions.Function0, modifier: Modifier?, viewModel: ThemeViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(-1310556554)
    // 0xb0 fills the modifier and viewModel slots, so the skip depends only on bit 0 and
    // onUpClicked's slot. For example, changed 0 with an unchanged onUpClicked gives 0xb2, and
    // 0xb2 and 0x93 is 146, so X() runs.
    val dirty = changed or (if (composerImpl.i(onUpClicked)) 4 else 2) or 0xb0
    val currentModifier: Modifier?
    val currentViewModel: ThemeViewModel?
    if (composerImpl.U(dirty and 1, (dirty and 0x93) != 146)) {
        composerImpl.Z()
        // When bit 0 of changed is set and C() is false, the earlier modifier and viewModel are
        // reused. Otherwise a ThemeViewModel is obtained through the ViewModelStoreOwner and the
        // modifier resets to the companion.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.X()
            currentModifier = modifier
            currentViewModel = viewModel
        } else {
            val owner: ViewModelStoreOwner? = o3.a_2.a(composerImpl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            // Owners with a default factory supply their own creation extras; any other owner gets
            // n3.a_2.b.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else n3.a_2.b
            currentViewModel = w_2.q(owner, I_2.a.b(ThemeViewModel::class.java), null, null, extras) as ThemeViewModel
            currentModifier = Y0.ComposerImpl.b
        }
        composerImpl.r()
        val themeState: State = l3.b.c(currentViewModel!!.selectedTheme, composerImpl, 0)
        val themeChanged = composerImpl.e((themeState.value as Theme).ordinal)
        var onBack = composerImpl.P()
        val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
        // The back callback captures themeState, so it is rebuilt when the selected theme's
        // ordinal changes or when nothing was stored yet.
        if (themeChanged || onBack == empty) {
            onBack = bH.a_2(currentViewModel, onUpClicked, themeState, 6)
            composerImpl.p0(onBack)
        }
        val onBackClicked = onBack as kotlin.jvm.functions.Function0
        val value = themeState.value as Theme
        val viewModelChanged = composerImpl.i(currentViewModel)
        var onSelect = composerImpl.P()
        if (viewModelChanged || onSelect == empty) {
            // Built from currentViewModel plus the name and signature of ThemeViewModel.select. It
            // is rebuilt only when currentViewModel changes.
            val reference = dB.j_2(1, currentViewModel, ThemeViewModel::class.java, "select", "select(Lcom/fenlelia/features/theming/Theme;)V", 0,
                7)
            composerImpl.p0(reference)
            onSelect = reference
        }
        // 3072 is 0xc00, which fills ThemeScaffold's modifier slot. With defaults 0, the modifier
        // passed here is the one used.
        ThemeScaffold(value, onSelect as kotlin.jvm.functions.Function1, onBackClicked, currentModifier!!, composerImpl, 3072, 0)
        P6_2.a(0, 1, composerImpl, onBackClicked, false)
    } else {
        composerImpl.X()
        currentModifier = modifier
        currentViewModel = viewModel
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = cR.a_2(changed, 9, currentModifier, onUpClicked, currentViewModel)
    }
}

public fun ThemeTopBar(onUpClicked: kotlin.jvm.functions.Function0, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(-1223397464)
    val dirty = (if (composerImpl.i(onUpClicked)) 4 else 2) or changed
    // Only onUpClicked has a slot, so the body is skipped when that slot reads 2 and bit 0 is
    // clear.
    if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
        u_2.c(ThemeComposableSingletons.topBarTitle, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-538963986, true, cv.m_2(12, onUpClicked), composerImpl, 54), null, null, null, composerImpl, 390, 58)
    } else {
        composerImpl.X()
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = cv.m_2(onUpClicked, changed, 13)
    }
}

public fun ThemeList(theme: Theme, onThemeSelected: kotlin.jvm.functions.Function1, contentPadding: v0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(859766538)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.e(theme.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onThemeSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
    }
    if (composerImpl.U(dirty and 1, (dirty and 0x93) != 146)) {
        val columnModifier: Modifier = oA.d_2.h(androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(Y0.ComposerImpl.b,
            contentPadding), 8), 1.0f))
        val measurePolicy: A_2 = z_2.a(l0.ComposerImpl.g(4), Y0.c_2.m, composerImpl, 6)
        val compositeKeyHash = composerImpl.P
        val localMap: h0_2 = composerImpl.m()
        val materializedModifier: Modifier = Oy.k_2.q(composerImpl, columnModifier)
        val nodeFactory: x1.j_2 = x1.k_2.b
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
        L0.w_2.w(composerImpl, x1.k_2.e, localMap)
        val setCompositeKeyHash: x1.i_2 = x1.k_2.g
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
        val light = Theme.LIGHT
        // Shifting left by 3 moves onThemeSelected's slot from bits 4–6 to ThemeItem's third slot,
        // bits 7–9; for example, 32 becomes 256. The 6 fills the theme slot, so ThemeItem takes
        // theme as given and checks selected itself.
        val itemChanged = ((dirty shl 3) and 0x380) or 6
        // Rows come in the fixed order LIGHT, DARK, SYSTEM. selected is true for at most one of
        // them: the one equal to theme.
        ThemeItem(light, theme == light, onThemeSelected, null, composerImpl, itemChanged)
        val dark = Theme.DARK
        ThemeItem(dark, theme == dark, onThemeSelected, null, composerImpl, itemChanged)
        val system = Theme.SYSTEM
        ThemeItem(system, theme == system, onThemeSelected, null, composerImpl, itemChanged)
        composerImpl.q(true)
    } else {
        composerImpl.X()
    }
    val scope: ScopeUpdateScope? = composerImpl.u()
    if (scope != null) {
        scope.d = ZV.j_2(theme, onThemeSelected, contentPadding, changed, 12)
    }
}
