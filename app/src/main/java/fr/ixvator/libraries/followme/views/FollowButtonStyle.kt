/*
 * Defines four button styles: filled or outlined, each either colored (main intent) or uncolored
 * (support intent).
 */
package fr.ixvator.libraries.followme.views

import com.fenlelia.spark.components.buttons.ButtonIntent

sealed interface FollowButtonStyle {

    /**
     * Each object sets its intent through this constructor argument.
     */
    sealed class Filled(val intent: ButtonIntent) : FollowButtonStyle {
        object Colored : Filled(ButtonIntent.Main)

        object Uncolored : Filled(ButtonIntent.Support)
    }

    sealed class Outlined(val intent: ButtonIntent) : FollowButtonStyle {
        object Colored : Outlined(ButtonIntent.Main)

        object Uncolored : Outlined(ButtonIntent.Support)
    }
}
