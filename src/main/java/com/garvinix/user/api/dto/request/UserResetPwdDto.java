/*
 * Body for setting a password without the old one. Unlike UserModifyPwdDto, it carries no
 * oldPassword and has no validation annotations.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Sets the password of one user without the old one.
 */
public class UserResetPwdDto implements Serializable {

    /**
     * Both fields may be null at the bean level.
     */
    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "password",value = "新密码")
    private String password;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
