package fr.ixvator.libraries.applicationconfiguration

/**
 * Represents an environment identified by its name.
 */
public interface Environment {
    /**
     * Name that identifies the environment.
     */
    public val name: String
}
