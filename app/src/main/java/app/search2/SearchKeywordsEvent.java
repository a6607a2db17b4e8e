/*
 * Abstract base shared by the show and hide search keyword events.
 */
package app.search2;

public abstract class SearchKeywordsEvent {}
