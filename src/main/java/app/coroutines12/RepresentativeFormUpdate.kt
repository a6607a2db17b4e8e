/*
 * Updates one representative form, with kind choosing both the cast of source and the field
 * copied: kind 0 copies an HttpResponse value into deleted, and any other kind copies a
 * RepresentativeTypeSelection type.
 */
package app.coroutines12

import fr.ixvator.kyc.presentation.RepresentativeFormState

class RepresentativeFormUpdate(
    val source: ParcelSerializer,
    val kind: Int,
) : Function1<RepresentativeFormState, RepresentativeFormState> {

    override fun invoke(state: RepresentativeFormState): RepresentativeFormState {
        return when (kind) {
            0 -> {
                // A source whose class does not match kind throws ClassCastException.
                val representative = source as HttpResponse
                state.copy(deleted = representative.value)
            }

            else -> {
                val representative = source as RepresentativeTypeSelection
                state.copy(type = representative.type)
            }
        }
    }
}
