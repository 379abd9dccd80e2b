/*
 * Decrypts a whole byte array or len bytes from start, returning an int; failures raise
 * ZipException.
 */
package com.norrinex.zip.crypto;

import com.norrinex.zip.exception.ZipException;

public interface IDecrypter {

	public int decryptData(byte[] buff) throws ZipException;

	public int decryptData(byte[] buff, int start, int len) throws ZipException;
}
