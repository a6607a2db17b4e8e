package app.login5

import app.compose.ui.FocusProperties
import app.compose.ui.FocusRequester

/**
 * Focus-properties block that sends focus to [receiver] in both the next and previous directions.
 * [variant] tells apart the call sites sharing this block; all of them behave the same.
 */
internal class FocusPropertiesAction(
    private val receiver: FocusRequester,
    private val variant: Int,
) : Function1<FocusProperties, Unit> {
    /**
     * Next and previous both point to receiver, so focus moving either way lands on it and stays
     * there.
     */
    override fun invoke(p1: FocusProperties) {
        p1.next = receiver
        p1.previous = receiver
    }
}
