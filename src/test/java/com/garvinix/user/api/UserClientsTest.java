/*
 * Calls each user-center client interface through the beans injected by CallerTestBase and checks
 * the answers against the seeded organizations and against the state that earlier calls in the
 * same test leave behind. The helpers build DingTalk users whose union id, name and mobile all
 * come from the DingTalk id. They bind those users through addBingUser and read the new user ids
 * back. Request DTOs are filled by property name, so a test states only the fields it needs.
 * Failures arrive as a code string in the response rather than as a thrown exception, so tests
 * compare getCode.
 */
package com.garvinix.user.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cloud.common.util.base.Result;
import com.garvinix.CallerTestBase;
import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.user.api.dto.request.ExternalUserAddReqDto;
import com.garvinix.user.api.dto.request.ExternalUserReqDto;
import com.garvinix.user.api.dto.request.OrgStationReqDto;
import com.garvinix.user.api.dto.request.UserExtQueryReqDto;
import com.garvinix.user.api.dto.request.UserExtReqDto;
import com.garvinix.user.api.dto.request.UserFindPwdDto;
import com.garvinix.user.api.dto.request.UserModifyPwdDto;
import com.garvinix.user.api.dto.request.UserQueryDingIdReqDto;
import com.garvinix.user.api.dto.request.UserResetPwdDto;
import com.garvinix.user.api.dto.response.ExternalUserRespDto;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.dto.response.UserExtPageRespDto;
import com.garvinix.user.api.dto.response.UserOrgRespDto;
import com.garvinix.user.api.dto.response.UserSimpleInfoRespDto;
import com.garvinix.user.api.enums.LoginUserInfo;
import com.garvinix.user.api.login.LoginApi;
import com.garvinix.user.api.query.IBizOrganizationQueryApi;
import com.garvinix.user.api.query.IUserExt2QueryApi;
import com.garvinix.user.api.query.IUserOrgQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

import userstub.Store;

/**
 * The user and organization clients against the stand-in. Each test binds DingTalk users of its
 * own, so none depends on another.
 */
class UserClientsTest extends CallerTestBase {

    @Autowired
    IExternalUserApi externalUserApi;
    @Autowired
    IUserExtApi userExtApi;
    @Autowired
    IUserExt2QueryApi userExt2QueryApi;
    @Autowired
    IUserOrgQueryApi userOrgQueryApi;
    @Autowired
    IBizOrganizationQueryApi bizOrganizationQueryApi;
    @Autowired
    LoginApi loginApi;

    /**
     * Union id, name and mobile are the DingTalk id with a fixed prefix: "t-q-2" gets phone
     * "phone-t-q-2" and union id "union-t-q-2", which later lookups by phone, name or union id
     * rely on. The user sits in exactly one department.
     */
    private static DingTalkUserDto dingTalkUser(String ddId, String position, long deptId) {
        DingTalkUserDto user = new DingTalkUserDto();
        user.setUserId(ddId);
        user.setUnionId("union-" + ddId);
        user.setName("name-" + ddId);
        user.setMobile("phone-" + ddId);
        user.setPosition(position);
        user.setDeptIdList(List.of(deptId));
        return user;
    }

    /**
     * The data is an untyped list, so each id is read as a Number, whatever numeric type the
     * response decoding chose, and widened to long. The tests take the ids in the order the users
     * were passed.
     */
    private List<Long> bind(DingTalkUserDto... users) {
        List<?> ids = (List<?>) userExtApi.addBingUser(List.of(users)).getData();
        return ids.stream().map(id -> ((Number) id).longValue()).collect(Collectors.toList());
    }

    private static List<String> ddIds(RestResponse<List<UserSimpleInfoRespDto>> response) {
        return response.getData().stream().map(UserSimpleInfoRespDto::getDdId).collect(Collectors.toList());
    }

    /**
     * Lets a whole result list be compared with one List.of(...) of expected field values.
     */
    private static <T> List<Object> values(List<T> list, Function<T, Object> getter) {
        return list.stream().map(getter).collect(Collectors.toList());
    }

