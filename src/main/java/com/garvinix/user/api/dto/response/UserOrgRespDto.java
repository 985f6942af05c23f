/*
 * Serializable bean for one organization with its parent link, name and code. It can also carry
 * the id of a user whose organization it is.
 */
package com.garvinix.user.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * An organization; userId is set where it is the organization of that user.
 */
public class UserOrgRespDto implements Serializable {

    @ApiModelProperty(name = "id",value = "组织ID")
    private Long id;

    /**
     * Links to the parent organization by id, as OrganizationDto does.
     */
    @ApiModelProperty(name = "parentId",value = "父组织ID")
    private Long parentId;

    @ApiModelProperty(name = "name",value = "组织名称")
    private String name;

    /**
     * Organization code, the value UserQueryDingIdReqDto.codes selects by.
     */
    @ApiModelProperty(name = "code",value = "组织编码")
    private String code;

    /**
     * Set only when the answer is about one user's organization; otherwise it can stay null.
     */
    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
