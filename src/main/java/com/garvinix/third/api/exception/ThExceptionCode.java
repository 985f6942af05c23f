/*
 * A single error code for an empty query result, holding a final code string and a Chinese message
 * that are read through getters.
 */
package com.garvinix.third.api.exception;

public enum ThExceptionCode {
    /**
     * 异常枚举
     */
    RESULT_NOT_EXIST("3000","查询结果为空");
    /**
     * 返回码
     */
    private final String code;
    /**
     * 描述
     */
    private final String msg;

    ThExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }
}
