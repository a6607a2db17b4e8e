/*
 * Routes one callback of the promoter CTA fragment to a branch chosen by the integer given at
 * construction, casting the argument to the type that branch expects. Branch 0 builds the view
 * model from the fragment's dynamic store and a language value. Branch 1 creates a real estate
 * program from the same store, and branch 2 shows a snackbar. Any other value turns a program
 * state into the CTA state saved under "saved_state_cta".
 */
package adview.promotercta

import di.LanguageValue
import app.di2.LocaleProvider2
import app.di2.RealEstateProgramFactory
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.PromoterCtaAction
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState

/** Callbacks of the promoter CTA fragment; [kind] selects which one runs. */
class PromoterCtaDispatcher(
  private val fragment: AdViewPromoterCtaFragment,
  private val kind: Int,
) : Function1<Any, Any?> {

  override fun invoke(p1: Any): Any? {
    // A kind other than 0, 1 or 2 falls to the else branch, so negative values also handle a
    // program state; an argument of the wrong type for its branch throws at the cast.
    when (kind) {
      0 -> {
        val param = p1 as LocaleProvider2
        return AdViewPromoterCtaViewModel(
          ad = fragment.adViewDynamicStore,
          language = (param.component.language as LanguageValue).value
        )
      }
      1 -> {
        val p1 = p1 as RealEstateProgramFactory
        return p1.createRealEstateProgram(fragment.adViewDynamicStore)
      }
      2 -> {
        fragment.showSnackbar()
        return kotlin.Unit
      }
      else -> {
        val realEstateProgramState = p1 as RealEstateProgramState
        val viewModel = fragment.getViewModel()
        val savedStateHandle = viewModel.savedStateHandle
        val program = (realEstateProgramState as? RealEstateProgramState.Success)?.program
        if (program != null) {
          val currentState = viewModel.stateFlow.value as? AdViewPromoterCtaViewModel.State.BrochureCta
          // The submitted-lead-form flag carries over only when the current state is already
          // BrochureCta; coming from NoCta or any other state it starts as false.
          val isLeadFormSubmitted = currentState?.isLeadFormSubmitted ?: false
          // A null brochure URL selects ASK_BROCHURE and any non-null URL selects
          // DOWNLOAD_BROCHURE.
          val brochure = program.brochureUrl
          savedStateHandle.set(
            key = "saved_state_cta",
            value = AdViewPromoterCtaViewModel.State.BrochureCta(
              program = program,
              isLeadFormSubmitted = isLeadFormSubmitted,
              cta = if (brochure == null) PromoterCtaAction.ASK_BROCHURE else PromoterCtaAction.DOWNLOAD_BROCHURE,
            )
          )
        } else {
          // Every state that is not a Success with a program, including a Success whose program is
          // null, resets the saved CTA to NoCta.
          savedStateHandle.set("saved_state_cta", AdViewPromoterCtaViewModel.State.NoCta)
        }
        return kotlin.Unit
      }
    }
  }
}
