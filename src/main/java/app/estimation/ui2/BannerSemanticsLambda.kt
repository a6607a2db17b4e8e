/*
 * Fills a semantics receiver in one of two shapes chosen by kind. Both shapes register action as
 * the click handler, wrapped in a different adapter for each kind.
 */
package app.estimation.ui2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import app.conformity.photos.AdRegionContinuation
import app.ui.actions3.ActionWrapper

// Semantics block of the banner: kind 0 backs clearAndSetSemantics, any other kind backs semantics.
class BannerSemanticsLambda(
    val tag: String,
	val action: () -> Unit,
	val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
	
	@Override
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		when (kind) {
			// Kind 0 gives the click no label and exposes tag as the test tag, with a button role.
			0 -> {
				receiver.onClick(
					label = null,
					action = AdRegionContinuation(13, action)
				)
				receiver.testTag = tag
				receiver.role = Role.Button
			}
			
			else -> {
				// Any other kind puts tag into the click label instead and sets neither a test tag
				// nor a role.
				receiver.onClick(
					label = tag,
					action = ActionWrapper(4, action)
				)
			}
		}
	}
}
