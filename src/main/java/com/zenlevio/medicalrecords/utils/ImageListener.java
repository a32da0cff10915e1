package com.zenlevio.medicalrecords.utils;

/**
 * Told on the main thread once ImageCompressionAsyncTask has written its copy; fileName is the bare
 * name of the file inside AppConstant.getDatabaseDir.
 */
public interface ImageListener {
    void onImageCopy(String fileName);
}
