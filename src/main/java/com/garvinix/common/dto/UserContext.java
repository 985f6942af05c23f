/*
 * Serializable bean for a login user: user-center id, account name, phone and the two DingTalk
 * ids. LoginUserInfo extends it, so a token's user and the per-thread user share these fields.
 */
package com.garvinix.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The login user as IContext holds it per thread; UserAgent.set copies a LoginUserInfo into it.
 */
public class UserContext implements Serializable {

    /**
     * User-center id; the tests expect it to equal the id that binding the DingTalk user returned.
     */
    @ApiModelProperty(name = "id",value = "用户ID")
    private Long id;

    @ApiModelProperty(name = "userName",value = "用户名")
    private String userName;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    /**
     * The DingTalk userId, as in DingTalkUserDto; a user bound from "ding001" logs in with ddId
     * "ding001".
     */
    @ApiModelProperty(name = "ddId",value = "钉钉ID")
    private String ddId;

    /**
     * The DingTalk unionId by which getUserLoginInfo finds this user.
     */
    @ApiModelProperty(name = "unionId",value = "钉钉unionId")
    private String unionId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getDdId() {
        return ddId;
    }

    public void setDdId(String ddId) {
        this.ddId = ddId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
