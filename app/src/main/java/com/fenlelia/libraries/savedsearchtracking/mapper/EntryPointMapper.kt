/*
 * Maps each EntryPoint to the string that trackAdd puts under entry_point.
 */
package com.fenlelia.libraries.savedsearchtracking.mapper

import com.fenlelia.libraries.savedsearchtracking.EntryPoint
import com.fenlelia.libraries.savedsearchtracking.datalayer.ENTRY_POINT_SAVED_SEARCH
import com.fenlelia.libraries.savedsearchtracking.datalayer.ENTRY_POINT_SEARCH
import com.fenlelia.libraries.savedsearchtracking.datalayer.ENTRY_POINT_SEARCH_ZRP

internal fun EntryPoint.getValue(): String =
    when (this) {
        EntryPoint.SavedSearch -> ENTRY_POINT_SAVED_SEARCH
        EntryPoint.Search -> ENTRY_POINT_SEARCH
        EntryPoint.ZeroResultPage -> ENTRY_POINT_SEARCH_ZRP
    }
