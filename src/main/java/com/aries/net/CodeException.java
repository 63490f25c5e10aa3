/*
 * Checked exception whose message RxSubscribe.onError splits on a slash into a numeric code and
 * display text.
 */
package com.aries.net;

public class CodeException extends Exception {
    public CodeException() {}

    public CodeException(String message) { super(message); }

    public CodeException(String message, Throwable cause) { super(message, cause); }

    public CodeException(Throwable cause) { super(cause); }
}
