package textresources

import androidx.annotation.StringRes
import fr.ixvator.common.android.StringIdTextResource

/**
 * A text given by its string id (and format arguments), kept as a [StringIdTextResource] so that
 * it can be passed where a string id text is required.
 */
fun textResourceOf(@StringRes id: Int, vararg args: Any): StringIdTextResource =
    StringIdTextResource(id, args.toList())
