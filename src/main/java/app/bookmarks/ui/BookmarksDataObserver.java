/*
 * Relays DataSetObserver callbacks to one of four targets, chosen by the kind set at construction:
 * 0 a bookmarks fragment, 1 a record adapter, 2 a popup dialog and any other value a ViewPager.
 * The target is cast on every callback, so a target that does not match its kind throws
 * ClassCastException at the first notification.
 */
package app.bookmarks.ui;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import app.login4.PopupDialog;
import app.login4.RecordAdapter;

import fr.ixvator.features.bookmarks.ui.BookmarksFragment;

/**
 * Forwards data set changes to the target selected by {@code kind}.
 */
public final class BookmarksDataObserver extends DataSetObserver
{
    /**
     * Typed as Object because its real type depends on kind.
     */
    public final Object target;
    
    public final int kind;
    
    public BookmarksDataObserver(final int kind, final Object target)
    {
        super();
        
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onChanged()
    {
        switch (kind)
        {
            case 0:
                ((BookmarksFragment) target).onAdapterChanged();
                break;
            case 1:
                final RecordAdapter adapter = (RecordAdapter) target;
                // The flag is set before notifying, so anything that reads dataValid during the
                // notification already sees the new state.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            case 2:
                final PopupDialog sdk = (PopupDialog) target;
                // The dialog is shown again only while it is already showing, so a data change
                // never opens a hidden dialog.
                if (sdk.dialog.isShowing()) sdk.show();
                break;
            default:
                ((ViewPager) target).e();
        }
    }
    
    @Override
    public void onInvalidated()
    {
        switch (kind)
        {
            case 0:
                ((BookmarksFragment) target).onAdapterChanged();
                break;
            case 1:
                final RecordAdapter adapter = (RecordAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            case 2:
                final PopupDialog app = (PopupDialog) target;
                // On invalidation the dialog is dismissed instead of refreshed.
                app.dismiss();
                break;
            default:
                ((ViewPager) target).e();
        }
    }
}
