/*
 * Renders one form card per tenant in a RecyclerView: a tenant number, a professional status
 * picker, an income field and a nested list of additional incomes. Every user action is forwarded,
 * with the tenant's adapter position, to the optional OnTenantViewsInteraction listener. The
 * adapter never edits Tenant items itself, so the caller must update its data and submit a new
 * list. The diff callback redraws a card only when its status or additional income types change.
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
import fr.ixvator.features.dralatra.databinding.DralaTraTenantFormItemBinding
import fr.ixvator.features.dralatra.ui.utils.canAddAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.setUpBottomSheet
import fr.ixvator.features.dralatra.ui.utils.enableAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.disableAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.TextWatcherBuilder
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.displayStatus
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces

class DralaTraTenantFormAdapter(
    val onTenantViewsInteraction: OnTenantViewsInteraction?
) :
    ListAdapter<Tenant, DralaTraTenantFormAdapter.TenantFormViewHolder>(TenantDiffItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantFormViewHolder {
        val binding = DralaTraTenantFormItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TenantFormViewHolder(binding, onTenantViewsInteraction)
    }

    override fun onBindViewHolder(holder: TenantFormViewHolder, position: Int) {
        // The position passed here is captured by every callback set up in bind, so each event
        // reports the position the card had when it was last bound.
        holder.bind(getItem(position), position)
    }

    interface OnTenantViewsInteraction {
        fun onTenantProfessionalStatusClicked(position: Int)
        fun onTenantIncomeUpdated(position: Int, newIncome: String)
        fun onTenantAddAdditionalIncome(position: Int)
        fun onTenantAdditionalIncomeTypeUpdated(tenantPosition: Int, position: Int)
        fun onTenantAdditionalIncomeUpdated(
            tenantPosition: Int,
            position: Int,
            newIncome: String
        )
    }

    class TenantFormViewHolder(
        val binding: DralaTraTenantFormItemBinding,
        val onTenantViewsInteraction: OnTenantViewsInteraction?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept between binds so a recycled holder can detach its previous watcher; otherwise edits
         * would also be reported for the tenant it showed before.
         */
        var incomeTextWatcher: TextWatcher? = null

        fun bind(tenant: Tenant, tenantPosition: Int) {
            // The shown number is offset by two, so the card at position 0 is labelled 2.
            binding.tenantNumber.text = itemView.context.getString(
                R.string.real_estate_tenant_profile_creation_situation_other_tenant_number,
                tenantPosition + 2
            )

            // A tenant with no status set is shown as NO_PROFESSIONAL_STATUS.
            setUpProfessionalStatus(tenant.professionalStatus ?: ProfessionalStatus.NO_PROFESSIONAL_STATUS, tenantPosition)
            setUpIncome(tenant.income, tenantPosition)
            setUpAdditionalIncomes(tenant.additionalIncomes, tenantPosition)
        }

        fun setUpProfessionalStatus(
            selectedProfessionalStatus: ProfessionalStatus,
            tenantPosition: Int
        ) {
            binding.tenantProfessionalStatus.apply {
                text = selectedProfessionalStatus.displayStatus(context)
                // The click only reports the position; the chosen status reaches this card when
                // the caller submits an updated list.
                setUpBottomSheet {
                    onTenantViewsInteraction?.onTenantProfessionalStatusClicked(tenantPosition)
                }
            }
        }

        fun setUpIncome(income: Price?, tenantPosition: Int) {
            binding.tenantIncome.apply {
                // The old watcher is removed before the text is set and the new one is added last,
                // so filling in the bound value is not reported as a user edit.
                incomeTextWatcher?.let { removeTextChangedListener(it) }
                incomeTextWatcher = TextWatcherBuilder.initialize {
                    onTenantViewsInteraction?.onTenantIncomeUpdated(
                        tenantPosition,
                        it
                    )
                }
                // A null income leaves the field empty; spaces are dropped from the formatted
                // price so it fits the numeric input type set below.
                setTextSilently(income?.toString(false)?.dropSpaces())
                inputType = InputType.TYPE_CLASS_NUMBER
                // Limits the typed income to 8 characters.
                filters += InputFilter.LengthFilter(8)
                addTextChangedListener(requireNotNull(incomeTextWatcher))
            }
        }

        fun setUpAdditionalIncomes(
            additionalIncomes: List<AdditionalIncome>,
            tenantPosition: Int
        ) {
            // A new nested adapter is built on each bind so that its callbacks capture this card's
            // tenantPosition.
            binding.additionalIncomesRecyclerView.adapter =
                DralaTraAdditionalIncomeFormAdapter(
                    onAdditionalIncomeViewsInteraction = object :
                        DralaTraAdditionalIncomeFormAdapter.OnAdditionalIncomeViewsInteraction {
                        override fun onAdditionalIncomeTypeUpdated(additionalIncomePosition: Int) {
                            onTenantViewsInteraction?.onTenantAdditionalIncomeTypeUpdated(
                                tenantPosition,
                                additionalIncomePosition
                            )
                        }

                        override fun onAdditionalIncomeUpdated(
                            additionalIncomePosition: Int,
                            newIncome: String
                        ) {
                            onTenantViewsInteraction?.onTenantAdditionalIncomeUpdated(
                                tenantPosition = tenantPosition,
                                position = additionalIncomePosition,
                                newIncome = newIncome
                            )
                        }
                    }
                ).apply {
                    submitList(additionalIncomes)
                }

            // The add button state follows the current list of additional incomes through
            // canAddAdditionalIncome.
            if (additionalIncomes.canAddAdditionalIncome()) {
                binding.addAdditionalIncome.enableAdditionalIncome()
            } else {
                binding.addAdditionalIncome.disableAdditionalIncome()
            }

            binding.addAdditionalIncome.setOnClickListener {
                onTenantViewsInteraction?.onTenantAddAdditionalIncome(tenantPosition)
            }
        }
    }

    object TenantDiffItemCallback : DiffUtil.ItemCallback<Tenant>() {
        override fun areItemsTheSame(oldItem: Tenant, newItem: Tenant): Boolean {
            // Any old tenant matches any new one, so DiffUtil pairs items rather than reporting
            // moves.
            return true
        }

        /**
         * Income amounts are not compared, so a list that only carries new typed amounts does not
         * rebind the card or reset its fields. Comparing the mapped type lists also catches added
         * or removed incomes: types [A, B] against [A] differ.
         */
        override fun areContentsTheSame(oldItem: Tenant, newItem: Tenant): Boolean {
            return oldItem.professionalStatus == newItem.professionalStatus
                && oldItem.additionalIncomes.map { it.type } == newItem.additionalIncomes.map { it.type }
        }
    }
}
