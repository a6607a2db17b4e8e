package app.sizing2

import android.view.View

/**
 * Resolves an image size from the view that shows it (see RealViewSizeResolver).
 */
interface ViewSizeResolver {
    val view: View
}
