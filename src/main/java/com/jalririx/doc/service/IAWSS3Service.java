/*
 * Declares uploading a file from a device path into a folder, fetching a file's bytes by key, and
 * creating a folder.
 */
package com.jalririx.doc.service;

import java.io.IOException;

public interface IAWSS3Service {
    String uploadFile(String fileName,String folderName, String deviceFilePath) throws IOException;
    byte[] downloadFile(String key) throws IOException;
    boolean createFolder(String file_name);

}
