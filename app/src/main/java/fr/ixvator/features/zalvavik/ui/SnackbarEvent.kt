/*
 * Describes what a snackbar host should show: None shows nothing, and each Display case carries a
 * message, an optional action label and colors.
 */
package fr.ixvator.features.zalvavik.ui

import com.fenlelia.spark.components.snackbars.SnackbarColors

public sealed interface SnackbarEvent {

    public object None : SnackbarEvent

    public sealed interface Display : SnackbarEvent {
        public val message: String
        public val actionLabel: String?
        public val colors: SnackbarColors

        /**
         * Error and Success differ only in their default colors, and a caller may still pass any
         * colors or action label to either one.
         */
        public data class Error(
            override val message: String,
            override val colors: SnackbarColors = SnackbarColors.Error,
            override val actionLabel: String? = null,
        ) : Display

        public data class Success(
            override val message: String,
            override val colors: SnackbarColors = SnackbarColors.Valid,
            override val actionLabel: String? = null,
        ) : Display
    }
}
