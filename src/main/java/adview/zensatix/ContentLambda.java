/*
 * Captures the arguments of one zensaTixContent call so that Compose can run it again later.
 * invoke casts the composer, derives change flags from the stored value and passes the saved
 * arguments to ZensaTixKt2.zensaTixContent, then returns Unit.
 */
package adview.zensatix;

import androidx.compose.ui.Modifier;
import app.listing.content.ListingComposables;

public final class ContentLambda implements kotlin.jvm.functions.Function2
{
    /**
     * Set by the constructor but not read by invoke.
     */
    public final int mode;
    
    public final kotlinx.collections.immutable.ImmutableList scope;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function2 footer;
    public final ListingComposables theme;
    public final Modifier colors;
    public final int flags;
    
    public ContentLambda(final kotlinx.collections.immutable.ImmutableList scope, final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function2 content,
            final kotlin.jvm.functions.Function2 footer, final ListingComposables theme, final Modifier colors,
            final int flags, final int mode)
    {
        this.mode = mode;
        
        this.scope = scope;
        this.onClick = onClick;
        this.content = content;
        this.footer = footer;
        this.theme = theme;
        this.colors = colors;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object changed)
    {
        final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        
        // The flags come only from the stored value, not from the changed argument; OR-ing in 1
        // marks the call as forced, so the restarted composable runs instead of being skipped.
        final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        
        ZensaTixKt2.zensaTixContent(scope, onClick, content, footer,
                theme, colors, composer2, flags);
        
        return kotlin.Unit.INSTANCE;
    }
}
