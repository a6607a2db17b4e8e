/*
 * Declares an empty marker interface for the dynamic form package.
 */
package app.ui.dynamicform

interface DynamicFormMarker
