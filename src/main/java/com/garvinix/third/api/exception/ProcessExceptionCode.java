/*
 * Process-event error codes, each pairing a code string with a Chinese description. getEnum looks
 * a constant up by its code, and throwBizException raises a BizException that carries that
 * constant's code and description.
 */
package com.garvinix.third.api.exception;

import com.garvinix.common.exception.BizException;

/**
 * 异常定义枚举类
 *
 */
public enum ProcessExceptionCode {
    /**
     * 流程事件信息
     */
    EVENT_CODE_NOT_EXIST("10001", "流程事件类型为空"),
    EVENT_CLASS_NOT_EXIST("10002", "找不到流程事件处理类"),
    LIST_NOT_EXIST("10003","查询集合为空"),
    ;


    private String code;
    private String desc;

    ProcessExceptionCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns null rather than throwing when no code matches,
     * including when type is null.
     */
    public static ProcessExceptionCode getEnum(String type) {
        for (ProcessExceptionCode typeEnum : values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static void throwBizException(ProcessExceptionCode processExceptionCode) {
        throw new BizException(processExceptionCode.getCode(), processExceptionCode.getDesc());
    }

    public String getCode() {
        return code;
    }

    /**
     * The setters change the shared constant for the whole JVM, so later getEnum lookups and
     * thrown exceptions see the new values.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
