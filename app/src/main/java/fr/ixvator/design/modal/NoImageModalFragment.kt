/*
 * A modal fragment variant that hides the inherited image view once the base view setup has run.
 */
package fr.ixvator.design.modal

import android.os.Bundle
import android.view.View

open class NoImageModalFragment : ModalFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView.visibility = View.GONE
    }
}
