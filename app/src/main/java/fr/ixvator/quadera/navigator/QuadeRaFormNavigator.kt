/*
 * Contract for building the job form Intent from an entry point and form action, with optional
 * title, location, company and banner flag.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.quadera.form.JobFormAction

interface QuadeRaFormNavigator {

    fun newIntent(
        context: Context,
        entryPoint: EntryPoint,
        title: String?,
        location: String?,
        companyName: String?,
        showMessageSentBanner: Boolean?,
        formAction: JobFormAction,
    ): Intent
}
