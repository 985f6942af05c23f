/*
 * Body for changing a password while knowing the old one; all three fields are constrained where
 * bean validation runs.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Changes the password of one user; the old password must match.
 */
public class UserModifyPwdDto implements Serializable {

    @ApiModelProperty(name = "userId",value = "用户ID")
    @NotNull
    private Long userId;

    @ApiModelProperty(name = "oldPassword",value = "旧密码")
    @NotBlank
    private String oldPassword;

    @ApiModelProperty(name = "newPassword",value = "新密码")
    @NotBlank
    private String newPassword;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
