/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package fr.ixvator.feature.adview.ui.fragments.adview;

public class RedirectToNorroTraEvent {
}
