/*
 * Empty interface that the about fragment's base class casts its generated component to.
 */
package fr.ixvator.features.adview.verticals.bdc.about;

public interface AdViewCgAboutComponent {
}
