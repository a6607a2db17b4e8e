/*
 * Recorder whose begin, record, close and end all do nothing. NO_OP is a shared instance built
 * with a fixed tag.
 */
package app.ui.support;

public final class NoOpRecorder extends Recorder {
    public static final NoOpRecorder NO_OP = new NoOpRecorder("unusedTag");

    public NoOpRecorder(String str) {
        super(str);
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void record(long value) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void end(long value) {
    }
}
