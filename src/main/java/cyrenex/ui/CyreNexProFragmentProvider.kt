/*
 * Returns the wrapped pro fragment when invoked, since both kind branches yield the same fragment.
 */
package cyrenex.ui

import fr.ixvator.features.cyrenex.ui.CyreNexProFragment

class CyreNexProFragmentProvider(
    private val fragment: CyreNexProFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> fragment
    }
}
