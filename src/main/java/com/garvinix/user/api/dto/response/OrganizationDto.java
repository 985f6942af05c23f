/*
 * Serializable bean for one organization of an instance. As a TreeNode it can be passed in a flat
 * list to TreeDto.createTreeDto, which returns the tree that ExampleCaller prints by name and
 * code.
 */
package com.garvinix.user.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One organization of an instance; a TreeNode, so TreeDto builds the tree of a flat list.
 */
public class OrganizationDto implements TreeNode, Serializable {

    @ApiModelProperty(name = "id",value = "组织ID")
    private Long id;

    /**
     * Points at the parent organization's id; the tree is rebuilt from these links.
     */
    @ApiModelProperty(name = "parentId",value = "父组织ID")
    private Long parentId;

    @ApiModelProperty(name = "name",value = "组织名称")
    private String name;

    /**
     * Printed next to the name in ExampleCaller; UserQueryDingIdReqDto.codes filters by these
     * codes.
     */
    @ApiModelProperty(name = "code",value = "组织编码")
    private String code;

    /**
     * The instance the organization belongs to, the same id that getOrg is called with.
     */
    @ApiModelProperty(name = "instanceId",value = "实例ID")
    private Long instanceId;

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

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
