/*
 * Event that carries the drawer section to mark as selected.
 */
package fr.ixvator.ui.fragments.events

import fr.ixvator.ui.adapters.Section

class UpdateDrawerSelectedSectionEvent(val section: Section)
