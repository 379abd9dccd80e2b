/*
 * Encrypts a whole byte array or len bytes from start, returning an int; failures raise
 * ZipException.
 */
package com.norrinex.zip.crypto;

import com.norrinex.zip.exception.ZipException;

public interface IEncrypter {
	
	public int encryptData(byte[] buff) throws ZipException;
	
	public int encryptData(byte[] buff, int start, int len) throws ZipException;
}
