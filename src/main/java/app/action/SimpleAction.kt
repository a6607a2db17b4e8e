package app.action

import app.data.stream.IxdeVanViewModel
import app.ixdevan.ui.ResultCallback
import jobapplication.ValueMarker
import jobapplication.ValueType

data class SimpleAction(
    val event: ValueType,
    val handler: ValueMarker,
) : ResultCallback<Unit> {
    override fun invoke(value: Unit) {
        // Smart cast; throws ClassCastException when handler is not a IxdeVanViewModel.
        handler as IxdeVanViewModel
        handler.sendEffect(event)
    }
}
