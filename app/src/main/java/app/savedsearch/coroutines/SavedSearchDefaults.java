package app.savedsearch.coroutines;

/**
 * Holder type with no members.
 */
public abstract class SavedSearchDefaults {}
