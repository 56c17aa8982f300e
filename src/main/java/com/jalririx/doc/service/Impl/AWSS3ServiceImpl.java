/*
 * Wraps one AmazonS3 client, built once from injected settings, and keeps every object in the
 * bucket fixed at construction. uploadFile decodes Base64 and writes through put, createFolder
 * writes an empty object whose key ends in a slash, and downloadFile reads a whole object back
 * into memory. Keys are always relative to that single bucket.
 */
package com.jalririx.doc.service.Impl;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;
import com.jalririx.doc.service.IAWSS3Service;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Keeps files in one S3 bucket; the aws.s3.* settings name the endpoint, the bucket and the keys.
 */
@Service
public class AWSS3ServiceImpl implements IAWSS3Service {

	private final AmazonS3 mAmazonS3;

	private final String mBucketName;

	/**
	 * Path-style access puts the bucket in the URL path instead of the host name, so a custom
	 * endpoint works without per-bucket DNS names.
	 */
	public AWSS3ServiceImpl(@Value("${aws.s3.endpoint}") String endpoint, @Value("${aws.s3.region}") String region,
			@Value("${aws.s3.access-key}") String accessKey, @Value("${aws.s3.secret-key}") String secretKey,
			@Value("${aws.s3.bucket}") String bucketName) {
		// Plain bodies rather than aws-chunked ones, which s3rver would store with their chunk headers.
		mAmazonS3 = AmazonS3ClientBuilder.standard()
				.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, region))
				.withPathStyleAccessEnabled(true)
				.withChunkedEncodingDisabled(true)
				.withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(accessKey, secretKey)))
				.build();
		mBucketName = bucketName;
	}

	/**
	 * Stores the decoded bytes at folderName/fileName and returns that key.
	 */
	@Override
	public String uploadFile(String base64File, String folderName, String fileName) throws IOException {
		// Nothing is trimmed, so folder "a" and file "b.pdf" give key "a/b.pdf", while a folder
		// ending in "/" gives a double slash.
		String key = folderName + "/" + fileName;
		put(key, Base64.decodeBase64(base64File));
		return key;
	}

	@Override
	public byte[] downloadFile(String key) throws IOException {
		// try-with-resources closes the S3Object, freeing its HTTP connection even when the read
		// throws.
		try (S3Object object = mAmazonS3.getObject(mBucketName, key)) {
			return object.getObjectContent().readAllBytes();
		}
	}

	@Override
	public boolean createFolder(String folderName) {
		// S3 has no real folders; a zero-length key ending in "/" is what tools show as one. True
		// is returned whenever putObject does not throw.
		put(folderName + "/", new byte[0]);
		return true;
	}

	private void put(String key, byte[] content) {
		ObjectMetadata metadata = new ObjectMetadata();
		// Giving the length up front lets the SDK stream the bytes without first buffering them to
		// count them.
		metadata.setContentLength(content.length);
		mAmazonS3.putObject(mBucketName, key, new ByteArrayInputStream(content), metadata);
	}
}
