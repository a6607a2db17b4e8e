package zalvavik.navigation

import android.content.Context
import android.content.Intent
import app.profile.ProfileImageType
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity

public class ZalvaVikNavigator(public val context: Context) {
    /**
     * The "target_key" extra name must match the key ZalvaVikActivity reads the target back
     * from.
     */
    public fun createIntent(target: ProfileImageType): Intent {
        return Intent(context, ZalvaVikActivity::class.java)
            .putExtra(
                "target_key",
                target,
            )
    }
}
