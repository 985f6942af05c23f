/*
 * Declares a Feign client that calls the user service, located by the garvinix.user.api.name
 * service name or by the garvinix.user.api URL when that is set, to log in by ddId and get the
 * login user info wrapped in Result.
 */
package com.garvinix.user.api.login;

import com.cloud.common.util.base.Result;
import com.garvinix.user.api.enums.LoginUserInfo;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "garvinix-user-api-loginApi",
        name = "${garvinix.user.api.name:garvinix-user}",
        url = "${garvinix.user.api:}",
        path = "/"
)
public interface LoginApi {
    /**
     * 根据钉钉id获取token
     * @param ddId 钉钉id
     * @return 登录用户信息
     */
    @ApiOperation(value = "根据钉钉id获取token")
    @GetMapping(value = "/feign/loginByDdId",produces = "application/json")
    Result<LoginUserInfo> loginByDdId(@RequestParam("ddId") String ddId);


}
