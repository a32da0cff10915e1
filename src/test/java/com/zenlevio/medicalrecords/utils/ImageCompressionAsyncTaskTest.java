package com.zenlevio.medicalrecords.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The callers rebuild the copy's path as AppConstant.getDatabaseDir(context) + "/" + name, so the
 * listener must get the bare name of a file written into that folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressionAsyncTaskTest {

    @Test
    public void copyLandsInDatabaseDirUnderTheNamePassedToTheListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", source);

        String[] copied = new String[1];
        new ImageCompressionAsyncTask(context, Uri.fromFile(source), fileName -> copied[0] = fileName);
        for (int i = 0; i < 500 && copied[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("onImageCopy was not called", copied[0]);
        assertFalse(copied[0].contains("/"));
        File copy = new File(AppConstant.getDatabaseDir(context) + "/" + copied[0]);
        assertTrue(copy.isFile());
        assertTrue(copy.length() > 0);
    }
}
