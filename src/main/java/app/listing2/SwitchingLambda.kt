/*
 * Holds many fixed composable bodies in one Function2 class, and the id given at construction
 * picks which one runs. Most branches cast the composer to L0.o_2 and test it with comp.U. When
 * that test is true they emit text, a loading message, a button, a box or column layout node, an
 * icon or a banner; when it is false they call comp.X(). The other branches skip the test and
 * delegate straight to another composable, passing a flag built by updateChangedFlags. Several ids
 * share identical bodies, such as 2 and 3, and 22 through 26.
 */
package app.listing2

import app.ui.compose15.ActionButton
import app.jalnodor.HolidaysSemanticsLambda
import app.compose.lambda.TripTimesKt
import app.compose7.PaymentCardScreens
import app.iban.ui.IbanScreenKt
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.ui.settings.SettingsComposables
import app.ui4.IndicatorContent
import app.ui4.LayoutUtilsKt
import adtype.CheckoutSummaryKt
import features.lbc.AnimatedContainerLambda
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal

/**
 * id stays fixed for the instance's lifetime and selects one of the numbered branches 0 to 28; any
 * other value falls through to TripTimesKt.EmptyMessage.
 */
class SwitchingLambda(val id: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

	/**
	 * The first argument is discarded, so both constructors yield the same behaviour for a given
	 * id.
	 */
	constructor(ignored: Int, id: Int) : this(id)

	override fun invoke(comp: androidx.compose.runtime.Composer, changed: Int) {
		when (id) {
			0 -> {
				comp as L0.o_2
				// The second argument to comp.U is false only when the low two bits of changed
				// equal 2: changed = 2 gives 2 and false, while 0, 1 or 3 give true; the first
				// argument is bit 0. This guard and the comp.X() fallback repeat in every branch
				// that casts comp.
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// The cast to ThemeColors3 throws ClassCastException if fontFamilies yields
					// another type, and the same holds for each ThemeColors cast below.
					val currentStyles = comp.k(AppTypography.fontFamilies) as ThemeColors3
					TextComponent.text(
						Fg0.g_2.r(R.string.read_more, comp),
						null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
						currentStyles.bodyStyle, comp, 0, 0, 65534
					)
				} else {
					comp.X()
				}
			}
			1 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// Passes null where id 0 passes bodyStyle, and passes 131070 instead of 65534
					// as the last argument.
					TextComponent.text(
						Fg0.g_2.r(R.string.your_private_memories, comp),
						null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
						null, comp, 0, 0, 131070
					)
				} else {
					comp.X()
				}
			}
			2 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// Ids 2 and 3 run this same call.
					PaymentCardScreens.showLoadingMessage(null, comp, 0, 1)
				} else {
					comp.X()
				}
			}
			3 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					PaymentCardScreens.showLoadingMessage(null, comp, 0, 1)
				} else {
					comp.X()
				}
			}
			4 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					val text = Fg0.g_2.r(R.string.bathrooms_hint, comp)
					val currentStyles = comp.k(AppTypography.fontFamilies) as ThemeColors3
					// Ids 4 and 5 also pass onSurface as the third argument and 65530 last; they
					// differ from each other only in the string and in bodyStyle versus
					// labelStyle.
					val thColors = comp.k(ThemeColorsLocal.localColors) as ThemeColors
					TextComponent.text(
						text, null, thColors.onSurface, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
						null, currentStyles.bodyStyle, comp, 0, 0, 65530
					)
				} else {
					comp.X()
				}
			}
			5 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					val text = Fg0.g_2.r(R.string.bedrooms_hint, comp)
					val currentStyles = comp.k(AppTypography.fontFamilies) as ThemeColors3
					val thColors = comp.k(ThemeColorsLocal.localColors) as ThemeColors
					TextComponent.text(
						text, null, thColors.onSurface, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
						null, currentStyles.labelStyle, comp, 0, 0, 65530
					)
				} else {
					comp.X()
				}
			}
			// Ids 6 and 7 ignore changed and pass updateChangedFlags(1) in its place.
			6 -> PaymentCardScreens.showLoadingTag(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			7 -> PaymentCardScreens.showLoadingTagAlt(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			8 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					val modifier = androidx.compose.foundation.layout.d_2.j(
						androidx.compose.foundation.layout.e_2.c, 24f, 32f, 24f, 48f
					)
					// Remembered click handler, created once per composition
					var onClick: Any? = comp.P()
					// A new handler is built and stored only when the read value equals androidx.compose.runtime.Composer.Companion.getEmpty();
					// any other value is reused as is.
					if (onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						onClick = HolidaysSemanticsLambda(9)
						comp.p0(onClick)
					}
					// The remembered value is cast to Function1, so whatever a later composition
					// reads back must still be a one-argument function.
					ActionButton.button(
						modifier, null, null, false, null, null, null, false, null,
						onClick as Function1<*, *>, comp, 805306368, 510
					)
				} else {
					comp.X()
				}
			}
			9 -> SettingsComposables.EmptyState(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			10 -> SettingsComposables.LinkText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			11 -> {
				comp as L0.o_2
				// Ids 11, 18 and 19 emit nothing: a true result does no work, and only a false
				// result calls comp.X().
				if (!comp.U(changed and 1, (changed and 3) != 2)) {
					comp.X()
				}
			}
			12 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// Differs from ids 0 and 13 by passing 3 as the ninth argument, captionStyle
					// as the style, and 65022 last.
					TextComponent.text(
						Fg0.g_2.r(R.string.label_of_bedrooms, comp),
						null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
						(comp.k(AppTypography.fontFamilies) as ThemeColors3).captionStyle, comp,
						0, 0, 65022
					)
				} else {
					comp.X()
				}
			}
			13 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					TextComponent.text(
						Fg0.g_2.r(R.string.label_of_bathrooms, comp),
						null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
						(comp.k(AppTypography.fontFamilies) as ThemeColors3).bodyStyle, comp,
						0, 0, 65534
					)
				} else {
					comp.X()
				}
			}
			14 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					val modifier = androidx.compose.foundation.layout.d_2.g(
						androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
						50f
					)
					// The measure policy, comp.P, comp.m() and the materialized modifier are all
					// read before comp.i0(), and each is then written through L0.w_2.w or the
					// key-hash setter.
					val measurePolicy = l0.u_2.d(Y0.c_2.e, false)
					val keyHash = comp.P
					val localMap = comp.m()
					val materialized = Oy.k_2.q(comp, modifier)
					val factory = x1.k_2.b
					// Emits the centered box layout node
					comp.i0()
					// comp.O decides whether the factory goes to comp.l or comp.s0() is called
					// instead; the same flag also forces the key-hash write below.
					if (comp.O) {
						comp.l(factory)
					} else {
						comp.s0()
					}
					L0.w_2.w(comp, x1.k_2.f, measurePolicy)
					L0.w_2.w(comp, x1.k_2.e, localMap)
					val setKeyHash = x1.k_2.g
					// Outside the comp.O case the setter runs only when comp.P() differs from the
					// keyHash read before i0, so an unchanged hash is not rewritten.
					if (comp.O || comp.P() != keyHash) {
						Bg.A_2.z(keyHash, comp, keyHash, setKeyHash)
					}
					L0.w_2.w(comp, x1.k_2.d, materialized)
					// IndicatorContent is emitted after every property write and before
					// comp.q(true), the call that ends this branch's node sequence.
					IndicatorContent.show(0, 1, comp, null)
					comp.q(true)
				} else {
					comp.X()
				}
			}
			15 -> LayoutUtilsKt.EmptyPlaceholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			16 -> CheckoutSummaryKt.emptyPlaceholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			// Id 17 is the only delegating branch that passes updateChangedFlags(7) instead of 1.
			17 -> CheckoutSummaryKt.spacedDivider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), comp)
			18 -> {
				comp as L0.o_2
				if (!comp.U(changed and 1, (changed and 3) != 2)) {
					comp.X()
				}
			}
			19 -> {
				comp as L0.o_2
				if (!comp.U(changed and 1, (changed and 3) != 2)) {
					comp.X()
				}
			}
			20 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// Passes the icon from IconProvider with the neutral color from localColors in
					// the fourth position, and 48 and 52 as the trailing integers.
					com.google.android.gms.internal.measurement.B1_2.b(
						IconProvider.icon(),
						null,
						null,
						(comp.k(ThemeColorsLocal.localColors) as ThemeColors).neutral,
						null, false, comp, 48, 52
					)
				} else {
					comp.X()
				}
			}
			21 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// Follows the same node sequence as id 14, but with 16 in place of 50 and a
					// measure policy built from l0.o_2.c, Y0.c_2.m and comp. A title text sits
					// between the last property write and comp.q(true).
					val modifier = androidx.compose.foundation.layout.d_2.g(
						androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
						16f
					)
					val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, comp, 0)
					val keyHash = comp.P
					val localMap = comp.m()
					val materialized = Oy.k_2.q(comp, modifier)
					val factory = x1.k_2.b
					// Emits the column layout node holding the title
					comp.i0()
					if (comp.O) {
						comp.l(factory)
					} else {
						comp.s0()
					}
					L0.w_2.w(comp, x1.k_2.f, measurePolicy)
					L0.w_2.w(comp, x1.k_2.e, localMap)
					val setKeyHash = x1.k_2.g
					if (comp.O || comp.P() != keyHash) {
						Bg.A_2.z(keyHash, comp, keyHash, setKeyHash)
					}
					L0.w_2.w(comp, x1.k_2.d, materialized)
					TextComponent.text(
						Fg0.g_2.r(R.string.banner_orchard_title, comp),
						null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
						(comp.k(AppTypography.fontFamilies) as ThemeColors3).titleStyle,
						comp, 0, 0, 65534
					)
					comp.q(true)
				} else {
					comp.X()
				}
			}
			22 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					// Ids 22 through 26 share this body, and each passes
					// AnimatedContainerLambda.INSTANCE and 6.
					IbanScreenKt.showBanner(AnimatedContainerLambda.INSTANCE, comp, 6)
				} else {
					comp.X()
				}
			}
			23 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					IbanScreenKt.showBanner(AnimatedContainerLambda.INSTANCE, comp, 6)
				} else {
					comp.X()
				}
			}
			24 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					IbanScreenKt.showBanner(AnimatedContainerLambda.INSTANCE, comp, 6)
				} else {
					comp.X()
				}
			}
			25 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					IbanScreenKt.showBanner(AnimatedContainerLambda.INSTANCE, comp, 6)
				} else {
					comp.X()
				}
			}
			26 -> {
				comp as L0.o_2
				if (comp.U(changed and 1, (changed and 3) != 2)) {
					IbanScreenKt.showBanner(AnimatedContainerLambda.INSTANCE, comp, 6)
				} else {
					comp.X()
				}
			}
			27 -> IbanScreenKt.warningIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			28 -> IbanScreenKt.errorIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
			else -> TripTimesKt.EmptyMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), comp)
		}
	}
}
