/*
 * Unchecked exception for business-level errors, carrying an optional errorCode and a separate
 * allMessage next to the usual message and cause.
 */
package cn.zenratix.chongmingandroid.network;

/**
 * Describe:业务异常
 *
 */

public class NetBizException extends RuntimeException{

    private static final long serialVersionUID = 1L;

    private String errorCode;//错误代码
    /**
     * Filled only by the constructors that take it; null otherwise.
     */
    private String allMessage;

    public String getAllMessage() {
        return allMessage;
    }

    /**
     * No constructor sets errorCode, so it stays null unless this setter is called.
     */
    public void setErrorCode(String code) {
        this.errorCode = code;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public NetBizException() {
        super();
    }

    public NetBizException(String message, Throwable cause, String allMessage) {
        super(message, cause);
        this.allMessage = allMessage;
    }

    public NetBizException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetBizException(String detailMessage, String allMessage) {
        super(detailMessage);
        this.allMessage = allMessage;
    }

    public NetBizException(String detailMessage) {
        super(detailMessage);
    }

    public NetBizException(Throwable cause) {
        super(cause);
    }
}
