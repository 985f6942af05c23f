package com.garvinix.common.exception;

/**
 * A business failure with its error code; the message is the code's description.
 */
public class BizException extends RuntimeException {

    private final String code;

    public BizException(String code, String desc) {
        super(desc);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
