/*
 * Feign client for the organization endpoints under /v1/organization of the user service, located
 * by the same name and URL properties as the other user clients. Each call returns a RestResponse
 * wrapping a list of OrganizationDto. The tree call binds tenantId into the {instanceId} path
 * segment and sends parentId only when it is non-null.
 */
package com.garvinix.user.api.query;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.user.api.dto.response.OrganizationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 用户中心组织接口
 * </p>
 *
 */
@Api(tags = "用户中心：组织结构服务拓展")
@FeignClient( name = "${garvinix.user.api.name:garvinix-user}",
        url = "${garvinix.user.api:}",
        path = "/v1/organization", contextId = "garvinix-center-user-api-query-IBizOrganizationQueryApi")

public interface IBizOrganizationQueryApi {

    /**
     * 获取组织
     *
     * @param tenantId 实例id
     * @param parentId 父组织id,可为空
     * @return 组织列表
     */
    @GetMapping(value = "/tree/{instanceId}", produces = "application/json")
    @ApiOperation(value = "获取组织", notes = "获取组织")
    RestResponse<List<OrganizationDto>> getOrg(@PathVariable("instanceId") Long tenantId, @RequestParam(value = "parentId", required = false) Long parentId);

    /**
     * The codes travel in the query string as codeList values, so the length of the list is
     * bounded by URL size limits.
     */
    @GetMapping(value = "/code", produces = "application/json")
    @ApiOperation(value = "根据店铺编码列表获取店铺信息", notes = "根据店铺编码列表获取店铺信息 ")
    RestResponse<List<OrganizationDto>> queryInfoByCodeList(@RequestParam("codeList") List<String> codeList);

    /**
     * Ids go in the JSON request body instead, so a large id list does not lengthen the URL.
     */
    @PostMapping(value = "/getByIds",produces = "application/json")
    @ApiOperation(value = "根据id批量获取组织信息", notes = "根据id批量获取组织信息")
    RestResponse<List<OrganizationDto>> getOrganizationsByIds(@RequestBody List<Long> ids);
}
