package com.cloud.common.util.base;

import com.garvinix.common.dto.RestResponse;

/**
 * Answer of the login endpoint: the same code, msg and data as every other user-center answer.
 */
public class Result<T> extends RestResponse<T> {
}
