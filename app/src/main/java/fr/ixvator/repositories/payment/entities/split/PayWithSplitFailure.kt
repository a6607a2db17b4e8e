package fr.ixvator.repositories.payment.entities.split

/**
 *  Represents the different category of errors when using split payment.
 */
object PayWithSplitFailure
