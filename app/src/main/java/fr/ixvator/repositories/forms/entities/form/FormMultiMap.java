package fr.ixvator.repositories.forms.entities.form;

/*
 * Marker class for the Multi Map deserialization implementation.
 * Type safety between the fields.
 */
public abstract class FormMultiMap {

}
