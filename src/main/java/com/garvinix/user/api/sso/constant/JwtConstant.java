/*
 * Names the claim keys that JwtUtils writes into tokens and reads back from them, plus a key
 * prefix for storing tokens in Redis.
 */
package com.garvinix.user.api.sso.constant;

public interface JwtConstant {
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String USER_PHONE = "phone";
    public static final String DD_ID = "ddId";
    public static final String UNION_ID = "unionId";
    public static final String EXPIRE_TIME = "expireTime";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String TOKEN_REDIS_PREFIX = "cloud:user:sso:SSO_TOKEN_";

}
