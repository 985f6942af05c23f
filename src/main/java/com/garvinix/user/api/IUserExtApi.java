/*
 * Declares a Feign client for the user service under /v1/user that adds, removes and modifies
 * third-party users, switches user status and resets passwords. Users are sent as DingTalkUserDto
 * lists. Each method maps to one HTTP request and shares no state with the others. Removal is a
 * POST but passes its ids and a channel code as query parameters, while additions and
 * modifications carry the users in the body.
 */
package com.garvinix.user.api;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.user.api.dto.request.UserExtQueryReqDto;
import com.garvinix.user.api.dto.request.UserResetPwdDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service name and url placeholders as the other user clients, with its own
 * contextId so its bean stays distinct. modifyBingUser has no parameter annotation, so Spring
 * Cloud OpenFeign encodes its list as the request body.
 */
@Api(tags = "用户中心：扩展服务")
@FeignClient(contextId = "garvinix-user-api-IUserExtApi", name = "${garvinix.user.api.name:garvinix-user}",
        path = "/v1/user",
        url = "${garvinix.user.api:}")
public interface IUserExtApi {
    /**
     * 增加第三方用户
     *
     * @param dingTalkUsers
     * @return
     */
    @PostMapping("/addBingUser")
    @ApiOperation(value = "增加第三方用户", notes = "增加第三方用户")
    RestResponse addBingUser(@Valid @RequestBody List<DingTalkUserDto> dingTalkUsers);


    /**
     * 移除第三方用户
     *
     * @param thridUserIds
     * @return
     */
    @PostMapping("/deleteBingUser")
    @ApiOperation(value = "移除第三方用户", notes = "移除第三方用户")
    RestResponse deleteBingUser(@RequestParam("thridUserId") List<String> thridUserIds,
                                @RequestParam("channelCode") String channelCode);

    /**
     * 更新第三方用户
     *
     * @param dingTalkUsers
     * @return
     */
    @PostMapping("/modifyBingUser")
    @ApiOperation(value = "更新第三方用户", notes = "更新第三方用户")
    RestResponse modifyBingUser(List<DingTalkUserDto> dingTalkUsers);


    /**
     * 更新用户状态,修改启用禁用状态
     *
     * @param reqDto 钉钉用户id集合id 状态
     * @return
     */
    @PutMapping("/changeStatus")
    @ApiOperation(value = "更新用户状态,修改启用禁用状态", notes = "更新用户状态,修改启用禁用状态")
    RestResponse changeStatus(@RequestBody UserExtQueryReqDto reqDto);


    /**
     * 重置员工密码
     *
     * @param resetPwdDto
     * @return
     */
    @PostMapping("/resetPwd")
    @ApiOperation(value = "重置员工密码", notes = "重置员工密码")
    RestResponse resetPwd(@RequestBody UserResetPwdDto resetPwdDto);
}
