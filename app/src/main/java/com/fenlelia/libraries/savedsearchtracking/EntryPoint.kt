/*
 * Closed set of origins that trackAdd can report for a new saved search.
 */
package com.fenlelia.libraries.savedsearchtracking

sealed class EntryPoint {
  data object SavedSearch : EntryPoint()
  data object Search : EntryPoint()
  data object ZeroResultPage : EntryPoint()
}
