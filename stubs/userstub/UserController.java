package userstub;

import static userstub.UserCenterStub.fail;
import static userstub.UserCenterStub.ok;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.third.api.exception.UserExceptionCode;
import com.garvinix.user.api.IUserExtApi;
import com.garvinix.user.api.dto.request.UserExtQueryReqDto;
import com.garvinix.user.api.dto.request.UserExtReqDto;
import com.garvinix.user.api.dto.request.UserQueryDingIdReqDto;
import com.garvinix.user.api.dto.request.UserResetPwdDto;
import com.garvinix.user.api.dto.response.LoginUserInfoVo;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.dto.response.UserExtPageRespDto;
import com.garvinix.user.api.dto.response.UserExtRespDto;
import com.garvinix.user.api.dto.response.UserSimpleInfoRespDto;
import com.garvinix.user.api.query.IUserExt2QueryApi;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in endpoints of the user center for employees bound from DingTalk.
 */
@RestController
@RequestMapping("/v1/user")
public class UserController implements IUserExtApi, IUserExt2QueryApi {

    /**
     * The station of a maintenance salesman, as DingTalk names the position.
     */
    static final String WH_BUSINESS_STATION = "维护业务员";

    private final Store store;

    public UserController(Store store) {
        this.store = store;
    }

    private static void fill(UserExtRespDto employee, DingTalkUserDto dingTalkUser) {
        employee.setUserName(dingTalkUser.getMobile());
        employee.setName(dingTalkUser.getName());
        employee.setPhone(dingTalkUser.getMobile());
        employee.setDdId(dingTalkUser.getUserId());
        employee.setUnionId(dingTalkUser.getUnionId());
        employee.setStation(dingTalkUser.getPosition());
        List<Long> deptIds = dingTalkUser.getDeptIdList();
        employee.setOrgId(deptIds == null || deptIds.isEmpty() ? null : deptIds.get(0));
    }

    private static Predicate<UserExtRespDto> matching(UserExtQueryReqDto reqDto) {
        return e -> (reqDto.getIds() == null || reqDto.getIds().contains(e.getDdId()))
                && (reqDto.getStatus() == null || reqDto.getStatus().equals(e.getStatus()))
                && (reqDto.getUserName() == null || e.getUserName().contains(reqDto.getUserName()))
                && (reqDto.getPhone() == null || reqDto.getPhone().equals(e.getPhone()))
                && (reqDto.getName() == null || e.getName().contains(reqDto.getName()));
    }

    @Override
    public RestResponse addBingUser(List<DingTalkUserDto> dingTalkUsers) {
        if (dingTalkUsers.stream().anyMatch(u -> store.employeeByDdId(u.getUserId()) != null)) {
            throw fail(UserExceptionCode.EXIST_FAIL);
        }
        return ok(Store.map(dingTalkUsers, u -> {
            UserExtRespDto employee = new UserExtRespDto();
            employee.setUserId(store.nextId());
            employee.setStatus(1);
            fill(employee, u);
            store.employees.put(employee.getUserId(), employee);
            return employee.getUserId();
        }));
    }

    @Override
    public RestResponse deleteBingUser(List<String> thridUserIds, String channelCode) {
        List<UserExtRespDto> removed = store.employees(e -> thridUserIds.contains(e.getDdId()));
        removed.forEach(e -> store.employees.remove(e.getUserId()));
        return ok(removed.size());
    }

    @Override
    public RestResponse modifyBingUser(@RequestBody List<DingTalkUserDto> dingTalkUsers) {
        dingTalkUsers.forEach(u -> fill(store.boundEmployee(u.getUserId()), u));
        return ok(dingTalkUsers.size());
    }

    @Override
    public RestResponse changeStatus(UserExtQueryReqDto reqDto) {
        reqDto.getIds().forEach(ddId -> store.boundEmployee(ddId).setStatus(reqDto.getStatus()));
        return ok(reqDto.getIds().size());
    }

