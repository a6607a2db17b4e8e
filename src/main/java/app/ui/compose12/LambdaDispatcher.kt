/*
 * Implements one two-argument function object whose behaviour is chosen by the integer kind fixed
 * at construction, so a single class serves many unrelated callbacks. Most kinds are composable
 * bodies: they take a ComposerImpl and a changed bit mask, emit themed icons, labels, rows or
 * placeholders, or else skip their group. The other kinds are pure helpers: a Dp size lookup, an
 * equality test, and fold steps over ContextElement values that count, find, write or merge
 * elements. Callers must pass the argument types each kind casts to, or a ClassCastException is
 * thrown.
 */
package app.ui.compose12

import app.ads.options.AdOptionsScaffold
import app.booking.placeholder.BookingPlaceholder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.discovery.compose.DiscoveryScreenKt
import app.discovery.snackbar.DiscoverySnackbar
import app.room.support.PayloadEvent
import app.room.support.SupportWriter
import app.navigation6.ListingEvent
import app.runtime.context.CombinedExecutionContext
import app.runtime.context.ContextElement
import app.runtime.context.ContextInterceptor
import app.runtime.context.EmptyExecutionContext
import app.runtime.context.ExecutionContext
import app.runtime.context.InterceptorKey
import app.ui.providers.IntValueProvider
import com.google.android.gms.internal.measurement.B1_2
import androidx.compose.ui.unit.Dp
import app.lanmetra.creation.DividerHelper
import ui.error.ErrorWithRetry
import ui.icon.IconResource
import ui.icons.AppIcons
import ui.material.CloseButtonContent
import ui.material.TextLabel
import ui.placeholder.PlaceholderModifiers
import ui.resources.StringResources
import ui.rows.ClickableRow
import ui.theme.AppTypographyLocal
import ui.theme.PlaceholderStyleLocal
import ui.theme.ThemeColorsLocal

