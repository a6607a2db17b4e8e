/*
 * Gives the Relais Colis XL warning activity a no-argument callback whose kind picks the action.
 * Kind 0 reads the shipping id string extra from the launching intent. Any other value finishes
 * the activity and returns Unit.
 */
package app.shipping.relaisxl;

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity;

public final class RelaisXlActivityAction implements kotlin.jvm.functions.Function0
{
    public final int kind;
    
    public final RelaisColisXLSelectionWarningActivity activity;
    
    public RelaisXlActivityAction(final RelaisColisXLSelectionWarningActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke()
    {
        final RelaisColisXLSelectionWarningActivity activity = this.activity;
        
        switch (kind)
        {
            case 0:
                // Returns null when the intent carries no such extra.
                return activity.getIntent().getStringExtra("saved_state:shipping_id");
            case 1:
            default:
                activity.finish();
                
                return kotlin.Unit.INSTANCE;
        }
    }
}
