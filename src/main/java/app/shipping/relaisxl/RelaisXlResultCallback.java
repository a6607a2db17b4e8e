/*
 * Turns a Boolean drop-off flag into the warning screen's outcome: kind 0 records
 * CARRIER_VALIDATED and any other kind records CARRIER_DENIED. In both cases the result object
 * goes into a new Intent under "RELAIS_COLIS_XL_SELECTION_WARNING", becomes the activity result,
 * and the activity finishes.
 */
package app.shipping.relaisxl;

import android.content.Intent;

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity;
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningChoices;
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningResult;

public final class RelaisXlResultCallback implements kotlin.jvm.functions.Function1
{
    public final int kind;
    
    public final RelaisColisXLSelectionWarningActivity activity;
    
    public RelaisXlResultCallback(final RelaisColisXLSelectionWarningActivity page, final int index)
    {
        kind = index;
        this.activity = page;
    }
    
    @Override
    public final Object invoke(final Object hasDropOffPoint)
    {
        final RelaisColisXLSelectionWarningActivity activity = this.activity;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
        // argument.
        final boolean hasDropOff = (Boolean) hasDropOffPoint;
        
        RelaisColisXLSelectionWarningResult response;
        
        switch (kind)
        {
            case 0:
                response = new RelaisColisXLSelectionWarningResult
                        (RelaisColisXLSelectionWarningChoices.CARRIER_VALIDATED, hasDropOff);
                
                final Intent result = new Intent();
                
                result.putExtra("RELAIS_COLIS_XL_SELECTION_WARNING", response);
                
                // -1 is Activity.RESULT_OK, so both outcomes are reported as success and the
                // caller must read the choice from the extra; the result is set before finish so
                // that it is delivered.
                activity.setResult(-1, result);
                activity.finish();
                
                return kotlin.Unit.INSTANCE;
            case 1:
            default:
                response = new RelaisColisXLSelectionWarningResult
                        (RelaisColisXLSelectionWarningChoices.CARRIER_DENIED, hasDropOff);
                
                final Intent intent = new Intent();
                
                intent.putExtra("RELAIS_COLIS_XL_SELECTION_WARNING", response);
                
                // Same result code as the validated branch; only the choice inside the extra
                // differs.
                activity.setResult(-1, intent);
                activity.finish();
                
                return kotlin.Unit.INSTANCE;
        }
    }
}
