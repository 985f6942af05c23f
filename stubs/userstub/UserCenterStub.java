package userstub;

import com.garvinix.common.dto.RestResponse;
import com.garvinix.common.exception.BizException;
import com.garvinix.third.api.exception.UserExceptionCode;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in for the user-center service garvinix-user, which can't be had here. It keeps its
 * organizations, DingTalk departments, users and roles (from the JSON file at stub.seed), the bound
 * employees, the external users and their passwords in memory. Its controllers implement the
 * library's Feign clients, so both sides share one mapping. A failure answers a RestResponse
 * carrying a UserExceptionCode's code and msg.
 */
@SpringBootApplication
@RestControllerAdvice
public class UserCenterStub {

    public static final String OK = "200";

    public static void main(String[] args) {
        SpringApplication.run(UserCenterStub.class, args);
    }

    public static <T> RestResponse<T> ok(T data) {
        RestResponse<T> response = new RestResponse<>();
        response.setCode(OK);
        response.setMsg("success");
        response.setData(data);
        return response;
    }

    public static BizException fail(UserExceptionCode code) {
        return new BizException(code.getCode(), code.getMsg());
    }

    @ExceptionHandler(BizException.class)
    public RestResponse<Void> failed(BizException e) {
        RestResponse<Void> response = new RestResponse<>();
        response.setCode(e.getCode());
        response.setMsg(e.getMessage());
        return response;
    }
}
