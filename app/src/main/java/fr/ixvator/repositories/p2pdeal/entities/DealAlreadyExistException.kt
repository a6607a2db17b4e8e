package fr.ixvator.repositories.p2pdeal.entities

/**
 * Exception thrown when the deal already exists
 */
public class DealAlreadyExistException : Exception()
