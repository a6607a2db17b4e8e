package app.obrarex.variants2

import androidx.compose.runtime.State
import b0.v0_2

class WelnoZaLayout(
    colorWidth: v0_2<*, *>,
    separatorWidth: v0_2<*, *>,
    borderColor: v0_2<*, *>,
    padding: v0_2<*, *>
) {
    /**
     * Each constructor argument is stored as its State supertype.
     */
    val colorWidth: State<*> = colorWidth
    val separatorWidth: State<*> = separatorWidth
    val borderColor: State<*> = borderColor
    val padding: State<*> = padding
}
