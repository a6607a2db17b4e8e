package fr.ixvator.common.android.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A screen that shows a request loader over [loaderContainer] while a request runs: the loader
 * covers the container and takes every touch, so nothing below can be used until it is hidden.
 */
interface LoaderInterface {

    /** The view the loader is laid over; a [ViewGroup] that the loader is added to. */
    val loaderContainer: View

    /** Shows the loader over a dimmed container. */
    fun showRequestLoader() {
        showLoader(dimmed = true)
    }

    /** Shows the loader and leaves the container visible beneath it. */
    fun showTransparentRequestLoader() {
        showLoader(dimmed = false)
    }

    /** Removes the loader, if one is shown. */
    fun hideRequestLoader() {
        val container = loaderContainer as? ViewGroup ?: return
        container.findViewWithTag<View>(REQUEST_LOADER_TAG)?.let { container.removeView(it) }
    }

    private fun showLoader(dimmed: Boolean) {
        val container = loaderContainer as? ViewGroup ?: return
        // One loader per container: showing it again only updates its background.
        val loader = container.findViewWithTag<FrameLayout>(REQUEST_LOADER_TAG)
            ?: FrameLayout(container.context).apply {
                tag = REQUEST_LOADER_TAG
                isClickable = true
                isFocusable = true
                addView(
                    ProgressBar(context),
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER,
                    )
                )
                container.addView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        loader.setBackgroundColor(if (dimmed) DIMMED_BACKGROUND else TRANSPARENT_BACKGROUND)
        loader.bringToFront()
    }
}

private const val REQUEST_LOADER_TAG = "request_loader"
private const val DIMMED_BACKGROUND = 0x99FFFFFF.toInt()
private const val TRANSPARENT_BACKGROUND = 0x00000000
