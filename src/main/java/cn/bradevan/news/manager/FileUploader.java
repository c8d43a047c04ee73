/*
 * Offers a static upload call taking a file path, an upload URL and an UploadCallback.
 */
package cn.bradevan.news.manager;

import java.io.FileNotFoundException;

public class FileUploader {

    static String uploadTag = "TestUpload";
    public static void upload(String filePath, String uploadUrl, UploadCallback uploadCallback)
            throws FileNotFoundException {
    }

}
