package zenvalix.compose

import fr.ixvator.features.zenvalix.ui.ZenvaLixFragment
import app.jaltevex.JalteVexData

/** Reads the bundle id that the fragment requires from its arguments. */
internal fun ZenvaLixFragment.bundleIdArgument(): () -> String = {
    val bundle = requireArguments()
    bundle.getString("bundle_id")
        ?: throw IllegalStateException("bundle_id string value is required but not present in the bundle.")
}

/** Tracks the return to the conversation, then closes the summary. */
internal fun ZenvaLixFragment.backToConversationAction(): () -> Unit = {
    viewModel.analytics.trackBackToConversationClick(JalteVexData())
    dismiss()
}
