package fr.ixvator.features.dralatra.ui.create.situation.adapter

import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.Price
import fr.ixvator.features.dralatra.databinding.DralaTraAdditionalIncomeFormItemBinding
import fr.ixvator.features.dralatra.ui.utils.TextWatcherBuilder
import fr.ixvator.features.dralatra.ui.utils.setUpBottomSheet
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.displayType
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces

/**
 * Adapter for displaying the real estate additional income selection, using view binding.
 *
 * @property onAdditionalIncomeViewsInteraction Listener notified when an additional income type or amount changes.
 */
internal class DralaTraAdditionalIncomeFormAdapter(
    private val onAdditionalIncomeViewsInteraction: OnAdditionalIncomeViewsInteraction?
) : ListAdapter<AdditionalIncome, DralaTraAdditionalIncomeFormAdapter.AdditionalIncomeFormViewHolder>(
    AdditionalIncomeDiffItemCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AdditionalIncomeFormViewHolder(
            binding = DralaTraAdditionalIncomeFormItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onAdditionalIncomeViewsInteraction = onAdditionalIncomeViewsInteraction
        )

    override fun onBindViewHolder(holder: AdditionalIncomeFormViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * The ViewHolder class for displaying and interacting with the items in the list.
     *
     * @param binding The view binding object for the item layout.
     * @param onAdditionalIncomeViewsInteraction Listener notified when an additional income type or amount changes.
     */
    class AdditionalIncomeFormViewHolder(
        private val binding: DralaTraAdditionalIncomeFormItemBinding,
        private val onAdditionalIncomeViewsInteraction: OnAdditionalIncomeViewsInteraction?
    ) : RecyclerView.ViewHolder(binding.root) {

        private var incomeTextWatcher: TextWatcher? = null

        /**
         * Binds the data of an additional income to the corresponding views.
         *
         * @param additionalIncome The additional income data to bind.
         * @param position The position of the current additional income.
         */
        fun bind(additionalIncome: AdditionalIncome, position: Int) {
            binding.apply {
                // A null type falls back to ordinal 0, which shows the first entry of
                // AdditionalIncomeType.
                val selectedIncomeType = additionalIncome.type?.ordinal ?: 0

                incomeType.apply {
                    text = AdditionalIncomeType.values()[selectedIncomeType].displayType(context)

                    // The callback reports the position captured at bind time, not the holder's
                    // current adapter position.
                    setUpBottomSheet {
                        onAdditionalIncomeViewsInteraction?.onAdditionalIncomeTypeUpdated(position)
                    }
                }

                setUpIncome(additionalIncome.amount, selectedIncomeType, position)
            }
        }

        /**
         * Sets up the income input field.
         *
         * @param amount The additional income amount.
         * @param selectedIncomeType The selected income type for hiding income input field based on AdditionalIncomeType
         * @param position The position of the current additional income.
         */
        fun setUpIncome(amount: Price?, selectedIncomeType: Int, position: Int) {
            binding.apply {
                // Recycled holders keep their previous watcher; removing it first stops edits from
                // being reported for the row this holder showed before.
                incomeTextWatcher?.let {
                    income.removeTextChangedListener(it)
                }

                incomeTextWatcher = TextWatcherBuilder.initialize {
                    onAdditionalIncomeViewsInteraction?.onAdditionalIncomeUpdated(position, it)
                }

                income.apply {
                    // The amount is written without notifying watchers, and the new watcher is
                    // attached only at the end of this block, so binding never reports an update.
                    setTextSilently(amount?.toString(false)?.dropSpaces())
                    visibility = if (selectedIncomeType != 0 || selectedIncomeType != AdditionalIncomeType.NO_ADDITIONAL_INCOME.ordinal) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // This appends a new length filter on every bind, so the filter list grows
                    // each time the holder is reused; the limit stays 8 digits.
                    filters += InputFilter.LengthFilter(8)
                    // The watcher is attached last so that the earlier setup of text and filters
                    // does not trigger it.
                    addTextChangedListener(requireNotNull(incomeTextWatcher))
                }
            }
        }
    }

    /**
     * Diff callback comparing additional incomes by their type.
     */
    object AdditionalIncomeDiffItemCallback : DiffUtil.ItemCallback<AdditionalIncome>() {

        /**
         * Every pair counts as the same item, so lists are diffed by position and rows are rebound
         * in place rather than moved.
         */
        override fun areItemsTheSame(
            oldItem: AdditionalIncome,
            newItem: AdditionalIncome
        ): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItem: AdditionalIncome,
            newItem: AdditionalIncome
        ): Boolean {
            // Only the type is compared, so a change in amount alone does not rebind the row and
            // the typed text stays as entered.
            return oldItem.type == newItem.type
        }
    }

    /**
     * Callback for additional income view interactions.
     */
    interface OnAdditionalIncomeViewsInteraction {
        /**
         * Callback triggered when an additional income text is changed.
         *
         * @param position The position of the changed additional income.
         * @param newIncome The new additional income text.
         */
        fun onAdditionalIncomeUpdated(position: Int, newIncome: String)

        /**
         * Callback triggered when an additional income type is changed.
         *
         * @param position The position of the changed additional income.
         */
        fun onAdditionalIncomeTypeUpdated(position: Int)
    }
}
