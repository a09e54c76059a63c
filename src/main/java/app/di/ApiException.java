/*
 * Unchecked exception carrying the server's message for a failed API result.
 */
package app.di;

public class ApiException extends RuntimeException { public ApiException(String str) { super(str); } }
