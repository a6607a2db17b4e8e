/*
 * Renders guarantors as editable form rows and hands every user edit to one
 * OnGuarantorViewsInteraction listener; the adapter never changes the Guarantor items itself. Each
 * bind fills a row's number label, professional status field, income field and a nested list of
 * additional incomes. Each bind also captures the row position, so every callback says which
 * guarantor it came from. The nested DralaTraAdditionalIncomeFormAdapter gets its own listener,
 * which adds this guarantor position before passing events up. The form changes only when the
 * listener's owner sends an updated list back through submitList.
 */
package fr.ixvator.features.dralatra.ui.create.situation.adapter

import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.Price
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraGuarantorFormItemBinding
import fr.ixvator.features.dralatra.ui.utils.TextWatcherBuilder
import fr.ixvator.features.dralatra.ui.utils.canAddAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.disableAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.enableAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.setUpBottomSheet
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.displayStatus
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces

/**
 * The listener may be null; then taps and edits are dropped, because every call on it is made with
 * ?.
 */
class DralaTraGuarantorFormAdapter(
    private val onGuarantorViewsInteraction: OnGuarantorViewsInteraction?,
) : ListAdapter<Guarantor, DralaTraGuarantorFormAdapter.GuarantorFormViewHolder>(
    DralaTraGuarantorFormAdapter.GuarantorDiffItemCallback,
) {

    object GuarantorDiffItemCallback : DiffUtil.ItemCallback<Guarantor>() {
        /**
         * Any pair counts as the same item, so rows are matched by index. With areContentsTheSame,
         * an edit that changes only the income or an additional income amount does not rebind the
         * row, so the field being typed in is not rewritten.
         */
        override fun areItemsTheSame(oldItem: Guarantor, newItem: Guarantor): Boolean = true

        // Only the professional status and the additional income types are compared.
        override fun areContentsTheSame(oldItem: Guarantor, newItem: Guarantor): Boolean =
            oldItem.professionalStatus == newItem.professionalStatus &&
                oldItem.additionalIncomes.map { it.type } ==
                newItem.additionalIncomes.map { it.type }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuarantorFormViewHolder {
        return GuarantorFormViewHolder(
            binding = DralaTraGuarantorFormItemBinding.inflate(
                /* inflater = */
                LayoutInflater.from(parent.context),
                /* parent = */
                parent,
                /* attachToParent = */
                false,
            ),
            onGuarantorViewsInteraction = onGuarantorViewsInteraction,
        )
    }

    override fun onBindViewHolder(holder: GuarantorFormViewHolder, position: Int) {
        // The adapter position is used both for the shown number and as the index reported in
        // every callback from this row.
        holder.bind(guarantor = getItem(position), guarantorPosition = position)
    }

    class GuarantorFormViewHolder(
        private val binding: DralaTraGuarantorFormItemBinding,
        private val onGuarantorViewsInteraction: OnGuarantorViewsInteraction?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Held so the next bind can detach it; without that, a recycled holder would keep
         * reporting typed income for the guarantor it showed before.
         */
        private var incomeTextWatcher: TextWatcher? = null

        fun bind(guarantor: Guarantor, guarantorPosition: Int) {
            with(binding) {
                // The label is one-based: position 0 shows 1, position 2 shows 3.
                guarantorNumber.text = itemView.context.getString(
                    /* resId = */ R.string
                        .real_estate_tenant_profile_creation_situation_other_guarantor_number,
                    /* ...formatArgs = */ guarantorPosition.plus(1),
                )
                // A guarantor with no status yet is shown as NO_PROFESSIONAL_STATUS.
                setUpProfessionalStatus(
                    selectedProfessionalStatus = guarantor.professionalStatus
                        ?: ProfessionalStatus.NO_PROFESSIONAL_STATUS,
                    guarantorPosition = guarantorPosition,
                )
                setUpIncome(
                    income = guarantor.income,
                    guarantorPosition = guarantorPosition,
                )
                setUpAdditionalIncomes(
                    additionalIncomes = guarantor.additionalIncomes,
                    guarantorPosition = guarantorPosition,
                )
            }
        }

        private fun setUpProfessionalStatus(
            selectedProfessionalStatus: ProfessionalStatus,
            guarantorPosition: Int,
        ) {
            with(binding.guarantorProfessionalStatus) {
                text = selectedProfessionalStatus.displayStatus(context)
                // A tap only reports the position; the chosen status appears after a new list with
                // the changed guarantor is submitted.
                setUpBottomSheet {
                    onGuarantorViewsInteraction
                        ?.onGuarantorProfessionalStatusClicked(
                            position = guarantorPosition,
                        )
                }
            }
        }

        private fun setUpIncome(
            income: Price?,
            guarantorPosition: Int,
        ) {
            with(binding) {
                // The old watcher is removed before a new one bound to the current position is
                // made, so only one watcher is attached at a time.
                incomeTextWatcher?.let { guarantorIncome.removeTextChangedListener(it) }
                incomeTextWatcher = TextWatcherBuilder.initialize { newIncome ->
                    onGuarantorViewsInteraction?.onGuarantorIncomeUpdated(
                        position = guarantorPosition,
                        newIncome = newIncome,
                    )
                }
                with(guarantorIncome) {
                    // A null income clears the field; otherwise the price is formatted and its
                    // spaces are removed so the number-only input can hold it.
                    setTextSilently(income?.toString(false)?.dropSpaces())
                    inputType = InputType.TYPE_CLASS_NUMBER
                    filters += InputFilter.LengthFilter(8)
                    // This never throws, since the watcher was assigned a few lines above.
                    addTextChangedListener(requireNotNull(incomeTextWatcher))
                }
            }
        }

        private fun setUpAdditionalIncomes(
            additionalIncomes: List<AdditionalIncome>,
            guarantorPosition: Int,
        ) {
            with(binding) {
                // A new nested adapter is created on every bind, so its callbacks always carry the
                // guarantor position from this bind.
                additionalIncomesRecyclerView.adapter =
                    DralaTraAdditionalIncomeFormAdapter(
                        onAdditionalIncomeViewsInteraction = object :
                            DralaTraAdditionalIncomeFormAdapter
                            .OnAdditionalIncomeViewsInteraction {

                                // Forwards a type change in the nested list, adding which
                                // guarantor it belongs to.
                                override fun onAdditionalIncomeTypeUpdated(position: Int) {
                                    onGuarantorViewsInteraction
                                        ?.onGuarantorAdditionalIncomeTypeUpdated(
                                            guarantorPosition = guarantorPosition,
                                            position = position,
                                        )
                                }

                                // Forwards the typed amount of the additional income at position,
                                // tagged with the guarantor position.
                                override fun onAdditionalIncomeUpdated(position: Int, newIncome: String) {
                                    onGuarantorViewsInteraction
                                        ?.onGuarantorAdditionalIncomeUpdated(
                                            guarantorPosition = guarantorPosition,
                                            position = position,
                                            newIncome = newIncome,
                                        )
                                }
                            },
                    )
                (additionalIncomesRecyclerView.adapter as?
                    DralaTraAdditionalIncomeFormAdapter)?.let {
                        // The cast always succeeds because the adapter was assigned just above.
                        it.submitList(additionalIncomes)

                        // The add button's state is worked out again from the current list on each
                        // bind.
                        if (additionalIncomes.canAddAdditionalIncome()) {
                            addAdditionalIncome.enableAdditionalIncome()
                        } else {
                            addAdditionalIncome.disableAdditionalIncome()
                        }
                    }
                // A click only reports the guarantor; the new entry shows once the owner submits
                // an updated list.
                addAdditionalIncome.setOnClickListener {
                    onGuarantorViewsInteraction
                        ?.onGuarantorAddAdditionalIncome(position = guarantorPosition)
                }
            }
        }
    }

    /**
     * position and guarantorPosition are this adapter's row indexes; the other position is an
     * index in that guarantor's additional incomes list.
     */
    interface OnGuarantorViewsInteraction {
        fun onGuarantorProfessionalStatusClicked(position: Int)
        fun onGuarantorIncomeUpdated(position: Int, newIncome: String)
        fun onGuarantorAddAdditionalIncome(position: Int)
        fun onGuarantorAdditionalIncomeUpdated(
            guarantorPosition: Int,
            position: Int,
            newIncome: String,
        )
        /**
         * Reported when an additional income's type changes, which areContentsTheSame compares, so
         * a list with the new type causes a rebind.
         */
        fun onGuarantorAdditionalIncomeTypeUpdated(guarantorPosition: Int, position: Int)
    }
}
