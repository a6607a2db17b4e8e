/*
 * Timber tree that appends each log call as an HTML paragraph to one file per day, kept in a debug
 * folder under the public Downloads directory. The constructor creates the folder and the file
 * named from today's date, then appends a run of line breaks to separate this session's output
 * from earlier runs. log reopens that same file in append mode for every message. The file is
 * fixed when the tree is built, so a tree still alive after midnight keeps writing to the earlier
 * day's file. I/O failures are reported to logcat and never thrown to the caller.
 */
package fr.ixvator.common.logging;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {

    private static final String TAG = FileLoggingTree.class.getSimpleName();

    /**
     * Chosen once in the constructor; every later log call appends to this file.
     */
    private File mFile;

    public FileLoggingTree() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/IxvatorDebug");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String fileName = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        mFile = new File(folder, fileName + ".html");
        try {
            // createNewFile returns false when the file already exists, so a second start on the
            // same day reuses that file and appends to it.
            mFile.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "Error while creating file : " + e);
        }

        try (FileOutputStream fileOutputStream = new FileOutputStream(mFile, true)) {
            fileOutputStream.write("<br/><br/><br/><br/><br/><br/><br/><br/><br/>".getBytes());
        } catch (IOException e) {
            Log.e(TAG, "Error while logging into file : " + e);
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        try {
            // Uses the default locale, so day names, month names and the AM/PM marker follow the
            // device language; hh is the 12-hour clock.
            String timeStamp = new SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.getDefault()).format(new Date());
            // The stream is reopened in append mode for each line, so no handle stays open between
            // calls.
            FileOutputStream fileOutputStream = new FileOutputStream(mFile, true);
            try {
                fileOutputStream.write(("<p><strong style=\"background:" + getColor(priority) + ";\">&nbsp&nbsp" + timeStamp + " :&nbsp&nbsp" + "</strong>&nbsp&nbsp" + tag + ": " + message + "</p>").getBytes());
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error while logging into file : " + e);
        }

    }

    /**
     * Maps a priority to the CSS background color of the timestamp; any value outside the six Log
     * levels falls back to black.
     */
    private String getColor(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "white";
            case Log.DEBUG:
                return "lightblue";
            case Log.INFO:
                return "green";
            case Log.WARN:
                return "orange";
            case Log.ERROR:
                return "red";
            case Log.ASSERT:
                return "pink";
            default:
                return "black";
        }
    }
}
