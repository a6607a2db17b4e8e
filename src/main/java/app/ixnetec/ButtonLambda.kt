/*
 * Implements a three-argument composable lambda whose body is chosen by kind, which the
 * constructor used sets. The Button3 constructor yields a single label text; the String
 * constructor yields title, spacer and subtitle inside a scope that supports weight. Fields are
 * captured at construction and cast back in invoke, so content and payload must match kind. Each
 * branch runs its body only when composer.shouldRun allows, otherwise calls skipToGroupEnd, and
 * always returns UnitResult.INSTANCE.
 */
package app.ixnetec

import common.UnitResult
import app.notificationpreferences.ui.TextComponent
import app.content.blocks.Button3
import app.carousel.Dimens
import kotlin.jvm.functions.Function3
import graphics.ColorConverter
import java.io.Serializable
import layout.AnalyticsParam
import runtime.UiComposer
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import ui.theme.AppTypography
import ui.theme.ThemeColors3
import androidx.compose.ui.Modifier

class ButtonLambda : Function3 {
	/**
	 * A kind of 0 selects the button label branch; 1, or any other value, selects the title and
	 * subtitle branch.
	 */
	@JvmField
	val kind: Int
	@JvmField
	val content: Serializable
	/**
	 * Holds the Int? icon resource for kind 0 and the subtitle String otherwise.
	 */
	@JvmField
	val payload: Object?
	@JvmField
	val color: Long

	constructor(title: String, color: Long, subtitle: String) {
		kind = 1
		content = title
		this.color = color
		payload = subtitle
	}

	/**
	 * When iconRes is null, the label falls back to color.
	 */
	constructor(button: Button3, iconRes: Int?, color: Long) {
		kind = 0
		content = button
		payload = iconRes
		this.color = color
	}

	override fun invoke(scope: Object, composer: Object, changed: Object): Object =
		when(kind) {
			// Label of an outlined button
			0 -> {
				val button = content as Button3
				val iconRes = payload as Int?
				val changed1 = changed as Int

				val composer = composer as UiComposer

				if (composer.shouldRun(changed1 and 0b1, changed1 and 0b10001 != 0b10000)) {
					// A non-null iconRes is converted with ColorConverter.fromArgb and used in
					// place of color.
					TextComponent.text(
						button.text,
						modifier = null,
						color =
							if (iconRes != null) ColorConverter.fromArgb(iconRes)
							else color,
						fontSize = 0L,
						letterSpacing = null,
						style = null,
						start = 0L,
						textAlign = null,
						lineHeight = 0,
						end = 0L,
						overflow = 0,
						softWrap = false,
						top = 0,
						bottom = 0,
						onTextLayout = null,
						fontFamily = null,
						composer = composer,
						bit = 0,
						size = 0,
						bottomEnd = 131066
					)
				} else composer.skipToGroupEnd()
				UnitResult.INSTANCE
			}

			// Flow row content: title, spacer, subtitle
			else -> {
				val title = content as String
				val subtitle = payload as String
				val scope = scope as AnalyticsParam
				val changed1 = changed as Int

				// The value is copied into a var so the scope check below can add bits while
				// changed1 stays as received.
				var changed = changed1
				val composer = composer as UiComposer

				// Scope state not yet known from the caller: compare it here
				if (changed and 0b110 == 0) {
					// Sets 0b100 if the composer reports that scope changed and 0b10 if not. For
					// example, changed = 0 with an unchanged scope becomes 0b10.
					changed = changed or if (composer.hasChanged(scope)) 0b100 else 0b10
				}

				// The check uses the updated flags. Tracing changed = 0b10 gives 0b10 after the
				// mask, which is not 0b10010, so the second argument is true.
				if (composer.shouldRun(changed and 0b1, changed and 0b10011 != 0b10010)) {
					TextComponent.text(
						text = title,
						modifier =
							scope.weight(
								modifier = Modifier.Companion,
								weight = 1f,
								fill = true
							),
						color = color,
						fontSize = 0L,
						letterSpacing = null,
						style = null,
						start = 0L,
						textAlign = null,
						lineHeight = 0,
						end = 0L,
						overflow = 0,
						softWrap = false,
						top = 0,
						bottom = 0,
						onTextLayout = null,
						fontFamily =
							(composer.consume(AppTypography.fontFamilies) as ThemeColors3)
								.textStyle,
						composer = composer,
						bit = 0,
						size = 0,
						bottomEnd = 65528
					)

					// The mask 0b1110 passes on the scope bits computed above to the spacer.
					HorizontalSpacer(
						row = scope,
						size = Dimens.small,
						composer = composer,
						changed = changed and 0b1110
					)

					// The subtitle uses the same theme textStyle as the title, passed through
					// copyWithNormalWeight, and it gets no weight modifier.
					TextComponent.text(
						text = subtitle,
						modifier = null,
						color = color,
						fontSize = 0L,
						letterSpacing = null,
						style = null,
						start = 0L,
						textAlign = null,
						lineHeight = 0,
						end = 0L,
						overflow = 0,
						softWrap = false,
						top = 0,
						bottom = 0,
						onTextLayout = null,
						fontFamily =
							AppTypography.copyWithNormalWeight(
								(composer.consume(AppTypography.fontFamilies) as ThemeColors3)
									.textStyle
							),
						composer = composer,
						bit = 0,
						size = 0,
						bottomEnd = 65530
					)
				} else composer.skipToGroupEnd()
				UnitResult.INSTANCE
			}
		}
}
