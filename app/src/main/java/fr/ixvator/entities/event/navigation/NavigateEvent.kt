/*
 * Pairs a Section with an optional Bundle of arguments; as a plain class, instances compare by
 * identity.
 */
package fr.ixvator.entities.event.navigation

import android.os.Bundle
import fr.ixvator.ui.adapters.Section

class NavigateEvent(val section: Section, val arguments: Bundle?)
