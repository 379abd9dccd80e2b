/*
 * Checked exception that carries only a message string and no cause.
 */
package com.norrinex.zip.exception;

public class ZipException extends Exception {

	private static final long serialVersionUID = 1L;

	public ZipException(String msg) {
		super(msg);
	}
}
