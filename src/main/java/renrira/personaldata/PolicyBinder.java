/*
 * Implements MeltaRexContent with a restartable composable. It picks the checkbox policies out of
 * a list of DallaTraOptIn entries and hands them, along with a callback, to the factory's
 * createCheckboxPolicies. The filtered list is remembered and rebuilt only when the policies
 * argument changes. A ComposeLambda registered at the end re-invokes bindPolicies with the same
 * arguments.
 */
package renrira.personaldata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;

import androidx.compose.ui.Modifier;

import app.collections.ListRemoval;
import kotlin.collections.EmptyList;
import app.collections.ListUtils2;

import adview.hostcta.ComposeLambda;

import kotlin.jvm.functions.Function1;

import com.fenlelia.libraries.policiesselection.Policy;
import com.fenlelia.libraries.policiesselection.PolicySelectionComposables;
import com.fenlelia.libraries.policiesselection.PolicySelectionFactory;

import fr.ixvator.features.dallatra.policies.DallaTraOptIn;

import kotlinx.collections.immutable.ImmutableList;
import util.checks.Preconditions;

import persistent.PersistentList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PolicyBinder implements MeltaRexContent {
    public final PolicySelectionComposables policies;

    public PolicyBinder(PolicySelectionComposables policies) {
        this.policies = policies;
    }

    public final void bindPolicies(PolicySelectionFactory policySelection, ImmutableList policies, Function1 callback, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-763814234);
        // The slots for policySelection, policies and callback come from instance checks, and the
        // modifier slot gets a fixed value.
        int dirty = (composerImpl.changedInstance(policySelection) ? 4 : 2) | changed | (composerImpl.changedInstance(policies) ? 32 : 16) | (composerImpl.changedInstance(callback) ? 256 : 128) | 0xC00;
        Modifier resolvedModifier;
        // When the three checked slots are unchanged and the force bit is clear, dirty & 0x493
        // equals 1170 and the body is skipped.
        if(composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean policiesChanged = composerImpl.changed(policies);
            Object remembered = composerImpl.rememberedValue();
            // For [Checkbox A, Hyperlink B, Checkbox C] the remembered list becomes [A, C]. A
            // policy of any other kind throws NoWhenBranchMatchedException.
            if(policiesChanged || remembered == Composer.Companion.getEmpty()) {
                ArrayList checkboxes = new ArrayList<>();
                Iterator iterator = policies.iterator();
                while(iterator.hasNext()) {
                    Policy policy = ((DallaTraOptIn)iterator.next()).policy;
                    List entries;
                    if(policy instanceof Policy.Hyperlink) {
                        entries = EmptyList.INSTANCE;
                    }
                    else {
                        if(!(policy instanceof Policy.Checkbox)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        entries = ListUtils2.singletonOf(policy);
                    }
                    ListRemoval.addAllTo(checkboxes, entries);
                }
                remembered = Preconditions.toListOrDefault(checkboxes);
                composerImpl.updateRememberedValue(remembered);
            }
            PersistentList checkboxPolicies = (PersistentList)remembered;
            // The factory must be a PolicySelectionComposables, or this cast throws.
            PolicySelectionComposables selection = (PolicySelectionComposables)policySelection;
            Modifier.Companion companion = Modifier.Companion;
            // createCheckboxPolicies returns a composable function that is invoked right away with
            // this composer and zero change flags. It receives Modifier.Companion, not the
            // modifier argument.
            selection.createCheckboxPolicies(companion, checkboxPolicies, callback).invoke(composerImpl, Integer.valueOf(0));
            resolvedModifier = companion;
        }
        else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if(scopeUpdateRecord != null) {
            // When the body ran, the record gets Modifier.Companion; when it was skipped, the
            // record gets the caller's modifier.
            scopeUpdateRecord.block = new ComposeLambda(this, policySelection, policies, callback, resolvedModifier, changed, 20);
        }
    }
}
