/*
 * Holds an optional deep link, navigation target and shortcut action, compared by value across all
 * three. Because the fields are mutable vars, an instance used as a hash key must not change
 * afterwards.
 */
package app.activity

import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.navigationtarget.NavigationTarget

class GoHomeState(
	var deepLink: DeepLink? = null,
	var navigationTarget: NavigationTarget? = null,
	var shortcutAction: String? = null,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GoHomeState) return false
		if (deepLink != other.deepLink) return false
		if (shortcutAction != other.shortcutAction) return false
		if (navigationTarget != other.navigationTarget) return false
		return true
	}

	override fun hashCode(): Int {
		// Combines the three field hashes with multiplier 31, with null counting as 0. An all-null
		// state hashes to 0.
		var result = deepLink?.hashCode() ?: 0
		result = result * 31 + (shortcutAction?.hashCode() ?: 0)
		result = result * 31 + (navigationTarget?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"GoHome(deepLink=$deepLink, shortcutAction=$shortcutAction, navigationTarget=$navigationTarget)"
}
