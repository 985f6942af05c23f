/*
 * Exercises the DingTalk-facing Feign clients of the caller context against UserCenterStub. It
 * checks both the data returned and the code string returned for unknown ids. The query test binds
 * users before it looks up a login, because the login's id must equal the id that binding
 * returned. The callback test checks the callback address before and after one is registered.
 */
package com.garvinix.third.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.garvinix.CallerTestBase;
import com.garvinix.third.api.dto.response.DingTalkOrganizationDto;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.third.api.query.IThOrgAndUserQueryApi;
import com.garvinix.user.api.IUserExtApi;
import com.garvinix.user.api.dto.response.LoginUserInfoVo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DingClientsTest extends CallerTestBase {

    @Autowired
    IThOrgAndUserQueryApi thOrgAndUserQueryApi;
    @Autowired
    IThDingCallBackApi thDingCallBackApi;
    @Autowired
    IUserExtApi userExtApi;

    @Test
    void thOrgAndUserQueryApi() throws Exception {
        assertEquals(6, thOrgAndUserQueryApi.queryAllOrg().getData().size());
        // Only departments 10 and 11, in that order, come back under department 1.
        assertEquals(List.of(10L, 11L), thOrgAndUserQueryApi.querySubOrg(1L).getData().stream()
                .map(DingTalkOrganizationDto::getId).collect(Collectors.toList()));
        List<DingTalkUserDto> users = thOrgAndUserQueryApi.queryUsersByOrgId(100L).getData();
        assertEquals(List.of("ding001", "ding002"), users.stream().map(DingTalkUserDto::getUserId).collect(Collectors.toList()));
        // Roles arrive untyped, so each element is read as a Map and compared by its name entry.
        assertEquals(List.of("店长", "业务员"), thOrgAndUserQueryApi.queryRoles().getData().stream()
                .map(r -> ((Map<?, ?>) r).get("name")).collect(Collectors.toList()));
        assertEquals("维护业务员", thOrgAndUserQueryApi.getUserInfo("ding002").getData().getPosition());
        // An unknown DingTalk id comes back as a response with code "11014", not as an exception.
        assertEquals("11014", thOrgAndUserQueryApi.getUserInfo("nobody").getCode());

        // Binding returns an untyped list whose numbers may decode as Integer or Long, so the
        // first is read as Number and widened for comparison with the Long id.
        Number userId = (Number) ((List<?>) userExtApi.addBingUser(users).getData()).get(0);
        LoginUserInfoVo login = thOrgAndUserQueryApi.getUserLoginInfo("union001").getData();
        assertEquals(List.of(userId.longValue(), "ding001", "13800000001"), List.of(login.getId(), login.getDdId(), login.getPhone()));
        assertEquals("11014", thOrgAndUserQueryApi.getUserLoginInfo("union-nobody").getCode());
    }

    @Test
    void thDingCallBackApi() {
        // Before registration the query answers code "3004"; afterwards it returns the registered
        // address.
        assertEquals("3004", thDingCallBackApi.queryCallBack().getCode());
        String address = (String) thDingCallBackApi.registerCallBack().getData();
        // The address is built from the stub's own port and the /v1/callBack/handler path, so it
        // points back at the stub.
        assertEquals("http://127.0.0.1:" + STUB.getEnvironment().getProperty("local.server.port") + "/v1/callBack/handler", address);
        assertEquals(address, thDingCallBackApi.queryCallBack().getData());

        JSONObject event = new JSONObject();
        event.put("EventType", "user_add_org");
        // The handler answers with its three signature parameters and the event's fields merged
        // into one map.
        assertEquals(Map.of("msg_signature", "sig", "timeStamp", "1700000000", "nonce", "n1", "EventType", "user_add_org"),
                thDingCallBackApi.handler("sig", "1700000000", "n1", event));
    }
}
