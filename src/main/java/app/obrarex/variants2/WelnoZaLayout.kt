package app.obrarex.variants2

import L0.Q0_2
import b0.v0_2

class WelnoZaLayout(
    colorWidth: v0_2<*, *>,
    separatorWidth: v0_2<*, *>,
    borderColor: v0_2<*, *>,
    padding: v0_2<*, *>
) {
    /**
     * Each constructor argument is stored as its Q0_2 supertype.
     */
    val colorWidth: Q0_2<*> = colorWidth
    val separatorWidth: Q0_2<*> = separatorWidth
    val borderColor: Q0_2<*> = borderColor
    val padding: Q0_2<*> = padding
}
