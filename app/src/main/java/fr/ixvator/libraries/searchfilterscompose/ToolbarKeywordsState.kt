/*
 * Immutable holder for the toolbar keywords text, which may be null.
 */
package fr.ixvator.libraries.searchfilterscompose

class ToolbarKeywordsState(val keywords: String?)
