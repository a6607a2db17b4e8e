/*
 * Shows one additional data processing on a TV screen and lets the user page through the list of
 * them with the D-pad left and right keys. The first item comes from the fragment arguments and is
 * set on the detail model. After that, the purposes model owns the list and the current index. A
 * key press asks it to move the index; if it moved, the text switcher animations are set for that
 * direction, the detail model is pointed at the item at the new index, and the title, description
 * and arrows are redrawn.
 */
package io.didomi.sdk.purpose.ctv

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.models.DataProcessing
import javax.inject.Inject

internal class TVAdditionalDataProcessingDetailFragment : Fragment() {

    /**
     * Kept so that updateArrows and updateHeaderLabel can look up child views after onCreateView
     * has returned.
     */
    private lateinit var rootView: View
    private lateinit var descriptionTextSwitcher: TextSwitcher
    private lateinit var titleTextSwitcher: TextSwitcher
    private lateinit var scrollView: ScrollView

    /**
     * Holds the item currently shown; getName, getDescription and getDescriptionLegal read from
     * it.
     */
    @Inject
    lateinit var model: TVDataProcessingDetailsViewModel

    /**
     * Owns the list of additional data processings and the current index that the D-pad handlers
     * move.
     */
    @Inject
    lateinit var purposesModel: TVPurposesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView reads model and purposesModel.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_tv_data_processing_detail,
        container, false
    ).also { rootView ->
        this.rootView = rootView

        // The key must match the one written in newInstance; a missing or null argument throws, so
        // the view is never built without an item.
        val dataProcessing = arguments?.getParcelable<DataProcessing>("data_processing")
        dataProcessing?.let {
            model.setSelectedItem(it)
        } ?: run { throw Throwable("DataProcessing is invalid") }
        scrollView = rootView.findViewById<ScrollView>(R.id.data_processing_scroll_view)
        // This listener only receives keys while the scroll view holds focus.
        scrollView.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            KeyEventHandler(keyCode, event)
        }
        descriptionTextSwitcher = rootView.findViewById<TextSwitcher>(R.id.data_processing_description_legal)
        // The factories must be set before the first setText in refreshContent, because
        // TextSwitcher builds its two child views from them.
        descriptionTextSwitcher.setFactory { createDescriptionView() }
        titleTextSwitcher = rootView.findViewById<TextSwitcher>(R.id.data_processing_title)
        titleTextSwitcher.setFactory { createTitleView() }
        updateHeaderLabel()
        refreshContent()
        // Enabling CHANGING lets the container animate when a new description changes its height.
        rootView.findViewById<LinearLayout>(R.id.data_processing_container)
            .layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onDestroyView() {
        // Drops the listener, whose lambda refers to this fragment, once the view is destroyed.
        scrollView.setOnKeyListener(null)
        super.onDestroyView()
    }

    private fun refreshContent() {
        updateTitle()
        updateDescription()
        updateArrows()
    }

    /**
     * Runs only after a successful move. The new index is read back from purposesModel and that
     * item is set on model. For example, with 3 items and index 1, a right press moves to index 2,
     * and item [2] becomes the selection.
     */
    private fun updateSelectedDataProcessing() {
        val dataProcessingList = purposesModel.getAdditionalDataProcessingList()
        val position = purposesModel.getCurrentDataProcessingIndex()
        if (position >= 0 && position <= dataProcessingList.size) {
            model.setSelectedItem(dataProcessingList[position])
        }
        // Redraws even when the index check fails, showing the item already selected.
        refreshContent()
    }

    private fun updateArrows() {
        val rightArrowImageView = rootView.findViewById<ImageView>(
            R.id.data_processing_right_arrow_image
        )
        val leftArrowImageView = rootView.findViewById<ImageView>(
            R.id.left_arrow_image
        )

        val dataProcessingSize = purposesModel.getAdditionalDataProcessingList().size
        // Arrows appear only when the list holds more than one item. With 3 items, index 0 hides
        // left, index 2 hides right, and index 1 shows both; lists of 0 or 1 items hide both.
        if (dataProcessingSize < 0 || dataProcessingSize > 1) {
            val currentIndex = purposesModel.getCurrentDataProcessingIndex()
            if (currentIndex == 0) {
                // Left is disabled, right is enabled
                leftArrowImageView.visibility = View.INVISIBLE
                rightArrowImageView.visibility = View.VISIBLE
            } else if (currentIndex == dataProcessingSize - 1) {
                // Left is enabled, right is disabled
                leftArrowImageView.visibility = View.VISIBLE
                rightArrowImageView.visibility = View.INVISIBLE
            } else {
                // Right and left are enabled
                leftArrowImageView.visibility = View.VISIBLE
                rightArrowImageView.visibility = View.VISIBLE
            }
        } else {
            leftArrowImageView.visibility = View.INVISIBLE
            rightArrowImageView.visibility = View.INVISIBLE
        }
    }

    private fun updateTitle() {
        titleTextSwitcher.setText(model.getName())
    }

    private fun updateDescription() {
        // A newline is added only after a non-blank description, so there is no empty leading
        // line: "A" and "B" give "A\nB", while "" and "B" give "B".
        val description: String = model.getDescription()
        descriptionTextSwitcher.setText(
            (if (description.isNotBlank()) "$description\n" else description) + model.getDescriptionLegal()
        )
    }

    private fun updateHeaderLabel() {
        rootView.findViewById<TextView>(R.id.data_processing_header_title)
            .text = model.additionalDataProcessingHeaderLabel
    }

    private fun createTitleView(): View = TextView(context).apply {
        // setTextAppearance(int) exists from API 23; older versions need the deprecated overload
        // that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.DidomiTVTextAction)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, R.style.DidomiTVTextAction)
        }
    }

    private fun createDescriptionView(): View = TextView(context).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.DidomiTVTextLarge)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, R.style.DidomiTVTextLarge)
        }
    }

    /**
     * Only key-up of left or right is handled. Key-down of those keys returns false and is not
     * consumed. Left and right return true even when no move happened at either end of the list,
     * so the key is consumed either way.
     */
    private fun KeyEventHandler(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_UP) {
            val moved = purposesModel.moveDataProcessingPrevious()
            if (moved) {
                // Animations are set before updateSelectedDataProcessing because its setText calls
                // play them: going back, new text enters from the left and old text leaves to the
                // right.
                val inTextAnimation = R.anim.text_enter_from_left_alpha
                val outTextAnimation = R.anim.text_exit_to_right_alpha
                descriptionTextSwitcher.setInAnimation(
                    context,
                    inTextAnimation
                )
                descriptionTextSwitcher.setOutAnimation(
                    context,
                    outTextAnimation
                )
                titleTextSwitcher.setInAnimation(context, inTextAnimation)
                titleTextSwitcher.setOutAnimation(
                    context,
                    outTextAnimation
                )
                updateSelectedDataProcessing()
            }
            true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
            val moved = purposesModel.moveDataProcessingNext()
            if (moved) {
                // Mirrors the left case: new text enters from the right and old text leaves to the
                // left.
                val inTextAnimation = R.anim.text_enter_from_right_alpha
                val outTextAnimation = R.anim.text_exit_to_left_alpha
                descriptionTextSwitcher.setInAnimation(
                    context,
                    inTextAnimation
                )
                descriptionTextSwitcher.setOutAnimation(
                    context,
                    outTextAnimation
                )
                titleTextSwitcher.setInAnimation(context, inTextAnimation)
                titleTextSwitcher.setOutAnimation(
                    context,
                    outTextAnimation
                )
                updateSelectedDataProcessing()
            }
            true
        } else {
            false
        }
    }

    companion object {
        const val TAG = "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL"

        /**
         * Writes the argument that onCreateView requires; building the fragment any other way
         * makes onCreateView throw.
         */
        fun newInstance(dataProcessing: DataProcessing): TVAdditionalDataProcessingDetailFragment =
            TVAdditionalDataProcessingDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data_processing", dataProcessing)
                }
            }
    }
}
