package adview.zensatix;

import app.compose.ui.Modifier2;
import app.listing.content.ListingComposables;

/**
 * Composable callback that forwards its captured arguments to the similar-ads content function.
 */
public final class ContentLambda implements he0.n_2
{
    /**
     * Stored, but invoke never reads it.
     */
    public final int mode;
    
    public final Hf0.d_2 scope;
    public final he0.a_2 onClick;
    public final he0.n_2 content;
    public final he0.n_2 footer;
    public final ListingComposables theme;
    public final Modifier2 colors;
    public final int flags;
    
    public ContentLambda(final Hf0.d_2 scope, final he0.a_2 onClick, final he0.n_2 content,
            final he0.n_2 footer, final ListingComposables theme, final Modifier2 colors,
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
        final L0.l composer2 = (L0.l) composer;
        
        // Sets bit 0 of the captured flags before forwarding, so the callee always sees that bit
        // set, whatever the caller passed.
        final int flags = L0.w_2.z(this.flags | 1);
        
        ZensaTixKt2.zensaTixContent(scope, onClick, content, footer,
                theme, colors, composer2, flags);
        
        return Qd0.A_2.a;
    }
}
