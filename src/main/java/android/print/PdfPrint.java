/*
 * Drives a PrintDocumentAdapter through its start, layout, write and finish steps in code, sending
 * every page into a file descriptor opened on the target file. Layout must finish before the file
 * is opened and written. Each way out of the chain calls onFinish once, so the adapter can release
 * what it holds: a failed open, a layout failure or cancel, or any write outcome.
 */
package android.print;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Writes a PrintDocumentAdapter's document (a WebView page) to a PDF file without the print
 * dialog. It sits in android.print because the layout and write callbacks' constructors are not
 * public outside this package.
 */
public class PdfPrint {

    private static final String TAG = "PdfPrint";
    /**
     * Page size, resolution and margins used for the layout; fixed for the life of this object, so
     * every print call lays out the same way.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Lays the document out with the attributes given, then writes all its pages to dir/fileName,
     * replacing any earlier file of that name. The adapter may finish later, on the main thread.
     */
    public void print(Context context, final PrintDocumentAdapter printAdapter, final File dir, final String fileName) {
        // onStart must come before onLayout, as the adapter lifecycle requires.
        printAdapter.onStart();
        // The null old attributes, cancellation signal and extras mean there is no earlier layout
        // to compare against and no way to cancel this layout from here.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // The file is opened only once layout succeeds, so a failed or cancelled layout
                // leaves any earlier file of that name untouched.
                final ParcelFileDescriptor descriptor = openOutputFile(dir, fileName);
                if (descriptor == null) {
                    printAdapter.onFinish();
                    return;
                }
                // ALL_PAGES asks for the whole document; the fresh CancellationSignal is never
                // triggered by this class.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                finish();
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                Log.e(TAG, "write failed: " + error);
                                finish();
                            }

                            @Override
                            public void onWriteCancelled() {
                                finish();
                            }

                            // Shared by all three write outcomes, so the descriptor is released
                            // whichever way the write ends, and before the adapter is told to
                            // finish.
                            private void finish() {
                                close(descriptor);
                                printAdapter.onFinish();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "layout failed: " + error);
                printAdapter.onFinish();
            }

            @Override
            public void onLayoutCancelled() {
                printAdapter.onFinish();
            }
        }, null);
    }

    /**
     * Creates dir if needed and opens the file for reading and writing, creating it or truncating
     * it to zero length; returns null if it cannot be opened, which print treats as the end of the
     * job.
     */
    private static ParcelFileDescriptor openOutputFile(File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + file, e);
            return null;
        }
    }

    /**
     * A failed close is only logged, so the caller still goes on to tell the adapter to finish.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            Log.e(TAG, "cannot close the PDF file", e);
        }
    }
}