    /**
     * A request body of the type with the given property names and values.
     */
    private static <T> T body(Class<T> type, Object... properties) {
        // instantiateClass needs a no-arg constructor. The wrapper then sets each property through
        // its setter and converts the value to the property type where it can.
        BeanWrapperImpl body = new BeanWrapperImpl(BeanUtils.instantiateClass(type));
        // Properties alternate name and value, so an odd count makes the last properties[i + 1]
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < properties.length; i += 2) {
            body.setPropertyValue((String) properties[i], properties[i + 1]);
        }
        return type.cast(body.getWrappedInstance());
    }

    @Test
    void externalUserApi() {
        ExternalUserAddReqDto add = body(ExternalUserAddReqDto.class, "userName", "ext-a", "phone", "13900000001",
                "password", "p1", "extension", "vip", "userType", 3);
        Long userId = externalUserApi.addExternalUser(add).getData();
        // Adding the same body again, with the same user name and phone, must answer 3003 instead
        // of creating a second user.
        assertEquals("3003", externalUserApi.addExternalUser(add).getCode());

        assertEquals("200", externalUserApi.modifyInfo(body(ExternalUserReqDto.class, "userId", userId,
                "phone", "13900000002", "extension", "vip2")).getCode());
        // The filter uses the new phone, so a total of exactly 1 also proves that modifyInfo
        // changed the phone.
        PageInfo<ExternalUserRespDto> page = externalUserApi.queryPageList(body(ExternalUserReqDto.class, "phone", "13900000002")).getData();
        assertEquals(1, page.getTotal());
        assertEquals(List.of("ext-a"), values(page.getList(), ExternalUserRespDto::getUserName));
        assertEquals("vip2", page.getList().get(0).getExtension());

        // resetPwd replaces the password without the old one. After it, p1 is refused as the old
        // password with 3013, and p2 is accepted.
        externalUserApi.resetPwd(body(UserResetPwdDto.class, "userId", userId, "password", "p2"));
        assertEquals("3013", externalUserApi.modifyPwd(body(UserModifyPwdDto.class, "userId", userId,
                "oldPassword", "p1", "newPassword", "p3")).getCode());
        assertEquals("200", externalUserApi.modifyPwd(body(UserModifyPwdDto.class, "userId", userId,
                "oldPassword", "p2", "newPassword", "p3")).getCode());

        assertEquals("200", externalUserApi.findPwdApply(body(UserFindPwdDto.class, "phone", "13900000002")).getCode());
        // The verify code is never returned to the caller, so it is read from the Store bean of
        // STUB. A wrong code must answer 11012, and the stored code must succeed.
        String sent = STUB.getBean(Store.class).verifyCodes.get("13900000002");
        assertEquals("11012", externalUserApi.findPwdConfirm(body(UserFindPwdDto.class, "phone", "13900000002",
                "verifyCode", "wrong", "newPassword", "p4")).getCode());
        assertEquals("200", externalUserApi.findPwdConfirm(body(UserFindPwdDto.class, "phone", "13900000002",
                "verifyCode", sent, "newPassword", "p4")).getCode());
        // p4 now works as the old password, which proves that findPwdConfirm stored the new
        // password.
        assertEquals("200", externalUserApi.modifyPwd(body(UserModifyPwdDto.class, "userId", userId,
                "oldPassword", "p4", "newPassword", "p5")).getCode());

        // Deleting the same id a second time finds no user and must answer 11014.
        assertEquals("200", externalUserApi.delete(userId).getCode());
        assertEquals("11014", externalUserApi.delete(userId).getCode());
    }

    @Test
    void userExtApi() {
        // Only the first id is needed. t-ext-2 is bound so that the delete below has two users to
        // count.
        Long userId = bind(dingTalkUser("t-ext-1", "店长", 100), dingTalkUser("t-ext-2", "店员", 101)).get(0);
        // Binding a DingTalk id that is already bound must answer 3003.
        assertEquals("3003", userExtApi.addBingUser(List.of(dingTalkUser("t-ext-1", "店长", 100))).getCode());

        // The same DingTalk id with a new department (101), a new position and a new name. The
        // query below expects all three changes plus status 0 from changeStatus.
        DingTalkUserDto moved = dingTalkUser("t-ext-1", "店员", 101);
        moved.setName("renamed");
        userExtApi.modifyBingUser(List.of(moved));
        userExtApi.changeStatus(body(UserExtQueryReqDto.class, "ids", List.of("t-ext-1"), "status", 0));
        List<UserExtPageRespDto> rows = userExt2QueryApi.queryPageList(body(UserExtQueryReqDto.class, "ids", List.of("t-ext-1"))).getData().getList();
        assertEquals(List.of("renamed"), values(rows, UserExtPageRespDto::getName));
        assertEquals(101L, rows.get(0).getOrgId());
        assertEquals(0, rows.get(0).getStatus());

        assertEquals("200", userExtApi.resetPwd(body(UserResetPwdDto.class, "userId", userId, "password", "new")).getCode());
        // An unknown user id such as -1 must answer 3002.
        assertEquals("3002", userExtApi.resetPwd(body(UserResetPwdDto.class, "userId", -1L, "password", "new")).getCode());

        // t-none was never bound, so the count is 2. After the delete, neither DingTalk id maps to
        // a user id any more.
        assertEquals(2, userExtApi.deleteBingUser(List.of("t-ext-1", "t-ext-2", "t-none"), "DING").getData());
        assertTrue(userExt2QueryApi.selectUserIdByDingIdList(new String[] {"t-ext-1", "t-ext-2"}).getData().isEmpty());
    }

    @Test
    void userExt2QueryApi() {
        List<Long> ids = bind(dingTalkUser("t-q-1", "店长", 100), dingTalkUser("t-q-2", "维护业务员", 100),
                dingTalkUser("ding003", "店长", 101));

        // The lists are compared in order, so the order of the seeded organizations matters to
        // these checks.
        assertEquals(List.of("上海门店", "杭州门店", "广州门店"), values(userExt2QueryApi.queryOrgList(1L, "门店").getData(), OrganizationDto::getName));
        assertEquals(List.of("BR"), values(userExt2QueryApi.queryOrgList(2L, null).getData(), OrganizationDto::getCode));

        assertEquals("t-q-2", userExt2QueryApi.queryUserExt(body(UserExtReqDto.class, "phone", "phone-t-q-2")).getData().getDdId());
        // A request with no field to look up by must answer 3052.
        assertEquals("3052", userExt2QueryApi.queryUserExt(new UserExtReqDto()).getCode());

        // Three users match, with pages of 2: page 2 holds only the third user, ding003, while the
        // total still counts all 3.
        PageInfo<UserExtPageRespDto> page = userExt2QueryApi.queryPageList(body(UserExtQueryReqDto.class,
                "ids", List.of("t-q-1", "t-q-2", "ding003"), "pageNum", 2, "pageSize", 2)).getData();
        assertEquals(3, page.getTotal());
        assertEquals(List.of("ding003"), values(page.getList(), UserExtPageRespDto::getDdId));
        assertEquals(List.of(ids.get(0)), values(userExt2QueryApi.queryUserExtList(body(UserExtQueryReqDto.class,
                "name", "name-t-q-1")).getData(), u -> u.getUserId()));

        // userDetail returns an untyped map. Its roles entry is read as a list of maps keyed by
        // "name".
        Map<?, ?> detail = (Map<?, ?>) userExt2QueryApi.userDetail(ids.get(2)).getData();
        assertEquals(List.of("店长"), values((List<Map<?, ?>>) detail.get("roles"), r -> r.get("name")));

        // Only t-q-2 was bound with the position this call checks. t-q-1 therefore gets null data
        // rather than an error code.
        assertEquals("t-q-2", userExt2QueryApi.isWhBusinessUser("t-q-2").getData().getDdId());
        assertNull(userExt2QueryApi.isWhBusinessUser("t-q-1").getData());

        // The user ids come back in the order of the DingTalk ids asked for, which matches the
        // first two ids returned by bind.
        assertEquals(ids.subList(0, 2), userExt2QueryApi.selectUserIdByDingIdList(new String[] {"t-q-1", "t-q-2"}).getData());
        assertEquals(List.of("t-q-1"), ddIds(userExt2QueryApi.selectUserByDingIdList(new String[] {"t-q-1"})));
        assertEquals(List.of("t-q-2"), ddIds(userExt2QueryApi.selectUserInfoByIdList(new String[] {ids.get(1).toString()})));
        assertEquals("ding003", userExt2QueryApi.selectUserInfoById(ids.get(2)).getData().getDdId());
        assertEquals("3002", userExt2QueryApi.selectUserInfoById(-1L).getCode());

        // The seed can hold other users with the same stations and orgs. These checks therefore
        // use contains and not-contains instead of exact lists.
        List<String> byStation = ddIds(userExt2QueryApi.selectUserByStations(List.of("维护业务员")));
        assertTrue(byStation.contains("t-q-2") && !byStation.contains("t-q-1"));
        // t-q-1 and ding003 share a station but were bound to different departments (100 and 101).
        // Only t-q-1 is expected under code HQ-E-SH.
        List<String> byCode = userExt2QueryApi.selectDingIdByCodesAndStation(body(UserQueryDingIdReqDto.class,
                "codes", List.of("HQ-E-SH"), "station", "店长")).getData();
        assertTrue(byCode.contains("t-q-1") && !byCode.contains("t-q-2") && !byCode.contains("ding003"));
        assertTrue(ddIds(userExt2QueryApi.selectUserInfoByOrgAndStation("101", "店长")).contains("ding003"));
        List<String> byOrgCode = ddIds(userExt2QueryApi.selectUserInfoByOrgCodeAndStation("HQ-E-SH", "维护业务员"));
        assertTrue(byOrgCode.contains("t-q-2") && !byOrgCode.contains("t-q-1"));
        List<String> byOrgIds = ddIds(userExt2QueryApi.selectUserInfoByOrgIds(List.of(101L)));
        assertTrue(byOrgIds.contains("ding003") && !byOrgIds.contains("t-q-1"));

        // The union id was derived by dingTalkUser, so it leads back to the first bound user.
        LoginUserInfo byUnion = userExt2QueryApi.getUserInfoByUnionId("union-t-q-1").getData();
        assertEquals(ids.get(0), byUnion.getId());
        assertEquals("t-q-1", byUnion.getDdId());
    }

    @Test
    void userOrgQueryApi() {
        Long userId = bind(dingTalkUser("t-o-1", "店长", 101)).get(0);

        assertEquals(List.of(10L, 11L), values(userOrgQueryApi.selectByCodes(List.of("HQ-S", "HQ-E")).getData(), UserOrgRespDto::getId));
        UserOrgRespDto userOrg = userOrgQueryApi.queryUserOrgSimpleInfoByUserIds(new String[] {userId.toString()}).getData().get(0);
        // The simple info of the user carries the org it was bound to (101) as id, together with
        // the user id.
        assertEquals(List.of(101L, userId), List.of(userOrg.getId(), userOrg.getUserId()));
        assertEquals(List.of(100L, 101L), values(userOrgQueryApi.selectByParentId(10L).getData(), UserOrgRespDto::getId));
        assertEquals(List.of(10L), values(userOrgQueryApi.selectZone(101L).getData(), UserOrgRespDto::getId));
        // For 101 the zone is [10], while for the top org 1 both 10 and 11 are expected.
        assertEquals(List.of(10L, 11L), values(userOrgQueryApi.selectZone(1L).getData(), UserOrgRespDto::getId));

        // initOrgCode rewrites the organization codes in the shared data. The code read next is
        // the one it assigns to the child of 11.
        assertEquals("200", userOrgQueryApi.initOrgCode().getCode());
        assertEquals(List.of("HQ-S-110"), values(userOrgQueryApi.selectByParentId(11L).getData(), UserOrgRespDto::getCode));

        OrgStationReqDto orgStation = body(OrgStationReqDto.class, "masterOrgId", 100L, "secondOrdId", 101L, "station", "店长");
        // The user bound to 101 as station 店长 must be among the users found for that org and
        // station.
        assertTrue(values(userOrgQueryApi.selectUserIdByOrgStation(orgStation).getData(), UserSimpleInfoRespDto::getUserId).contains(userId));
        // The parent id of 101 is 10, and an id with no organization must answer 3006.
        assertEquals(10L, userOrgQueryApi.selectByChildrenId(101L).getData());
        assertEquals("3006", userOrgQueryApi.selectByChildrenId(999L).getCode());
    }

    @Test
    void bizOrganizationQueryApi() {
        // With no second id, org 1 and all its descendants are expected, top-down. With 10, only
        // the children of 10 are expected. An unknown org 9 must answer 3015.
        assertEquals(List.of(1L, 10L, 11L, 100L, 101L, 110L), values(bizOrganizationQueryApi.getOrg(1L, null).getData(), OrganizationDto::getId));
        assertEquals(List.of(100L, 101L), values(bizOrganizationQueryApi.getOrg(1L, 10L).getData(), OrganizationDto::getId));
        assertEquals("3015", bizOrganizationQueryApi.getOrg(9L, null).getCode());
        assertEquals(List.of(1L, 2L), values(bizOrganizationQueryApi.queryInfoByCodeList(List.of("BR", "HQ")).getData(), OrganizationDto::getId));
        assertEquals(List.of("HQ-E", "BR"), values(bizOrganizationQueryApi.getOrganizationsByIds(List.of(2L, 10L)).getData(), OrganizationDto::getCode));
    }

    @Test
    void loginApi() {
        Long userId = bind(dingTalkUser("t-l-1", "店长", 100)).get(0);
        // This interface answers with a Result rather than a RestResponse. Its data must echo the
        // id, DingTalk id, union id and phone of the user just bound.
        Result<LoginUserInfo> login = loginApi.loginByDdId("t-l-1");
        assertEquals(List.of(userId, "t-l-1", "union-t-l-1", "phone-t-l-1"), List.of(login.getData().getId(),
                login.getData().getDdId(), login.getData().getUnionId(), login.getData().getPhone()));
        // A DingTalk id that no user is bound to must answer 11014.
        assertEquals("11014", loginApi.loginByDdId("t-nobody").getCode());
    }
}
