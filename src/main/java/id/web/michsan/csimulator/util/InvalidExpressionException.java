package id.web.michsan.csimulator.util;

/**
 * Thrown by ErrorReporter when a condition expression cannot be parsed.
 */
public class InvalidExpressionException extends RuntimeException {
    public InvalidExpressionException(String message, Throwable cause) {
        super(message, cause);
    }
}
