/*
 * Keeps external users, passwords and verify codes in maps of the shared Store. Add and modify
 * reject a user name or phone already held by another user. Paging filters by exact id, phone and
 * status, and by a substring of the extension. Changing the password checks the stored old one.
 * findPwdConfirm needs the code saved by findPwdApply and then removes it, so each code works
 * once.
 */
package userstub;

import static userstub.UserCenterStub.fail;
import static userstub.UserCenterStub.ok;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.third.api.exception.UserExceptionCode;
import com.garvinix.user.api.IExternalUserApi;
import com.garvinix.user.api.dto.request.ExternalUserAddReqDto;
import com.garvinix.user.api.dto.request.ExternalUserReqDto;
import com.garvinix.user.api.dto.request.UserFindPwdDto;
import com.garvinix.user.api.dto.request.UserModifyPwdDto;
import com.garvinix.user.api.dto.request.UserResetPwdDto;
import com.garvinix.user.api.dto.response.ExternalUserRespDto;
import com.github.pagehelper.PageInfo;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in endpoints of the user center for external users.
 */
@RestController
@RequestMapping("/v1/external-user")
public class ExternalUserController implements IExternalUserApi {
    private static final Logger log = LoggerFactory.getLogger(ExternalUserController.class);

    private final SecureRandom random = new SecureRandom();
    private final Store store;

    public ExternalUserController(Store store) {
        this.store = store;
    }

    private ExternalUserRespDto user(Long userId) {
        ExternalUserRespDto user = userId == null ? null : store.externalUsers.get(userId);
        if (user == null) {
            throw fail(UserExceptionCode.USER_NOTEXIST_FAIL);
        }
        return user;
    }

    private ExternalUserRespDto userByPhone(String phone) {
        return store.externalUsers.values().stream().filter(u -> u.getPhone().equals(phone)).findFirst()
                .orElseThrow(() -> fail(UserExceptionCode.USER_NOTEXIST_FAIL));
    }

    private boolean taken(String userName, String phone, Long except) {
        return store.externalUsers.values().stream().anyMatch(u -> !u.getUserId().equals(except)
                && (u.getUserName().equals(userName) || u.getPhone().equals(phone)));
    }

    @Override
    public RestResponse<Long> addExternalUser(ExternalUserAddReqDto reqDto) {
        if (taken(reqDto.getUserName(), reqDto.getPhone(), null)) {
            throw fail(UserExceptionCode.EXIST_FAIL);
        }
        ExternalUserRespDto user = Store.copy(reqDto, new ExternalUserRespDto());
        user.setUserId(store.nextId());
        user.setStatus(1);
        store.externalUsers.put(user.getUserId(), user);
        store.passwords.put(user.getUserId(), reqDto.getPassword());
        return ok(user.getUserId());
    }

    @Override
    public RestResponse<PageInfo<ExternalUserRespDto>> queryPageList(ExternalUserReqDto reqDto) {
        return ok(Store.page(store.externalUsers.values().stream()
                .filter(u -> reqDto.getUserId() == null || u.getUserId().equals(reqDto.getUserId()))
                .filter(u -> reqDto.getPhone() == null || u.getPhone().equals(reqDto.getPhone()))
                .filter(u -> reqDto.getExtension() == null || Objects.toString(u.getExtension(), "").contains(reqDto.getExtension()))
                .filter(u -> reqDto.getStatus() == null || u.getStatus().equals(reqDto.getStatus()))
                .collect(Collectors.toList()), reqDto.getPageNum(), reqDto.getPageSize()));
    }

    @Override
    public RestResponse modifyInfo(ExternalUserReqDto reqDto) {
        ExternalUserRespDto user = user(reqDto.getUserId());
        if (reqDto.getPhone() != null && taken(null, reqDto.getPhone(), user.getUserId())) {
            throw fail(UserExceptionCode.EXIST_FAIL);
        }
        user.setPhone(Objects.requireNonNullElse(reqDto.getPhone(), user.getPhone()));
        user.setExtension(Objects.requireNonNullElse(reqDto.getExtension(), user.getExtension()));
        user.setStatus(Objects.requireNonNullElse(reqDto.getStatus(), user.getStatus()));
        return ok(user);
    }

    @Override
    public RestResponse delete(Long userId) {
        store.externalUsers.remove(user(userId).getUserId());
        store.passwords.remove(userId);
        return ok(userId);
    }

    @Override
    public RestResponse resetPwd(UserResetPwdDto resetPwdDto) {
        store.passwords.put(user(resetPwdDto.getUserId()).getUserId(), resetPwdDto.getPassword());
        return ok(null);
    }

    @Override
    public RestResponse modifyPwd(UserModifyPwdDto modifyPwdDto) {
        Long userId = user(modifyPwdDto.getUserId()).getUserId();
        if (!Objects.equals(store.passwords.get(userId), modifyPwdDto.getOldPassword())) {
            throw fail(UserExceptionCode.MODIFYPW_CHECK_FAIL);
        }
        store.passwords.put(userId, modifyPwdDto.getNewPassword());
        return ok(null);
    }

    /**
     * The SMS is this log line, which carries the verify code.
     */
    @Override
    public RestResponse findPwdApply(UserFindPwdDto findPwdDto) {
        String phone = userByPhone(findPwdDto.getPhone()).getPhone();
        String verifyCode = String.format("%06d", random.nextInt(1_000_000));
        store.verifyCodes.put(phone, verifyCode);
        log.info("SMS to {}: verify code {}", phone, verifyCode);
        return ok(null);
    }

    @Override
    public RestResponse findPwdConfirm(UserFindPwdDto findPwdDto) {
        ExternalUserRespDto user = userByPhone(findPwdDto.getPhone());
        String verifyCode = store.verifyCodes.get(user.getPhone());
        if (verifyCode == null) {
            throw fail(UserExceptionCode.VERIFYCODE_OVERTIME_FAIL);
        }
        if (!verifyCode.equals(findPwdDto.getVerifyCode())) {
            throw fail(UserExceptionCode.VERIFYCODE_ERROR_FAIL);
        }
        store.verifyCodes.remove(user.getPhone());
        store.passwords.put(user.getUserId(), findPwdDto.getNewPassword());
        return ok(null);
    }
}
