package com.jalririx.doc.pojo;

import lombok.Data;

/**
 * A file sent as Base64; it is stored under the owner's folder for documentTypes.
 */
@Data
public class FileUploadRequest {
	private String fileName;
	/**
	 * The file's bytes as Base64 text; uploadFile decodes them.
	 */
	private String base64File;
	private String documentTypes;
}
