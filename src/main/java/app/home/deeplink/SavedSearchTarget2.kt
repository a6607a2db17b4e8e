/*
 * A navigation event that carries the saved search to open.
 */
package app.home.deeplink

import common.NavigationEvent
import fr.ixvator.usecases.savedsearch.models.SavedSearch

class SavedSearchTarget2(val savedSearch: SavedSearch) : NavigationEvent()
