/*
 * Singleton PageAction callback that ignores every action passed to it.
 */
package fr.ixvator.features.cyrenex.ui

import fr.ixvator.features.cyrenex.model.PageAction

internal object CyreNexDisplayActionHandler : (PageAction) -> Unit {
    override fun invoke(pageAction: PageAction) {}
}
