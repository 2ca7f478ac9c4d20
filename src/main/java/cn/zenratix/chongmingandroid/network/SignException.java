/*
 * Unchecked exception for signing failures, with the four usual message and cause constructors.
 */
package cn.zenratix.chongmingandroid.network;

public class SignException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SignException() {
        super();
    }

    public SignException(String message, Throwable cause) {
        super(message, cause);
    }

    public SignException(String message) {
        super(message);
    }

    public SignException(Throwable cause) {
        super(cause);
    }

    /**
     * Returning this without capturing the stack makes instances cheap, and printed traces show
     * only the message and cause chain.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

}
