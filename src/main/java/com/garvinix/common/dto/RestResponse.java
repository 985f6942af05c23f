/*
 * Generic answer envelope with a String code, a String msg and a payload of type T. Tests compare
 * code as text, such as "11014", to detect misses. Serializing it works only when data is
 * serializable too.
 */
package com.garvinix.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Answer of every user-center endpoint: code and msg tell the outcome, data carries the result.
 */
public class RestResponse<T> implements Serializable {

    /**
     * The outcome code, kept as a String rather than a number.
     */
    @ApiModelProperty(name = "code",value = "返回码")
    private String code;

    @ApiModelProperty(name = "msg",value = "描述")
    private String msg;

    @ApiModelProperty(name = "data",value = "数据")
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
