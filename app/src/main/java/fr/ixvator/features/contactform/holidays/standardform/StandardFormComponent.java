/*
 * Member-less type that the standard form's injector casts its generated component to.
 */
package fr.ixvator.features.contactform.holidays.standardform;

public interface StandardFormComponent {
}
