/*
 * Feign client for user lookup endpoints under /v1/user of the user service, located by the same
 * name and URL properties as the other user clients. Queries take user ids, ding ids, stations or
 * organization codes and return a RestResponse wrapping user, organization or id data. GET methods
 * put every array or list element in the query string, while the POST methods carry their filters
 * in a JSON request body.
 */
package com.garvinix.user.api.query;

import com.github.pagehelper.PageInfo;
import com.garvinix.common.dto.RestResponse;
import com.garvinix.user.api.dto.request.UserExtQueryReqDto;
import com.garvinix.user.api.dto.request.UserExtReqDto;
import com.garvinix.user.api.dto.request.UserQueryDingIdReqDto;
import com.garvinix.user.api.dto.response.LoginUserInfoVo;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.dto.response.UserExtPageRespDto;
import com.garvinix.user.api.dto.response.UserExtRespDto;
import com.garvinix.user.api.dto.response.UserSimpleInfoRespDto;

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
 * 扩展接口2
 */
@Api(tags = "用户中心：扩展服务")
@FeignClient(contextId = "garvinix-user-api-IUserExt2QueryApi", name = "${garvinix.user.api.name:garvinix-user}",
        url = "${garvinix.user.api:}",
        path = "/v1/user")
public interface IUserExt2QueryApi {
    /**
     * tenantId is required, while filter is optional and left out of the query string when null.
     */
    @GetMapping(value = "/queryOrgList")
    @ApiOperation(value = "查询组织集合,平铺结构", notes = "查询组织集合,平铺结构")
    RestResponse<List<OrganizationDto>> queryOrgList(@RequestParam("tenantId") Long tenantId, @RequestParam(value = "filter",required = false) String filter);

    @PostMapping(value = "/queryUserExt")
    @ApiOperation(value = "查询用户信息", notes = "查询用户信息")
    RestResponse<UserExtRespDto> queryUserExt(@RequestBody UserExtReqDto userExtReqDto);

    /**
     * Paging comes back as a PageHelper PageInfo, so callers read rows and totals from it rather
     * than from a bare list.
     */
    @PostMapping(value = "/pageList")
    @ApiOperation(value = "分页查询员工账号列表", notes = "分页查询员工账号列表")
    RestResponse<PageInfo<UserExtPageRespDto>> queryPageList(@RequestBody UserExtQueryReqDto userExtQueryReqDto);

    /**
     * The response is a raw RestResponse, so its data has no declared type and callers must cast
     * or convert it themselves.
     */
    @GetMapping(value = "/userDetail/{userId}")
    @ApiOperation(value = "查询用户详情,包含角色列表", notes = "查询用户详情,包含角色列表")
    RestResponse userDetail(@PathVariable("userId") Long userId);

    /**
     * Takes the same request type as queryPageList but returns a plain list with no paging
     * wrapper.
     */
    @PostMapping(value = "queryUserExtList")
    @ApiOperation(value = "单纯查询用户信息，根据用户账号, 用户手机号, 用户姓名", notes = "单纯查询用户信息，根据用户账号, 用户手机号, 用户姓名")
    RestResponse<List<UserExtRespDto>> queryUserExtList(@RequestBody UserExtQueryReqDto userExtQueryReqDto);

    /**
     * The ding id is sent under the query name extension, and the result is a single user record.
     */
    @GetMapping(value = "/checkWhBusiness")
    @ApiOperation(value = "根据钉钉ID查询是不是维护业务员", notes = "根据钉钉ID查询是不是维护业务员")
    RestResponse<UserExtRespDto> isWhBusinessUser(@RequestParam("extension") String extension);

    /**
     * Ding ids go out as ids values in the query string, and the result holds the matching user
     * ids as Long.
     */
    @GetMapping(value = "/selectUserIdByDingIdList")
    @ApiOperation(value = "根据钉钉ID查询用户id", notes = "根据钉钉ID查询用户id")
    RestResponse<List<Long>> selectUserIdByDingIdList(@RequestParam("ids") String[] ids);

    @GetMapping(value = "/selectUserByDingIdList")
    @ApiOperation(value = "根据钉钉ID集合查询用户信息", notes = "根据钉钉ID集合查询用户信息")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserByDingIdList(@RequestParam("ids") String[] ids);

    /**
     * User ids are passed as strings here, while selectUserInfoById takes a Long.
     */
    @GetMapping(value = "/selectUserInfoByIdList")
    @ApiOperation(value = "根据用户id集合查询用户信息", notes = "根据用户id集合查询用户信息")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByIdList(@RequestParam("ids") String[] ids);

    @GetMapping(value = "/selectUserInfoById")
    @ApiOperation(value = "根据id查询用户信息", notes = "根据id查询用户信息")
    RestResponse<UserExtRespDto> selectUserInfoById(@RequestParam("id") Long id);

    /**
     * The Java parameter station binds to the query name stations, because the annotation value
     * sets the wire name.
     */
    @GetMapping(value = "/selectUserByStations")
    @ApiOperation(value = "根据岗位查询用户", notes = "根据岗位查询用户")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserByStations(@RequestParam("stations") List<String> station);

    /**
     * Returns ding ids as strings for the filter in the request body.
     */
    @PostMapping(value = "/selectDingIdByCodesAndStation")
    @ApiOperation(value = "根据岗位和组织查询用户", notes = "根据岗位和组织查询用户")
    RestResponse<List<String>> selectDingIdByCodesAndStation(@RequestBody UserQueryDingIdReqDto userQueryDingIdReqDto);

    /**
     * orgId is a String here, whereas selectUserInfoByOrgIds takes Long ids.
     */
    @GetMapping(value = "/selectUserInfoByOrgAndStation")
    @ApiOperation(value = "根据组织和岗位查询用户", notes = "根据组织和岗位查询用户")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByOrgAndStation(@RequestParam("orgId") String orgId, @RequestParam("station") String station);

    @GetMapping(value = "/selectUserInfoByOrgCodeAndStation")
    @ApiOperation(value = "根据组织编码和岗位查询用户", notes = "根据组织编码和岗位查询用户")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByOrgCodeAndStation(@RequestParam("orgCode") String orgCode, @RequestParam("station") String station);


    @GetMapping(value = "/getUserInfoByUnionId")
    RestResponse<LoginUserInfoVo> getUserInfoByUnionId(@RequestParam("unionId") String unionId);

    @GetMapping(value = "/selectUserInfoByOrgIds")
    @ApiOperation(value = "根据组织id查询人员", notes = "根据组织id查询人员")
    RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByOrgIds(@RequestParam("orgIds") List<Long> orgIds);
}
