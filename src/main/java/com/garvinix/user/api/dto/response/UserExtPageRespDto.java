package com.garvinix.user.api.dto.response;

/**
 * One row of the employee page.
 */
public class UserExtPageRespDto extends UserExtRespDto {
}
