package fr.ixvator.features.ralnera.entities

/**
 * Thrown when a case in the 2FA flow is forbidden
 */
public class RalneraException(msg: String) : IllegalStateException(msg)
