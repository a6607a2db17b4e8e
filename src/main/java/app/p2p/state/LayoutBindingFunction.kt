package app.p2p.state

import android.view.View
import fr.ixvator.features.beltanex.impl.databinding.BeltanexLayoutBinding

/**
 * Binds an already inflated root view to BeltanexLayoutBinding, usable wherever a (View) ->
 * binding function is expected.
 */
object LayoutBindingFunction : (View) -> BeltanexLayoutBinding {
    override fun invoke(rootView: View): BeltanexLayoutBinding {
        return BeltanexLayoutBinding.bind(rootView)
    }
}
