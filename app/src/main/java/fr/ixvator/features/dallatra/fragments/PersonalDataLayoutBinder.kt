/*
 * Turns an inflated View into its DallaTraPersonalDataLayoutBinding as a private object usable
 * wherever a (View) -> binding function is expected.
 */
package fr.ixvator.features.dallatra.fragments

import android.view.View

import fr.ixvator.features.dallatra.databinding.DallaTraPersonalDataLayoutBinding

@Suppress("KotlinRedundantDiagnosticSuppress", "RedundantLambdaOrAnonymousObject")
private object PersonalDataLayoutBinder : (View) -> DallaTraPersonalDataLayoutBinding {
    override fun invoke(view: View): DallaTraPersonalDataLayoutBinding {
        return DallaTraPersonalDataLayoutBinding.bind(view)
    }
}
