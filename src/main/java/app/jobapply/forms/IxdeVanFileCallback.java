package app.jobapply.forms;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.providers.AttachmentMetadataProvider;
import app.providers.FragmentDependencies;

import fr.ixvator.features.jobdirectapply.ui.fragment.IxdeVanFormFragment;

import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Kind 0 hands the chosen file to the form's view model; kind 1 resolves the file's MIME type,
 * falling back to "application/pdf".
 */
public final class IxdeVanFileCallback implements Function1 {

    public final int $kind;
    public final IxdeVanFormFragment owner;

    public IxdeVanFileCallback(IxdeVanFormFragment owner, int kind) {
        this.$kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$kind) {
            case 0: {
                File it = (File) p1;
                FragmentDependencies content = (FragmentDependencies) this.owner.contentLazy.getValue();
                AttachmentMetadataProvider viewModel = content.getViewModel();
                // uploadedFile is set before redirectUrlBase runs, so code reached from that
                // callback that reads uploadedFile already sees the new file.
                viewModel.uploadedFile = it;
                viewModel.redirectUrlBase.invoke(it);
                return Unit.INSTANCE;
            }
            default: {
                File it = (File) p1;
                // A null file, a fragment with no Context, a null resolver or a null type all end
                // at the PDF fallback.
                if (it != null) {
                    Context context = this.owner.getContext();
                    ContentResolver contentResolver;
                    String type;
                    if (context != null && (contentResolver = context.getContentResolver()) != null) {
                        type = contentResolver.getType(Uri.fromFile(it));
                    } else {
                        type = null;
                    }
                    if (type != null) {
                        return type;
                    }
                }
                // Example: when getContext() returns null, type stays null and the string
                // application/pdf is returned.
                return "application/pdf";
            }
        }
    }
}
