package app.jobapply.forms;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.providers.AttachmentMetadataProvider;
import app.providers.FragmentDependencies;

import fr.ixvator.features.jobdirectapply.ui.fragment.ApplicationFormFragment;

import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Kind 0 hands the chosen file to the form's view model; kind 1 resolves the file's MIME type,
 * falling back to "application/pdf".
 */
public final class ApplicationFormFileCallback implements Function1 {

    public final int $kind;
    public final ApplicationFormFragment owner;

    public ApplicationFormFileCallback(ApplicationFormFragment owner, int kind) {
        this.$kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$kind) {
            case 0: {
                File it = (File) p1;
                // Forcing the lazy here means the dependencies are created on first file pick if
                // not already.
                FragmentDependencies content = (FragmentDependencies) this.owner.contentLazy.getValue();
                AttachmentMetadataProvider viewModel = content.getViewModel();
                // The file is stored before the callback runs so the callback can read it back
                // from the view model.
                viewModel.uploadedFile = it;
                viewModel.redirectUrlBase.invoke(it);
                return Unit.INSTANCE;
            }
            default: {
                File it = (File) p1;
                // A null file, missing context or unknown type all fall through to the PDF
                // default.
                if (it != null) {
                    Context context = this.owner.getContext();
                    ContentResolver contentResolver;
                    String type;
                    if (context != null && (contentResolver = context.getContentResolver()) != null) {
                        // Type is looked up from a file URI, so the result depends on the resolver
                        // recognising the extension.
                        type = contentResolver.getType(Uri.fromFile(it));
                    } else {
                        type = null;
                    }
                    if (type != null) {
                        return type;
                    }
                }
                return "application/pdf";
            }
        }
    }
}
