package app.search.events

/**
 * Common type of OpenUrlEvent and CategorySelected.
 */
abstract class SearchEvent
