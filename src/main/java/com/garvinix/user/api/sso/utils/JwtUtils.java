/*
 * Issues and reads HS256-signed JWTs for single sign-on, using the secret and lifetimes from
 * JwtConfig. generateToken writes only the user id and name, while generateTokenByUserInfo also
 * writes phone, ddId and unionId and picks a mobile or standard lifetime. validateLogin runs
 * parseJwtToken and copies the claims into a new LoginUserInfo. Generation and parsing log
 * failures and return null instead of throwing.
 */
package com.garvinix.user.api.sso.utils;

import com.garvinix.user.api.enums.LoginUserInfo;
import com.garvinix.user.api.sso.config.JwtConfig;
import com.garvinix.user.api.sso.constant.JwtConstant;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JwtUtils {
    private static final Logger log = LoggerFactory.getLogger(JwtUtils.class);

    /**
     * 生成JWT token串
     */
    public static String generateToken(Long userId, String userName, String... identities){
        // Stays null if building or signing throws, so callers get null rather than an exception.
        String token = null;
        //日期
        Date nowDate = new Date();
        // The lifetime in seconds becomes milliseconds: with expire 7200, a token issued at time t
        // expires at t plus 7,200,000 ms, two hours later.
        Date expireDate = new Date(nowDate.getTime() + JwtConfig.getExpire() * 1000);
        //加密算法
        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;
        // The user id goes in twice, as the subject string and as a numeric claim that
        // validateLogin reads back.
        try {
            //生成JWT，不能把session中的数据放在JWT中
            JwtBuilder builder = Jwts.builder()
                    .setHeaderParam("typ", "JWT")
                    .setSubject(userId.toString())
                    .claim(JwtConstant.USER_ID, userId)
                    .claim(JwtConstant.USER_NAME, userName)
                    .setIssuedAt(nowDate)
                    .setExpiration(expireDate)
                    .signWith(signatureAlgorithm, JwtConfig.getSecret());
            token = builder.compact();
        }catch (Exception e){
            log.error("[JwtUtils]生成token 失败 {}", e.getMessage());
        }

        return token;
    }

    /**
     * 通过用户信息生成token
     * @param isMobile true:延长时间
     */
    public static String generateTokenByUserInfo(LoginUserInfo userInfo, boolean isMobile){
        String token = null;
        //日期
        Date nowDate = new Date();

        Date expireDate;
        // Mobile logins take mobileExpire instead of expire; with mobileExpire at its default of 0
        // the token is already expired when issued.
        if (isMobile) {
            expireDate = new Date(nowDate.getTime() + JwtConfig.getMobileExpire() * 1000);
        } else {
            expireDate = new Date(nowDate.getTime() + JwtConfig.getExpire() * 1000);
        }
        //加密算法
        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;

        try {
            //生成JWT，不能把session中的数据放在JWT中
            JwtBuilder builder = Jwts.builder()
                    .setHeaderParam("typ", "JWT")
                    .setSubject(userInfo.getId().toString())
                    .claim(JwtConstant.USER_ID, userInfo.getId())
                    .claim(JwtConstant.USER_NAME, userInfo.getUserName())
                    .claim(JwtConstant.USER_PHONE, userInfo.getPhone())
                    .claim(JwtConstant.DD_ID, userInfo.getDdId())
                    .claim(JwtConstant.UNION_ID, userInfo.getUnionId())
                    .setIssuedAt(nowDate)
                    .setExpiration(expireDate)
                    .signWith(signatureAlgorithm, JwtConfig.getSecret());

            token = builder.compact();
        }catch (Exception e){
            log.error("[JwtUtils]生成token 失败 {}", e.getMessage());
        }

        return token;
    }


    /**
     * 解析JWT返回Claims
     */
    public static Claims parseJwtToken(String jwtToken){
        Claims claims = null;
        try {
            // Verifies the HS256 signature with the configured secret and rejects a token whose
            // exp has passed, both by throwing.
            claims = Jwts.parser()
                    .setSigningKey(JwtConfig.getSecret())
                    .parseClaimsJws(jwtToken).getBody();
        } catch (ExpiredJwtException eje) {
            // An expired token is logged at info level and still yields null, the same as a forged
            // or malformed one.
            log.info("[JwtUtils] token已超时失效");
        } catch (Exception e) {
            log.error("[JwtUtils] 无效的token");
        }

        return claims;
    }

    /**
     * 验证用户有无登录
     */
    public static LoginUserInfo validateLogin(String jsonWebToken){
        LoginUserInfo result = null;

        // A null result here covers expired, badly signed and unparseable tokens alike.
        Claims claims = parseJwtToken(jsonWebToken);
        if(claims != null){
            result = new LoginUserInfo();
            // 较小的数值解析后为Integer，统一转换为Long
            Object userIdValue = claims.get(JwtConstant.USER_ID);
            // Example: a token built with userId 42L parses back as Integer 42, and longValue
            // turns it into 42L.
            Long userId = userIdValue == null ? null : ((Number) userIdValue).longValue();
            result.setId(userId);
            Object userName = claims.get(JwtConstant.USER_NAME);
            if (null != userName) {
                // A token made by generateToken has no phone, ddId or unionId claims, so those
                // fields stay unset.
                result.setUserName((String) userName);
            }

            Object phone = claims.get(JwtConstant.USER_PHONE);
            if (null != phone) {
                result.setPhone((String) phone);
            }

            Object ddId = claims.get(JwtConstant.DD_ID);
            if (null != ddId) {
                result.setDdId((String) ddId);
            }

            Object unionId = claims.get(JwtConstant.UNION_ID);
            if (null != unionId) {
                result.setUnionId((String) unionId);
            }
        } else {
            log.warn("[JwtUtils]-JWT解析出claims为空");
        }

        return result;
    }

    /**
     * 查看Token有无过期
     * @param expirationTime token截止时间
     */
    public static boolean isTokenExpired(Date expirationTime) {
        // True only when the expiration instant is strictly earlier than now; an instant equal to
        // now counts as valid.
        return expirationTime.before(new Date());
    }
}
