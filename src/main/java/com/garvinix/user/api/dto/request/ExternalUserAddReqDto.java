/*
 * Carries the fields for creating an external user, sent as the body of addExternalUser. userName,
 * phone and password are @NotBlank, so a validator rejects null, empty or whitespace-only values,
 * while extension, instanceId and userType may be null.
 */
package com.garvinix.user.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class ExternalUserAddReqDto implements Serializable {

    @ApiModelProperty(name = "userName",value = "用户名")
    @NotBlank
    private String userName;

    @ApiModelProperty(name = "phone",value = "手机号")
    @NotBlank
    private String phone;

    /**
     * Held as a plain string and serialized with the rest of the object.
     */
    @ApiModelProperty(name = "password",value = "密码")
    @NotBlank
    private String password;

    @ApiModelProperty(name = "extension",value = "备注")
    private String extension;

    @ApiModelProperty(name = "instanceId",value = "实例ID")
    private Long instanceId;

    /**
     * Only 3 and 4 are documented, but the setter accepts any Integer, including null.
     */
    @ApiModelProperty(name = "userType",value = "用户类型 3:客户 4:供应商")
    private Integer userType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
