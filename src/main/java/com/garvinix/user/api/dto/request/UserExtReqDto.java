/*
 * Identifies one employee either by the Long user-center id or by phone, whichever the caller has.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One employee by userId or phone; one of them must be given.
 */
public class UserExtReqDto implements Serializable {

    /**
     * No validation annotation, so keeping at least one of the two set is up to the caller.
     */
    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
