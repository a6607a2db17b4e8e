/*
 * Shows a horizontally scrolling white row of chips for localisation, filters and listing mode,
 * built from TopPanelChip models. The init block creates one horizontal LinearLayout as the only
 * child of the scroll view. fillTopPanel then wraps each model in an OldChipView and adds it to
 * that layout. Afterwards the update methods find a chip view by its model's chipType, change the
 * model's label or badge, and push the change to the view. setOnItemClickListener wires a single
 * callback to every chip present when it is called.
 */
package fr.ixvator.search.topPanel.ui

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import fr.ixvator.design.chip.OldChipView
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.R
import fr.ixvator.search.topPanel.chip.TopPanelChip
import fr.ixvator.search.topPanel.chip.TopPanelChipType

class TopPanelScrollView : HorizontalScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Declared before the init block, so the list already exists when fillTopPanel runs there. The
     * list order is the left-to-right order of the chips.
     */
    private val topPanelChips: List<TopPanelChip> = listOf(
        TopPanelChip(
            nuxPopUpResId = 3,
            label = context.getString(R.string.search_chip_localisation_whole_country_label),
            chipType = TopPanelChipType.CHIP_LOCALISATION
        ),
        TopPanelChip(
            nuxPopUpResId = 5,
            label = context.getString(R.string.search_chip_filters_label),
            chipType = TopPanelChipType.CHIP_FILTER
        ),
        TopPanelChip(
            nuxPopUpResId = 1,
            label = context.getString(R.string.search_chip_listing_label),
            chipType = TopPanelChipType.CHIP_LISTING_MODE
        )
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        isHorizontalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = true
        overScrollMode = OVER_SCROLL_NEVER
        setFadingEdgeLength(
            context.resources.getDimensionPixelSize(R.dimen.search_top_panel_fadingedge)
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_white))
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            // The same dimension is used as padding on all four sides of the chip row.
            context.resources.getDimensionPixelSize(
                R.dimen.search_top_panel_padding
            ).apply {
                setPadding(this, this, this, this)
            }

            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Dividers are shown only between chips, so they act as fixed gaps between neighbours
            // and never appear at the row's ends.
            dividerDrawable =
                createVerticalDivider(R.dimen.search_top_panel_divider_size)
            // Animates layout changes of the row, such as a chip resizing after its text changes.
            layoutTransition = LayoutTransition()
        }
        // The container getter reads the first child, so this layout must stay the scroll view's
        // first child.
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        fillTopPanel()
    }

    fun setOnItemClickListener(
        block: (chip: OldChipView) -> Unit
    ) {
        // Only chips already in the row get the listener. Every child is cast to OldChipView, and
        // the callback receives the clicked chip view.
        container.children.forEach { view ->
            val chip = view as OldChipView
            chip.setOnChipClickListener {
                block.invoke(chip)
            }
        }
    }

    fun updateChipLocalisation(text: String, localisationCount: Int = 0) {
        var labelText = text

        // Text longer than 15 characters is cut to its first 15 and put into the result label
        // template. For example, 20 characters become the 15-character prefix formatted by that
        // string.
        if (labelText.length > CHIP_TEXT_MAX_LENGTH) {
            labelText = context.getString(
                R.string.search_chip_localisation_result_label,
                labelText.substring(0, CHIP_TEXT_MAX_LENGTH)
            )
        }

        // With a count of 3, the count string is appended with 2, the number of places beyond the
        // one shown. A count of 0 or 1 appends nothing.
        if (localisationCount > 1) {
            labelText += context.getString(
                R.string.search_chip_localisation_count,
                (localisationCount - 1)
            )
        }

        (getChipViewByType(TopPanelChipType.CHIP_LOCALISATION))?.run {
            (chip as TopPanelChip).apply {
                // The label is stored in the chip model as well as shown, so the model keeps
                // matching the view.
                label = labelText
                setText(label)
            }
        }
    }

    fun updateChipFilter(filterCount: Int) {
        (getChipViewByType(TopPanelChipType.CHIP_FILTER))?.run {
            (chip as TopPanelChip).apply {
                // The badge text is set even for 0, but the badge is visible only when the count
                // is above zero.
                badgeNumber = filterCount.toString()
                setBadgeText(badgeNumber)
                if (filterCount > 0) showBadge() else hideBadge()
            }
        }
    }

    fun updateChipListingMode(listingType: ListingType) {
        (getChipViewByType(TopPanelChipType.CHIP_LISTING_MODE))?.run {
            (chip as TopPanelChip).apply {
                // Only MOSAIC maps to the gallery text. Every other listing type falls back to the
                // list text.
                val modeText = when (listingType) {
                    ListingType.MOSAIC -> context.getString(
                        R.string.search_chip_listing_gallery_label
                    )
                    else -> context.getString(
                        R.string.search_chip_listing_list_label
                    )
                }
                val labelText = context.getString(R.string.search_chip_listing_label)
                // The mode text is substituted into the listing label string through
                // String.format.
                label = labelText.format(modeText)
                setText(label)
            }
        }
    }

    private fun fillTopPanel() {
        topPanelChips.forEach { chip ->
            addChipView(OldChipView(context, chip.chipStyle).apply {
                setChip(chip)
            })
        }
    }

    /**
     * Returns the first chip view whose model has the requested chipType, checking the row from
     * left to right.
     */
    private fun getChipViewByType(chipType: TopPanelChipType): OldChipView? {
        return container.children.firstOrNull {
            ((it as OldChipView).chip as TopPanelChip).chipType == chipType
        } as OldChipView
    }

    private fun addChipView(vararg chips: OldChipView) {
        chips.forEach {
            container.addView(it)
        }
    }

    private val container: LinearLayout
        get() = children.first() as LinearLayout

    /**
     * Builds a transparent rectangle whose width comes from the given dimension and whose height
     * is 0, so it only adds horizontal spacing.
     */
    private fun createVerticalDivider(@DimenRes dimenResId: Int) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setSize(context.resources.getDimensionPixelSize(dimenResId), 0)
        val color = ContextCompat.getColor(context, R.color.common_transparent)
        setColor(color)
    }

    companion object {
        val TAG: String = TopPanelScrollView::class.java.name
        /**
         * The character limit applied to localisation text before it is wrapped in the result
         * label.
         */
        const val CHIP_TEXT_MAX_LENGTH = 15
    }
}
