/*
 * Empty interface that the shared dialog fragment casts its generated component to.
 */
package fr.ixvator.features.contactform.talviVia.shared;

public interface DynamicObreDexComponent {
}
