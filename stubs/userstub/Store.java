package userstub;

import static userstub.UserCenterStub.fail;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garvinix.third.api.dto.response.DingTalkOrganizationDto;
import com.garvinix.third.api.dto.response.DingTalkUserDto;
import com.garvinix.third.api.exception.UserExceptionCode;
import com.garvinix.user.api.dto.response.ExternalUserRespDto;
import com.garvinix.user.api.dto.response.LoginUserInfoVo;
import com.garvinix.user.api.dto.response.OrganizationDto;
import com.garvinix.user.api.dto.response.UserExtRespDto;
import com.garvinix.user.api.dto.response.UserOrgRespDto;
import com.garvinix.user.api.dto.response.UserSimpleInfoRespDto;
import com.garvinix.user.api.enums.LoginUserInfo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The stand-in's memory: the seed, the bound employees, the external users, passwords, verify
 * codes and the registered callback address.
 */
@Component
public class Store {

    public static class Seed {
        public List<OrganizationDto> organizations;
        public List<DingTalkOrganizationDto> dingDepartments;
        public List<DingTalkUserDto> dingUsers;
        public List<Map<String, Object>> roles;
    }

    private final AtomicLong ids = new AtomicLong(1000);
    final Seed seed;
    final Map<Long, UserExtRespDto> employees = new ConcurrentSkipListMap<>();
    final Map<Long, ExternalUserRespDto> externalUsers = new ConcurrentSkipListMap<>();
    final Map<Long, String> passwords = new ConcurrentHashMap<>();
    public final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    volatile String callBackUrl;

    public Store(@Value("${stub.seed:stubs/seed.json}") String seedFile, ObjectMapper mapper) throws IOException {
        seed = mapper.readValue(new File(seedFile), Seed.class);
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    UserExtRespDto employee(Long userId) {
        UserExtRespDto employee = userId == null ? null : employees.get(userId);
        if (employee == null) {
            throw fail(UserExceptionCode.USER_IDCHECK_FAIL);
        }
        return employee;
    }

    UserExtRespDto employeeByDdId(String ddId) {
        return employees.values().stream().filter(e -> e.getDdId().equals(ddId)).findFirst().orElse(null);
    }

    UserExtRespDto boundEmployee(String ddId) {
        UserExtRespDto employee = employeeByDdId(ddId);
        if (employee == null) {
            throw fail(UserExceptionCode.USER_NOTEXIST_FAIL);
        }
        return employee;
    }

    List<UserExtRespDto> employees(Predicate<UserExtRespDto> filter) {
        return employees.values().stream().filter(filter).collect(Collectors.toList());
    }

    List<UserSimpleInfoRespDto> simple(Predicate<UserExtRespDto> filter) {
        return map(employees(filter), e -> copy(e, new UserSimpleInfoRespDto()));
    }

    LoginUserInfoVo loginInfo(String unionId) {
        UserExtRespDto employee = employees(e -> Objects.equals(e.getUnionId(), unionId)).stream().findFirst()
                .orElseThrow(() -> fail(UserExceptionCode.USER_NOTEXIST_FAIL));
        return login(employee, new LoginUserInfoVo());
    }

    static <T extends LoginUserInfo> T login(UserExtRespDto employee, T user) {
        copy(employee, user);
        user.setId(employee.getUserId());
        return user;
    }

    OrganizationDto organization(Long id) {
        return seed.organizations.stream().filter(o -> o.getId().equals(id)).findFirst()
                .orElseThrow(() -> fail(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL));
    }

    List<OrganizationDto> organizations(Predicate<OrganizationDto> filter) {
        return seed.organizations.stream().filter(filter).collect(Collectors.toList());
    }

    /**
     * Whether the organization id is ancestorId or lies below it.
     */
    boolean under(Long id, Long ancestorId) {
        for (Long at = id; at != null; ) {
            if (at.equals(ancestorId)) {
                return true;
            }
            Long current = at;
            at = seed.organizations.stream().filter(o -> o.getId().equals(current)).findFirst()
                    .map(OrganizationDto::getParentId).orElse(null);
        }
        return false;
    }

    String orgCode(Long orgId) {
        return seed.organizations.stream().filter(o -> o.getId().equals(orgId)).map(OrganizationDto::getCode)
                .findFirst().orElse(null);
    }

    UserOrgRespDto userOrg(OrganizationDto organization, Long userId) {
        UserOrgRespDto userOrg = copy(organization, new UserOrgRespDto());
        userOrg.setUserId(userId);
        return userOrg;
    }

    static <T> T copy(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    static <S, T> List<T> map(List<S> list, Function<S, T> mapper) {
        return list.stream().map(mapper).collect(Collectors.toList());
    }

    static <T> PageInfo<T> page(List<T> rows, Integer pageNum, Integer pageSize) {
        Page<T> page = new Page<>(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        page.setTotal(rows.size());
        rows.stream().skip((long) (page.getPageNum() - 1) * page.getPageSize()).limit(page.getPageSize()).forEach(page::add);
        return new PageInfo<>(page);
    }
}
