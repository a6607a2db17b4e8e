/*
 * Function object that returns the CongratsFragment it was built with; both branches return that
 * same fragment, whatever the kind value.
 */
package app.postconfirmation

import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(private val fragment: CongratsFragment, private val kind: Int) : Lambda<CongratsFragment>(0), () -> CongratsFragment {
    override fun invoke(): CongratsFragment {
        when(kind) {
            0 -> return fragment
            else -> return fragment
        }
    }
}
