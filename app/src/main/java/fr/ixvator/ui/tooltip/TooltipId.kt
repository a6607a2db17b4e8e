package fr.ixvator.ui.tooltip

/**
 * Id of the Tooltip, this id is used to save the tooltip was shown so the Tooltip won't appears
 * next time.
 * An implemented enum class would be suitable.
 * @property [name] of the tooltip, can compute to use it as word to show Tooltip was already shown
 */
interface TooltipId {

    /**
     * The name is the preference key for the shown flag, so two ids sharing a name share one flag.
     */
    val name: String

}
