package com.garvinix.third.api.query;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.dto.response.DingTalkOrganizationDto;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.user.api.dto.response.LoginUserInfoVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign client for the user-center service under /v1/ding. The contextId keeps this client's bean
 * registration separate from other clients that share the same service name. An empty
 * garvinix.user.api leaves the url blank, so the client is resolved by service name.
 */
@Api(tags = "接口中心:同步钉钉信息")
@FeignClient(contextId = "garvinix-user-api-IDingOrgAndUserQueryApi", name = "${garvinix.user.api.name:garvinix-user}",
        path = "/v1/ding",
        url = "${garvinix.user.api:}")
public interface IThOrgAndUserQueryApi {

    @GetMapping("/syncParentOrg")
    @ApiOperation(value = "获取钉钉所有部门", notes = "获取钉钉所有部门")
    RestResponse<List<DingTalkOrganizationDto>> queryAllOrg();


    @GetMapping("/syncSubOrg")
    @ApiOperation(value = "获取钉钉指定部门的子部门集合", notes = "获取钉钉指定部门的子部门集合")
    RestResponse<List<DingTalkOrganizationDto>> querySubOrg(@RequestParam("parentOrgId") Long parentOrgId);

    @GetMapping("/syncUsersByOrgId")
    @ApiOperation(value = "取定部门的钉钉人员", notes = "同步指定部门的钉钉人员")
    RestResponse<List<DingTalkUserDto>> queryUsersByOrgId(@RequestParam("orgId") Long orgId);


    /**
     * The list element type is not declared, so callers receive untyped elements.
     */
    @GetMapping("/syncRoles")
    @ApiOperation(value = "同步钉钉角色", notes = "同步钉钉角色")
    RestResponse<List> queryRoles();


    @GetMapping("/getUserInfo")
    @ApiOperation(value = "获取钉钉人员信息", notes = "获取钉钉人员信息")
    RestResponse<DingTalkUserDto> getUserInfo(@RequestParam("dingId") String dingId);

    /**
     * This method declares a checked Exception, so every caller must catch or rethrow it.
     */
    @GetMapping("/getUserLoginInfo")
    RestResponse<LoginUserInfoVo> getUserLoginInfo(@RequestParam("dingUnionId") String dingUnionId) throws Exception;

}
