/*
 * Defines an internal exception that takes no arguments and always carries the same fixed message.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

internal class NoNbmForPartUser : Exception("NBM options can't be purchased by a part user")
