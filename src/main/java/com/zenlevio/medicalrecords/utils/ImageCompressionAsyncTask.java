package com.zenlevio.medicalrecords.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the image behind a Uri into AppConstant.getDatabaseDir as a JPEG at quality 80. The work
 * starts on construction on a background thread; the listener then gets the bare file name on the
 * main thread.
 */
public class ImageCompressionAsyncTask {

    private static final int JPEG_QUALITY = 80;

    public ImageCompressionAsyncTask(Context context, Uri uri, ImageListener imageListener) {
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String fileName = copyImage(appContext, uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageListener.onImageCopy(fileName);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the name of the copy. A failed copy still returns the name, with no file behind it,
     * so the callers' own existence check skips it.
     */
    private static String copyImage(Context context, Uri uri) {
        File directory = new File(AppConstant.getDatabaseDir(context));
        // The name must differ from any file already there (such as the camera capture).
        long time = System.currentTimeMillis();
        File file = new File(directory, "IMG_" + time + ".jpg");
        while (file.exists()) {
            time++;
            file = new File(directory, "IMG_" + time + ".jpg");
        }

        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e("ImageCompression", "read failed: " + uri, e);
        }
        if (bitmap == null) {
            return file.getName();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Log.e("ImageCompression", "write failed: " + file, e);
            file.delete();
        } finally {
            bitmap.recycle();
        }
        return file.getName();
    }
}
