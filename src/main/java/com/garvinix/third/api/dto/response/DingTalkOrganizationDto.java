/*
 * Serializable bean for one DingTalk department, as queryAllOrg and querySubOrg return it: its id,
 * the id of its parent and its name.
 */
package com.garvinix.third.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A DingTalk department.
 */
public class DingTalkOrganizationDto implements Serializable {

    @ApiModelProperty(name = "id",value = "部门ID")
    private Long id;

    /**
     * Links the department to the one above it; ids here are Long, like the department id passed
     * to queryUsersByOrgId.
     */
    @ApiModelProperty(name = "parentId",value = "父部门ID")
    private Long parentId;

    @ApiModelProperty(name = "name",value = "部门名称")
    private String name;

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
}