// Набор лямбд с двумя аргументами; нужная выбирается по `kind`.
class LambdaDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result type depends on the branch (Unit for composable bodies, otherwise a Dp, Boolean,
     * Int, element, writer or context), so callers must cast the Any? back to what their kind
     * produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind is a val, so a given instance always takes the same branch.
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // A changed value whose low two bits equal 2 marks the inputs as unchanged; when
                // shouldExecute then returns false, skipToGroupEnd keeps the previously emitted
                // content.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The tint is read through the theme colors composition local, so it follows
                    // the current theme.
                    val c = composer.consume(ThemeColorsLocal.colors).primaryColor()
                    TintedIcon.show(AppIcons.headerIcon(), c, null, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The placeholder color comes from PlaceholderStyleLocal rather than from the
                    // theme colors.
                    val c = composer.consume(PlaceholderStyleLocal.style).color
                    BookingPlaceholder.show(
                        composer,
                        PlaceholderModifiers.placeholder(androidx.compose.foundation.layout.e_2.c, true, c)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val a = p1 as Dp
                // The ranges share endpoints and are tested in order: a = 64 with b = 30 matches
                // the first rule and gives 16, a = 64 with b = 10 fails every rule and gives NaN,
                // and a = 100 with b = 70 gives 24.
                val b = p2 as Dp
                // Значение подбирается по диапазону a и минимуму b; иначе NaN.
                return Dp(
                    if (a in Dp(24f)..Dp(64f) && b >= Dp(24f)) 16f
                    else if (a in Dp(64f)..Dp(116f) && b >= Dp(64f)) 24f
                    else if (a in Dp(116f)..Dp(328f) && b >= Dp(72f)) 40f
                    else if (a >= Dp(328f) && b >= Dp(80f)) 48f else Float.NaN
                )
            }
            // This is structural equality through equals, so two nulls compare equal.
            3 -> return p1 == p2
            4 -> {
                // Counting fold step: the element is only type-checked and otherwise ignored, so
                // folding three elements from 0 gives 3.
                val prev = p1 as Int
                p2 as ContextElement
                return prev + 1
            }
            5 -> {
                val ev = p2 as ContextElement
                // Elements that are not a ListingEvent pass the accumulator through unchanged.
                if (ev !is ListingEvent) return p1
                // A non-Int accumulator, such as an event returned earlier, counts as 1. Starting
                // from 0, the first event is returned itself, and each later event gives 2, then
                // 3.
                val acc = p1 as? Int ?: 1
                return if (acc == 0) ev else acc + 1
            }
            6 -> {
                val a = p1 as ListingEvent?
                val ev = p2 as ContextElement
                // First-match fold: once a ListingEvent is held it is kept, so the earliest one
                // wins.
                if (a != null) return a
                return ev as? ListingEvent
            }
            7 -> {
                val rw = p1 as SupportWriter
                val ev = p2 as ContextElement
                // Only ListingEvent elements are written, and the PayloadEvent cast requires each
                // of them to implement it or it throws.
                if (ev is ListingEvent) {
                    val key = rw.key
                    val pairs = (ev as PayloadEvent).toPayload(key)
                    rw.write(ev, pairs)
                }
                // The same writer is returned so it can be carried into the next fold step.
                return rw
            }
            8 -> {
                val acc = p1 as ExecutionContext
                val element = p2 as ContextElement
                // Removing the element's key first means an existing element with that key is
                // replaced, not duplicated.
                val removed: ExecutionContext = acc.minusKey(element.key)
                // When nothing else remains, the element alone is the result, with no combined
                // wrapper.
                if (removed === EmptyExecutionContext) return element
                val interceptor = removed.get(InterceptorKey) as ContextInterceptor?
                return if (interceptor == null) {
                    CombinedExecutionContext(element, removed)
                } else {
                    val left = removed.minusKey(InterceptorKey)
                    if (left === EmptyExecutionContext) {
                        CombinedExecutionContext(interceptor, element)
                    } else {
                        CombinedExecutionContext(interceptor, CombinedExecutionContext(element, left))
                    }
                }
            }
            9 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Kinds 9 to 12 and 21 emit nothing and only apply the skip check.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Shows the fixed text "Simple Scaffold Screen" and leaves the other arguments
                    // at zero, null or false.
                    TextLabel.show(
                        "Simple Scaffold Screen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    B1_2.b(AppIcons.descriptionIcon(), "Localized description", null, 0L, null, false, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Обработчик нажатия запоминается в композиции.
                    var r = composer.rememberedValue()
                    // Composer.Empty means nothing is stored yet, so the provider is created only
                    // on first composition and the same instance is reused on every recomposition,
                    // which keeps the handler passed to ClickableRow stable.
                    if (r === Composer.Empty) {
                        r = IntValueProvider(5)
                        composer.updateRememberedValue(r)
                    }
                    // The remembered value is cast to a no-argument function, and this cast throws
                    // if the stored object is not one.
                    val c = r as () -> Unit
                    ClickableRow.show(c, null, false, null, null, AdOptionsScaffold.rowContent, composer, 196614, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The message and button come from shared slots in AdOptionsScaffold, and the
                    // remaining parameters stay null.
                    ErrorWithRetry.show(
                        AdOptionsScaffold.messageContent, null, AdOptionsScaffold.buttonContent, null, null, null,
                        composer, 390, 58
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    var r = composer.rememberedValue()
                    // Same remember pattern as kind 15, here feeding CloseButtonContent together
                    // with AdOptionsScaffold's close icon slot.
                    if (r === Composer.Empty) {
                        r = IntValueProvider(5)
                        composer.updateRememberedValue(r)
                    }
                    val c = r as () -> Unit
                    CloseButtonContent.show(
                        c, null, null, 0L, 0L, null, AdOptionsScaffold.closeIconContent, composer, 12582918, 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The label text is resolved from a string resource in the current composition
                    // and styled with the labelStyle from AppTypographyLocal.
                    val s = StringResources.get(2132085786, composer)
                    DividerHelper.show(
                        s, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        composer.consume(AppTypographyLocal.typography).labelStyle, composer, 0, 3120, 55294
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Delegates to DiscoverySnackbar with the icon slot held by DiscoveryScreenKt.
                    DiscoverySnackbar.show(DiscoveryScreenKt.iconSlot, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val i = AppIcons.placeholderIcon()
                    // The placeholder icon is tinted with the theme's secondary text color.
                    val c = composer.consume(ThemeColorsLocal.colors).textSecondary()
                    B1_2.b(
                        i, null,
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.e_2.o(Modifier.Companion.base, 20f),
                            4f, 0.0f, 0.0f, 0.0f, 14
                        ),
                        c, null, false, composer, 432, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every kind not listed above, including negative values, lands here and shows a
                // resource icon with a resource description, tinted with the secondary text color.
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val i = IconResource(2131231937)
                    val c = composer.consume(ThemeColorsLocal.colors).textSecondary()
                    B1_2.b(i, StringResources.get(2132090544, composer), null, c, null, false, composer, 0, 52)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
