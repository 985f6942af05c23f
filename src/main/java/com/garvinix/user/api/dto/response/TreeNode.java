/*
 * Gives each node an id and parent id; TOP_ID is the default root parent.
 */
package com.garvinix.user.api.dto.response;

public interface TreeNode {
    Long TOP_ID = 0L;
    Long getId();
    Long getParentId();
}
