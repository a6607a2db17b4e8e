package fr.ixvator.usecases.realestate.models

/**
 * Application constants for real-estate lead forms.
 */
public object RealEstateApplication {
    /**
     * Fixed identifier for this form's application, shared wherever the id is sent.
     */
    public const val APPLICATION_ID: Int = 34
}
