package fr.ixvator.libraries.adviewshared.bottombar

/**
 * Management status for History Check button.
 */
public
/**
 * NONE means no information was given, which is not the same as an explicit HIDE.
 */
enum class VehicleHistoryReportManagementStatus {
    /**
     * The *History Check button* should be displayed.
     */
    DISPLAY,

    /**
     * The *History Check button* should be hidden.
     */
    HIDE,

    /**
     * No information about the management of the *History Check button*.
     */
    NONE
}
