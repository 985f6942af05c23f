/*
 * Feign client for user-organization endpoints under /v1/userorg, using the same service name and
 * URL properties as the other user clients. All calls except initOrgCode are POSTs, some with a
 * JSON body and some with only query parameters, and each wraps its result in RestResponse.
 */
package com.garvinix.user.api.query;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.user.api.dto.request.OrgStationReqDto;
import com.garvinix.user.api.dto.response.UserOrgRespDto;
import com.garvinix.user.api.dto.response.UserSimpleInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户组织接口
 *
 */
@Api(tags = "用户组织服务")
@FeignClient(contextId = "garvinix-user-api-IUserOrgQueryApi", name = "${garvinix.user.api.name:garvinix-user}",
        url = "${garvinix.user.api:}",
        path = "/v1/userorg")
public interface IUserOrgQueryApi {


    @PostMapping(value = "/selectByCodes")
    @ApiOperation(value = "根据编码查询组织", notes = "根据编码查询组织")
    RestResponse<List<UserOrgRespDto>> selectByCodes(@RequestBody List<String> codes);


    /**
     * Although this is a POST, the user ids travel as ids query values, not in the body.
     */
    @PostMapping(value = "/queryUserOrgSimpleInfoByUserIds")
    @ApiOperation(value = "根据编码查询组织", notes = "根据编码查询组织")
    RestResponse<List<UserOrgRespDto>> queryUserOrgSimpleInfoByUserIds(@RequestParam("ids") String[] ids);

    @PostMapping(value = "/selectByParentId")
    @ApiOperation(value = "根据父id查询组织", notes = "根据父id查询组织")
    RestResponse<List<UserOrgRespDto>> selectByParentId(@RequestParam("id") Long id);

    @PostMapping(value = "/selectZone")
    @ApiOperation(value = "查询战区组织", notes = "查询战区组织")
    RestResponse<List<UserOrgRespDto>> selectZone(@RequestParam("id") Long id);

    /**
     * Takes no arguments and returns RestResponse<Void>, so success or failure can be read only
     * from the wrapper.
     */
    @GetMapping(value = "/initOrgCode")
    @ApiOperation(value = "初始化组织编码", notes = "初始化组织编码")
    RestResponse<Void> initOrgCode();

    /**
     * The organization and station filter goes in the request body; results are simple user
     * records.
     */
    @PostMapping(value = "/selectUserIdByOrgStation")
    @ApiOperation(value = "根据组织和岗位查询用户", notes = "根据组织和岗位查询用户")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserIdByOrgStation(@RequestBody OrgStationReqDto orgStationReqDto);

    /**
     * Returns a single Long for the given id rather than an organization record.
     */
    @PostMapping(value = "/selectByChildrenId")
    @ApiOperation(value = "根据id查询父组织", notes = "根据id查询父组织")
    RestResponse<Long> selectByChildrenId(@RequestParam("id") Long id);

}