    @Override
    public RestResponse resetPwd(UserResetPwdDto resetPwdDto) {
        store.passwords.put(store.employee(resetPwdDto.getUserId()).getUserId(), resetPwdDto.getPassword());
        return ok(null);
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryOrgList(Long tenantId, String filter) {
        return ok(store.organizations(o -> o.getInstanceId().equals(tenantId)
                && (filter == null || o.getName().contains(filter))));
    }

    @Override
    public RestResponse<UserExtRespDto> queryUserExt(UserExtReqDto userExtReqDto) {
        if (userExtReqDto.getUserId() == null && userExtReqDto.getPhone() == null) {
            throw fail(UserExceptionCode.EMPTY_PHONE_USERID);
        }
        return ok(store.employees(e -> (userExtReqDto.getUserId() == null || userExtReqDto.getUserId().equals(e.getUserId()))
                && (userExtReqDto.getPhone() == null || userExtReqDto.getPhone().equals(e.getPhone())))
                .stream().findFirst().orElseThrow(() -> fail(UserExceptionCode.USER_NOTEXIST_FAIL)));
    }

    @Override
    public RestResponse<PageInfo<UserExtPageRespDto>> queryPageList(UserExtQueryReqDto userExtQueryReqDto) {
        List<UserExtPageRespDto> rows = Store.map(store.employees(matching(userExtQueryReqDto)),
                e -> Store.copy(e, new UserExtPageRespDto()));
        return ok(Store.page(rows, userExtQueryReqDto.getPageNum(), userExtQueryReqDto.getPageSize()));
    }

    @Override
    public RestResponse userDetail(Long userId) {
        UserExtRespDto employee = store.employee(userId);
        Map<String, Object> detail = new HashMap<>();
        detail.put("user", employee);
        detail.put("roles", store.seed.roles.stream()
                .filter(r -> ((List<?>) r.get("userIds")).contains(employee.getDdId())).collect(Collectors.toList()));
        return ok(detail);
    }

    @Override
    public RestResponse<List<UserExtRespDto>> queryUserExtList(UserExtQueryReqDto userExtQueryReqDto) {
        return ok(store.employees(matching(userExtQueryReqDto)));
    }

    /**
     * Answers the employee with that DingTalk id where the station is a maintenance salesman, else
     * no data.
     */
    @Override
    public RestResponse<UserExtRespDto> isWhBusinessUser(String extension) {
        UserExtRespDto employee = store.employeeByDdId(extension);
        return ok(employee != null && WH_BUSINESS_STATION.equals(employee.getStation()) ? employee : null);
    }

    @Override
    public RestResponse<List<Long>> selectUserIdByDingIdList(String[] ids) {
        return ok(Store.map(store.employees(e -> Arrays.asList(ids).contains(e.getDdId())), UserExtRespDto::getUserId));
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserByDingIdList(String[] ids) {
        return ok(store.simple(e -> Arrays.asList(ids).contains(e.getDdId())));
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByIdList(String[] ids) {
        return ok(store.simple(e -> Arrays.asList(ids).contains(e.getUserId().toString())));
    }

    @Override
    public RestResponse<UserExtRespDto> selectUserInfoById(Long id) {
        return ok(store.employee(id));
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserByStations(List<String> station) {
        return ok(store.simple(e -> station.contains(e.getStation())));
    }

    @Override
    public RestResponse<List<String>> selectDingIdByCodesAndStation(UserQueryDingIdReqDto userQueryDingIdReqDto) {
        return ok(Store.map(store.employees(e -> userQueryDingIdReqDto.getCodes().contains(store.orgCode(e.getOrgId()))
                && Objects.equals(userQueryDingIdReqDto.getStation(), e.getStation())), UserExtRespDto::getDdId));
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByOrgAndStation(String orgId, String station) {
        return ok(store.simple(e -> orgId.equals(String.valueOf(e.getOrgId())) && station.equals(e.getStation())));
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByOrgCodeAndStation(String orgCode, String station) {
        return ok(store.simple(e -> orgCode.equals(store.orgCode(e.getOrgId())) && station.equals(e.getStation())));
    }

    @Override
    public RestResponse<LoginUserInfoVo> getUserInfoByUnionId(String unionId) {
        return ok(store.loginInfo(unionId));
    }

    @Override
    public RestResponse<List<UserSimpleInfoRespDto>> selectUserInfoByOrgIds(List<Long> orgIds) {
        return ok(store.simple(e -> orgIds.contains(e.getOrgId())));
    }
}
