/*
 * Handles the continue button by clearing the email, password and username field states, then
 * asking the view model to continue with the good deals choice.
 */
package fr.ixvator.features.dallatra.fragments

import android.view.View

import fr.ixvator.features.dallatra.databinding.DallaTraPersonalDataLayoutBinding

internal class ContinueButtonClickListener(
    private val layout: DallaTraPersonalDataLayoutBinding,
    private val fragment: DallaTraPersonalDataFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Reset each field's state before submitting
        with(fragment) {
            with(binding) {
                emailTextField.setState(false)
                passwordTextField.setState(false)
                usernameTextField.setState(false)
            }
        }
        // The checkbox is read from the layout given at construction, while the fields above come
        // from fragment.binding.
        fragment.viewModel.onContinueClicked(
            getGoodDealsCheckBoxChecked = layout.getGoodDealsCheckBox.isChecked,
        )
    }
}
