/*
 * Adapter that shows a TV consent screen as one flat RecyclerView list of rows: fillers, a title,
 * the message, a quick-action bulk toggle, one row per purpose and, optionally, additional data
 * processing rows. buildItems fills items from the view model at construction and again in
 * updatePurposes. getItemViewType maps each row class to a view type, which onCreateViewHolder
 * turns into a holder and onBindViewHolder fills. Focus is shared with the view model through
 * focusedPosition: focusListener writes it when a row gains focus, and binding asks the row at
 * that position to take focus while shouldGainFocus is true. The toggle listeners are read at bind
 * time, so they reach only rows bound after they are set.
 */
package io.didomi.sdk.purpose.ctv

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Purpose
import io.didomi.sdk.adapters.BulkItem
import io.didomi.sdk.adapters.TVRecyclerItem
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.tvviewholders.BottomSpaceFillerViewHolder
import io.didomi.sdk.ui.tvviewholders.DividerViewHolderMedium
import io.didomi.sdk.ui.tvviewholders.SectionViewHolder
import io.didomi.sdk.ui.tvviewholders.TextViewHolderMedium
import io.didomi.sdk.ui.tvviewholders.TextViewHolderSmall
import io.didomi.sdk.ui.tvviewholders.TitleViewHolder
import io.didomi.sdk.ui.tvviewholders.TopSpaceFillerViewHolder
import io.didomi.sdk.utils.TextHelper

