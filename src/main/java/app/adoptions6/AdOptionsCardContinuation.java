/*
 * Holds the suspended state of AdOptionsSectionsBuilder.buildSections, so that call can stop and
 * later go on. The public fields are there for buildSections; this class itself sets only result
 * and state. Resuming stores the incoming value, flags state and re-enters buildSections with a
 * null first argument and this object.
 */
package app.adoptions6;

import fr.ixvator.features.adoptions.view.mapper.NoAwarenessForClassicAdOptionPriceFormat;
import fr.ixvator.features.adoptions.view.usecase.description.UnsupportedListingTypeComputation;
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdOptionsCardContinuation extends ContinuationImpl {
    public List resultList;
    public ArrayList cards;
    public Object result;
    public final AdOptionsSectionsBuilder owner;

    public int cardIndex;

    public Iterator cardIterator;
    public Collection cardCollection;
    public List cardList;
    public String cardTitle;
    public List optionList;
    public int sectionIndex;

    public int optionIndex;

    public AdOptionsCardId cardId;
    public int state;

    public AdOptionsCardContinuation(AdOptionsSectionsBuilder adOptionsSectionsBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adOptionsSectionsBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoAwarenessForClassicAdOptionPriceFormat, UnsupportedListingTypeComputation {
        this.result = obj;
        // Only the sign bit is added, so the label survives; for example, 3 becomes
        // Integer.MIN_VALUE + 3.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildSections(null, this);
    }
}
