package app.diskcache;

import app.dispatch5.ActionDispatcher;

import storage.MutableItemList;
import storage.HttpResponse;
import storage.Buffer2;

import java.io.IOException;

/**
 * Reports IOExceptions from write, flush and close to onException instead of throwing them. After
 * the first error, further writes are discarded.
 */
public final class FaultHidingSink implements MutableItemList {
    public boolean hadError;
    public final MutableItemList delegate;
    public final ActionDispatcher onException;

    public FaultHidingSink(MutableItemList mutableItemList, ActionDispatcher actionDispatcher) {
        this.delegate = mutableItemList;
        this.onException = actionDispatcher;
    }

    @Override // storage.MutableItemList
    public final void close() {
        // Close still reaches the delegate after an earlier error, so its resources are released.
        try {
            // the delegate does not declare IOException; this lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            this.delegate.close();
        } catch (IOException e) {
            this.hadError = true;
            this.onException.invoke(e);
        }
    }

    @Override // storage.MutableItemList
    public final void flush() {
        try {
            // the delegate does not declare IOException; this lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            this.delegate.flush();
        } catch (IOException e) {
            this.hadError = true;
            this.onException.invoke(e);
        }
    }

    @Override // storage.MutableItemList
    public final HttpResponse timeout() {
        return this.delegate.timeout();
    }

    @Override // storage.MutableItemList
    public final void write(Buffer2 buffer2, long byteCount) {
        // After an error the bytes are still consumed from the buffer, so the caller sees the
        // write as complete.
        if (this.hadError) {
            buffer2.skip(byteCount);
            return;
        }
        try {
            // the delegate does not declare IOException; this lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            this.delegate.write(buffer2, byteCount);
        } catch (IOException e) {
            this.hadError = true;
            this.onException.invoke(e);
        }
    }
}