class TVPurposesAdapter(
    model: TVPurposesViewModel,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // region private properties
    private val viewModel: TVPurposesViewModel = model

    /**
     * Flattened rows in display order. An index here is the adapter position, which is what
     * viewModel.focusedPosition refers to. The list is cleared and refilled in place by
     * buildItems.
     */
    private var items = mutableListOf<TVRecyclerItem>()

    /**
     * Passed to purpose and bulk holders in onBindViewHolder; while null, those holders get no
     * listener.
     */
    private var purposeToggleListener: TVOnRecyclerItemListener<Purpose>? = null

    /**
     * Passed only to additional data processing holders in onBindViewHolder.
     */
    private var dataProcessingToggleListener: TVOnRecyclerItemListener<DataProcessing>? = null

    // Contextual attributes
    private var recyclerView: RecyclerView? = null

    // Whether the item bound at the focused position should request focus
    var shouldGainFocus: Boolean = false

    // endregion private properties

    // region init
    init {
        // The list is built before setHasStableIds. RecyclerView rejects setHasStableIds once the
        // adapter has observers, and none exist yet inside init.
        val preparedPurposes = viewModel.preparePurposesForPresentation()
        buildItems(preparedPurposes)
        setHasStableIds(true)
    }

    private fun buildItems(purposes: List<Purpose>) {
        // Clearing first keeps updatePurposes from appending a second copy of every row.
        items.clear()

        // Top space filler
        items.add(TVRecyclerItem.TopSpaceFillerItem())

        // Data usage title message
        items.add(TVRecyclerItem.TitleItem(viewModel.getDataUsageInfoLabel()))

        // Main message
        var message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // fromHtml parses the HTML message and toString keeps only the plain text, dropping
            // spans. API 24+ takes the legacy mode flag; older versions use the deprecated
            // one-argument form.
            Html.fromHtml(viewModel.getPurposesMessageText(), Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(viewModel.getPurposesMessageText()).toString()
        }
        message = TextHelper.getHtmlWithoutLinks(message)
        // A blank message adds no row, so every later row moves up one position.
        if (message.isNotBlank()) {
            items.add(TVRecyclerItem.TextItem(message))
        }

        // "Quick action" section title
        items.add(TVRecyclerItem.SectionItem(viewModel.getQuickActionTitleLabel()))

        // "Quick action" bulk item
        val bulkItem = TVRecyclerItem.BulkItem(
            BulkItem(
                viewModel.areAllPurposesEnabled(),
                viewModel.getQuickActionTextLabel(),
                viewModel.getPurposeOffLabel()
            )
        )
        // The bulk row is kept in a local so its index can be looked up after the list is
        // complete.
        items.add(bulkItem)

        // "Category" section title
        items.add(TVRecyclerItem.SectionItem(viewModel.getPurposesSectionTitleLabel()))

        // Purposes items
        items.addAll(purposes.map { TVRecyclerItem.PurposeItem(it) })

        // Additional data processing
        if (viewModel.shouldShowAdditionalDataProcessing()) {
            // Horizontal bar
            items.add(TVRecyclerItem.DividerItemMedium())

            // Small text
            items.add(TVRecyclerItem.TextItemSmall(viewModel.getAdditionalDataProcessingSubtitleLabel()))

            // Title
            items.add(TVRecyclerItem.SectionItem(viewModel.getAdditionalDataProcessingSectionLabel()))

            // Processing items
            val translations = viewModel.getAdditionalDataProcessingTranslations()
            // A data processing with no translation is left out; the translated processings and
            // the bottom filler are still added.
            items.addAll(
                viewModel.getAdditionalDataProcessingList().mapNotNull { dataProcessing ->
                    translations[dataProcessing]?.let {
                        TVRecyclerItem.AdditionalArrowItem(
                            title = it,
                            dataProcessing = dataProcessing
                        )
                    }
                }
            )
        }

        // Bottom space filler
        items.add(TVRecyclerItem.BottomSpaceFillerItem())

        // When no position is focused yet, focus the bulk item in the rebuilt list
        if (viewModel.focusedPosition == 0) {
            // With a message, the rows run filler 0, title 1, text 2, section 3, bulk 4, so
            // focusedPosition becomes 4; without a message it becomes 3. A nonzero focusedPosition
            // is left unchanged, even if the rebuilt list has a different shape.
            val position = items.indexOf(bulkItem)
            if (position >= 0) {
                viewModel.focusedPosition = position
            }
        }
    }

    // endregion init

    // region public methods
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Stable ids are turned on in init, so each row needs an id. It is the hash of the item's
        // id, widened to Long.
        return items[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Any other subclass maps to 0. onCreateViewHolder accepts 0 only if it equals one of the
        // view type constants.
        return when (items[position]) {
            is TVRecyclerItem.PurposeItem -> TVRecyclerItem.ITEM_VIEW_TYPE_PURPOSE
            is TVRecyclerItem.BulkItem -> TVRecyclerItem.ITEM_VIEW_TYPE_BULK
            is TVRecyclerItem.TextItem -> TVRecyclerItem.ITEM_VIEW_TYPE_TEXT
            is TVRecyclerItem.TextItemSmall -> TVRecyclerItem.ITEM_VIEW_TYPE_TEXT_SMALL
            is TVRecyclerItem.TitleItem -> TVRecyclerItem.ITEM_VIEW_TYPE_TITLE
            is TVRecyclerItem.SectionItem -> TVRecyclerItem.ITEM_VIEW_TYPE_SECTION
            is TVRecyclerItem.DividerItemMedium -> TVRecyclerItem.ITEM_VIEW_TYPE_DIVIDER_MEDIUM
            is TVRecyclerItem.AdditionalArrowItem -> TVRecyclerItem.ITEM_VIEW_TYPE_ADDITIONAL_DATA_PROCESSING
            is TVRecyclerItem.BottomSpaceFillerItem -> TVRecyclerItem.ITEM_VIEW_TYPE_BOTTOM_SPACE_FILLER
            is TVRecyclerItem.TopSpaceFillerItem -> TVRecyclerItem.ITEM_VIEW_TYPE_TOP_SPACE_FILLER
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Kept so focusListener can scroll the list. It stays null until the adapter is attached,
        // and scrolling is skipped while it is null.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PurposeViewHolder -> {
                // The cast holds because getItemViewType maps a PurposeItem to the type that
                // onCreateViewHolder turns into a PurposeViewHolder.
                val purpose = (items[position] as TVRecyclerItem.PurposeItem).purpose
                val isSwitchChecked = viewModel.isPurposeSwitchChecked(purpose)
                holder.bind(purpose, isSwitchChecked, purposeToggleListener, viewModel)

                // The row takes focus only when it sits at the stored position and the caller has
                // set shouldGainFocus. Both tests are needed, because rows are also rebound during
                // scrolling and notify calls.
                if (position == viewModel.focusedPosition && shouldGainFocus) {
                    holder.rootView.requestFocus()
                }
            }

            is PurposeBulkViewHolder -> {
                val bulkPurposeItem = items[position] as TVRecyclerItem.BulkItem

                holder.bind(bulkPurposeItem.bulkItem, viewModel, purposeToggleListener)

                if (position == viewModel.focusedPosition && shouldGainFocus) {
                    holder.rootView.requestFocus()
                }
            }

            is TextViewHolderMedium -> {
                holder.bind((items[position] as TVRecyclerItem.TextItem).text)
            }

            is TextViewHolderSmall -> {
                holder.bind((items[position] as TVRecyclerItem.TextItemSmall).text)
            }

            is AdditionalDataProcessingViewHolder -> {

                // Divider and filler holders have no branch here and are never bound; they show
                // only their layout.
                val additionalDataProcessingArrowItem =
                    items[position] as TVRecyclerItem.AdditionalArrowItem

                holder.bind(
                    value = additionalDataProcessingArrowItem.title,
                    viewModel = viewModel,
                    dataProcessing = additionalDataProcessingArrowItem.dataProcessing,
                    dataProcessingToggleListener = dataProcessingToggleListener
                )

                if (position == viewModel.focusedPosition && shouldGainFocus) {
                    holder.rootView.requestFocus()
                }
            }
            is TitleViewHolder -> {
                holder.bind((items[position] as TVRecyclerItem.TitleItem).title)
            }
            is SectionViewHolder -> {
                holder.bind((items[position] as TVRecyclerItem.SectionItem).sectionTitle)
            }
        }
    }

    /**
     * Only the three focusable row kinds (purpose, bulk and additional data processing) get
     * focusListener. Focusing those rows is what updates focusedPosition and triggers the scroll.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TVRecyclerItem.ITEM_VIEW_TYPE_PURPOSE -> {
                PurposeViewHolder.from(parent, focusListener)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_BULK -> {
                PurposeBulkViewHolder.from(parent, focusListener)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_TEXT -> {
                TextViewHolderMedium.from(parent)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_TEXT_SMALL -> {
                TextViewHolderSmall.from(parent)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_TITLE -> {
                TitleViewHolder.from(parent)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_SECTION -> {
                SectionViewHolder.from(parent)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_DIVIDER_MEDIUM -> {
                DividerViewHolderMedium.from(parent)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_ADDITIONAL_DATA_PROCESSING -> {
                AdditionalDataProcessingViewHolder.from(parent, focusListener)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_BOTTOM_SPACE_FILLER -> {
                BottomSpaceFillerViewHolder.from(parent)
            }
            TVRecyclerItem.ITEM_VIEW_TYPE_TOP_SPACE_FILLER -> {
                TopSpaceFillerViewHolder.from(parent)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Only stores the listener. Rows already on screen keep what they were bound with until they
     * are rebound.
     */
    fun setOnDataProcessingToggleListener(onDataProcessingToggleListener: TVOnRecyclerItemListener<DataProcessing>?) {
        dataProcessingToggleListener = onDataProcessingToggleListener
    }

    /**
     * Only stores the listener. Purpose and bulk rows pick it up on their next bind.
     */
    fun setOnPurposeToggleListener(onPurposeToggleListener: TVOnRecyclerItemListener<Purpose>?) {
        purposeToggleListener = onPurposeToggleListener
    }

    /**
     * buildItems always adds exactly one BulkItem, so first() finds it once the list is built. The
     * disable argument is stored as isChecked. When the value is unchanged, nothing is notified
     * and no redraw happens.
     */
    fun updateBulkPurposeListItem(disable: Boolean) {
        val bulkPurposeItemView =
            items.filterIsInstance<TVRecyclerItem.BulkItem>().first()

        if (bulkPurposeItemView.bulkItem.isChecked == disable)
            return // No changes. Nothing to do.

        bulkPurposeItemView.bulkItem.isChecked = disable

        val indexOfUpdatedItem = items.indexOf(bulkPurposeItemView)
        if (indexOfUpdatedItem >= 0) {
            // Only the bulk row is redrawn; purpose rows are left to updateOnlyPurposes or
            // updatePurposeListItem.
            notifyItemChanged(indexOfUpdatedItem)
        }
    }

    fun updateOnlyPurposes() {

        // We dont update the whole list. Because we have other items too.
        val purposeListItemsSize = items.filterIsInstance<TVRecyclerItem.PurposeItem>().size
        // Purpose rows are added with one addAll, so they are contiguous. Example: purposes at
        // positions 5, 6 and 7 give notifyItemRangeChanged(5, 3). With no purpose rows, first()
        // throws NoSuchElementException.
        val firstIndex = items.indexOf(items.filterIsInstance<TVRecyclerItem.PurposeItem>().first())
        notifyItemRangeChanged(firstIndex, purposeListItemsSize)
    }

    fun updatePurposeListItem(purpose: Purpose?) {
        val purposeItems = items.filterIsInstance<TVRecyclerItem.PurposeItem>()
        // The row is matched by id. first throws NoSuchElementException when no purpose row has
        // that id.
        val item = purposeItems.first {
            it.id == purpose?.id
        }

        val indexOfUpdatedItem = items.indexOf(item)
        if (indexOfUpdatedItem >= 0) {
            // The purpose is passed as a payload. Only the two-argument onBindViewHolder is
            // overridden, so the row is still bound in full.
            notifyItemChanged(indexOfUpdatedItem, purpose)
        }
    }

    fun updatePurposes() {
        val preparedPurposes = viewModel.preparePurposesForPresentation()
        // The view model prepares the purposes again, so the number of rows and their positions
        // can change. For that reason the whole list is rebuilt and notified rather than single
        // rows.
        buildItems(preparedPurposes)

        notifyDataSetChanged()
    }

    // endregion public methods

    // region listeners
    private val focusListener = object : OnFocusRecyclerViewListener {
        // Does nothing while the adapter is not attached to a RecyclerView.
        private fun scrollToPosition(
            adapter: TVPurposesAdapter,
            position: Int
        ) {
            adapter.recyclerView?.run {
                smoothScrollToPosition(position)
            }
        }

        override fun onFocus(view: View, position: Int) {
            // A new main-thread Handler is made for each focus event. The scroll runs 100 ms
            // later, while focusedPosition below is updated at once.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    scrollToPosition(
                        this@TVPurposesAdapter,
                        position
                    )
                },
                100
            )

            // Remember the focused position in the view model
            viewModel.focusedPosition = position
        }
    }
    // endregion listeners
}
