package app.accountcreation

import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel

/**
 * Function reference that toggles the opt-in whose checkbox has the given text id.
 */
class PolicyCheckboxToggleReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function1<Policy.Checkbox, Unit> {
  override fun invoke(p1: Policy.Checkbox) {
    val receiver = this.receiver as UsernameSelectionViewModel
    val textId = p1.textId
    val stateFlow = receiver.state
    val oldState = stateFlow.value
    // Opt-ins are matched by textId. Every match is flipped, whether it is a plain checkbox or the
    // checkbox inside a hyperlink. Non-matching opt-ins are kept as they are.
    val updatedOptIns = stateFlow.value.optIns.map { optIn ->
      var newOptIn = optIn
      val policy = optIn.policy
      if (policy is Policy.Checkbox && policy.textId == textId) {
        // The new value comes from the stored policy: the result is !policy.isChecked,
        // and it replaces the stored checkbox.
        val newCheckbox = policy.withChecked(!policy.isChecked)
        newOptIn = optIn.withPolicy(policy = newCheckbox)
      } else if (policy is Policy.Hyperlink) {
        val checkboxPolicy = policy.checkboxPolicy
        if (checkboxPolicy.textId == textId) {
          val newCheckboxPolicy = checkboxPolicy.withChecked(!checkboxPolicy.isChecked)
          val updatedPolicy = policy.withCheckboxPolicy(policy = newCheckboxPolicy)
          newOptIn = optIn.withPolicy(policy = updatedPolicy)
        }
      }
      newOptIn
    }
    val newState = oldState.copy(optIns = Hf0.a_2.v(updatedOptIns))
    receiver.onSavedStateNotified(newState)
  }
}
