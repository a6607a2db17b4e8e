/*
 * Renders the hyperlink policies for a set of opt-ins as a two-stage Function2 of composer and
 * change flags. Kind 0 reads the current text style from AppTypography.fontFamilies and wraps a
 * kind 1 copy of itself in ThemedSurface.render. Kind 1 keeps only the Gdpr and Trigger opt-ins,
 * extracts their Hyperlink policies, and passes them with modifier and callback to the holder's
 * createHyperlinkPolicies. It mirrors PolicyBinder, which keeps the checkbox policies instead.
 */
package renrira.personaldata;

import app.chat.ThemedSurface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import ui.theme.ThemeColors3;
import ui.theme.AppTypography;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fenlelia.libraries.policiesselection.Policy;
import com.fenlelia.libraries.policiesselection.PolicySelectionComposables;

import fr.ixvator.features.dallatra.policies.DallaTraOptIn;

import kotlinx.collections.immutable.ImmutableList;
import util.checks.Preconditions;

import persistent.EmptyImmutableList;
import persistent.PersistentList;

import app.collections.ListRemoval;
import collections.ListFactory;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class PolicyListContent implements Function2 {
    public final int kind;
    public final PolicyHolder holder;
    public final Modifier modifier;
    public final ImmutableList options;
    public final Function1 callback;

    public PolicyListContent(PolicyHolder holder, Modifier modifier, ImmutableList options, Function1 callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.modifier = modifier;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer)first;
        int changed = (Integer)second;
        switch(kind) {
            case 0: {
                // Unless the low two bits of changed equal 2, the body runs. When they do equal 2,
                // the composer decides through shouldExecute using the force bit.
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(shouldRender, skipBit)) {
                    // The nested lambda is a kind 1 copy that carries the same holder, modifier,
                    // options and callback. It is remembered under a fixed key, so recomposition
                    // reuses it.
                    ThemedSurface.render(((ThemeColors3)composerImpl.consume(AppTypography.fontFamilies)).textStyle, ComposableLambdaKt.rememberComposableLambda(-1030760462, true, new PolicyListContent(this.holder, this.modifier, this.options, this.callback, 1), composerImpl, 54), composerImpl, 48);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(shouldRender, skipBit)) {
                    PolicySelectionComposables policies = this.holder.policies;
                    ImmutableList options = this.options;
                    // Both lists are presized from the sizes of their sources, so neither grows
                    // during the loops.
                    ArrayList filtered = new ArrayList<>(options.size());
                    int size = options.size();
                    for(int index = 0; index < size; ++index) {
                        Object item = options.get(index);
                        DallaTraOptIn.Type type = ((DallaTraOptIn)item).type;
                        // Opt-ins of any other type are dropped before their policies are
                        // examined.
                        if(type == DallaTraOptIn.Type.Gdpr || type == DallaTraOptIn.Type.Trigger) {
                            filtered.add(item);
                        }
                    }
                    ArrayList hyperlinks = new ArrayList<>(filtered.size());
                    int filteredSize = filtered.size();
                    for(int index = 0; index < filteredSize; ++index) {
                        Policy policy = ((DallaTraOptIn)filtered.get(index)).policy;
                        boolean isCheckbox = policy instanceof Policy.Checkbox;
                        EmptyImmutableList empty = EmptyImmutableList.INSTANCE;
                        PersistentList entries = empty;
                        // Checkbox policies add nothing and a Hyperlink adds itself; anything else
                        // throws NoWhenBranchMatchedException.
                        if(!isCheckbox) {
                            if(!(policy instanceof Policy.Hyperlink)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            entries = empty.withItems(ListFactory.listOf(new Policy.Hyperlink[]{((Policy.Hyperlink)policy)}));
                        }
                        ListRemoval.addAllTo(hyperlinks, entries);
                    }
                    // Example: [Gdpr with Hyperlink X, Trigger with Checkbox Y, another type with
                    // Hyperlink Z] yields [X].
                    PersistentList hyperlinkPolicies = Preconditions.toListOrDefault(hyperlinks);
                    // The returned composable is invoked at once with this composer and zero
                    // change flags.
                    policies.createHyperlinkPolicies(this.modifier, hyperlinkPolicies, this.callback).invoke(composerImpl, Integer.valueOf(0));
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
