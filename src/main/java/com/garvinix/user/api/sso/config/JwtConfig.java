/*
 * Holds JWT settings in static fields so static helpers such as JwtUtils can read them without
 * injection; Spring calls the @Value instance setters when it creates this component, and until
 * then the static getters return null or 0.
 */
package com.garvinix.user.api.sso.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class JwtConfig {
    private static String secret;
    private static long expire;
    private static String header;
    private static long mobileExpire;



    public static String getSecret() {
        return secret;
    }

    @Value("${cloud.user.jwt.secret}")
    public void setSecret(String secret) {
        JwtConfig.secret = secret;
    }

    public static long getExpire() {
        return expire;
    }

    /**
     * Lifetime in seconds; if the property is absent it is 0, so tokens expire the moment they are
     * issued.
     */
    @Value("${cloud.user.jwt.expire:0}")
    public void setExpire(long expire) {
        JwtConfig.expire = expire;
    }

    public static String getHeader() {
        return header;
    }

    @Value("${cloud.user.jwt.header:Access-Token}")
    public void setHeader(String header) {
        JwtConfig.header = header;
    }

    public static long getMobileExpire() {
        return mobileExpire;
    }

    @Value("${cloud.user.jwt.mobileExpire:0}")
    public void setMobileExpire(long mobileExpire) {
        JwtConfig.mobileExpire = mobileExpire;
    }
}
