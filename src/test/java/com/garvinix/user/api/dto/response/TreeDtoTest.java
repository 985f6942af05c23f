/*
 * Checks that TreeDto.createTreeDto nests a flat list of organizations, linked by parent id, into
 * trees whatever the input order. The roots it returns are the nodes directly under the top. A
 * node without children keeps null children, and null or empty input gives an empty list.
 */
package com.garvinix.user.api.dto.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class TreeDtoTest {

    /**
     * Sets only the id and the parent id, the two fields the tree is built from.
     */
    private static OrganizationDto org(long id, long parentId) {
        OrganizationDto organization = new OrganizationDto();
        organization.setId(id);
        organization.setParentId(parentId);
        return organization;
    }

    private static List<Long> ids(List<TreeDto<OrganizationDto>> trees) {
        return trees.stream().map(t -> t.getNode().getId()).collect(Collectors.toList());
    }

    @Test
    void flatListOfThreeLevelsBecomesTree() {
        List<TreeDto<OrganizationDto>> roots = TreeDto.createTreeDto(
                List.of(org(100, 10), org(1, 0), org(10, 1), org(11, 1), org(101, 10)));
        assertEquals(List.of(1L), ids(roots));
        assertEquals(List.of(10L, 11L), ids(roots.get(0).getChildren()));
        assertEquals(List.of(100L, 101L), ids(roots.get(0).getChildren().get(0).getChildren()));
        // Org 11 has no children, and the test expects null there rather than an empty list.
        assertNull(roots.get(0).getChildren().get(1).getChildren());

        // a subtree without the top id takes the parent of its first node as top
        assertEquals(List.of(100L, 101L), ids(TreeDto.createTreeDto(List.of(org(100, 10), org(101, 10)))));
        // whatever the order, the top is above the highest node
        List<TreeDto<OrganizationDto>> unordered = TreeDto.createTreeDto(List.of(org(1000, 100), org(10, 1), org(100, 10)));
        assertEquals(List.of(10L), ids(unordered));
        // 1000 comes first in the input but still ends up two levels below root 10, under 100.
        assertEquals(List.of(1000L), ids(unordered.get(0).getChildren().get(0).getChildren()));
    }

    @Test
    void nullOrEmptyGivesEmptyList() {
        assertTrue(TreeDto.createTreeDto(null).isEmpty());
        assertTrue(TreeDto.<OrganizationDto>createTreeDto(List.of()).isEmpty());
    }
}
