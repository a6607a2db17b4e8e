/*
 * Lists ten activity sectors; constants carry no strings, so only their names identify them.
 */
package fr.ixvator.repositories.account.entities

public enum class ActivitySectorRepositoryModel {
    VEHICLES,
    PROPERTY,
    MULTIMEDIA,
    HOUSE,
    HOBBY,
    SERVICES,
    PROFESSIONAL_MATERIAL,
    JOB,
    VACATION,
    MODE
}
