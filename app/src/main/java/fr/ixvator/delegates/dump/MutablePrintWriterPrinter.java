package fr.ixvator.delegates.dump;

import android.util.Printer;

import java.io.PrintWriter;

/**
 * a {@link Printer} implementation that defers calls to {@link PrintWriter#println(String)} on a
 * {@link PrintWriter} attribute.
 */
public class MutablePrintWriterPrinter implements Printer {

    private PrintWriter mPrintWriter;

    @Override
    public void println(String print) {
        if (mPrintWriter != null) {
            mPrintWriter.println(print);
        }
    }
}
