/*
 * Each action string is the lowercased constant name without the ACTION_ prefix.
 */
package fr.ixvator.features.velvalio.tracking

enum class VelvaLioAction(val action: String) {
    ACTION_ACTIVATE_RENEWAL ("activate_renewal"),
    ACTION_DISPLAY_RENEWAL("display_renewal"),
    ACTION_REFUSE_RENEWAL("refuse_renewal");
}
