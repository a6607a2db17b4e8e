/*
 * Identity function that returns the given string unchanged as a CharSequence.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

internal object NightsAndAttendeesDetailsText : (String) -> CharSequence {

    override fun invoke(it: String): CharSequence {
        return it
    }
}
