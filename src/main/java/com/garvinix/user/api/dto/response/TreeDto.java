package com.garvinix.user.api.dto.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps one node with its child subtrees. Trees are built from a flat list by createTreeDto.
 */
public class TreeDto<T extends TreeNode> implements Serializable {
    private static Logger logger = LoggerFactory.getLogger(TreeDto.class);


    /**
     * 节点本身
     */
    private T node;

    /**
     * 子节点
     */
    private List<TreeDto<T>> children;

    public TreeDto() {
    }

    public TreeDto(T node) {
        this.node = node;
    }


    public T getNode() {
        return node;
    }

    public void setNode(T node) {
        this.node = node;
    }

    public List<TreeDto<T>> getChildren() {
        return children;
    }

    public void setChildren(List<TreeDto<T>> children) {
        this.children = children;
    }

    /**
     * 构建树
     * @param listT 节点列表,节点必须符合要求
     * @return 顶层节点列表
     */
    public static <T extends TreeNode> List<TreeDto<T>> createTreeDto(List<T> listT) {


        //定义方法返回值
        List<TreeDto<T>> treeDtos = new ArrayList<>();
        // Null or empty input yields an empty, non-null list.
        if(CollectionUtils.isEmpty(listT)){
            return treeDtos;
        }

        //查找顶层 parentId
        Long topId = findTopId(listT);

        //定义子树,有序,按照parentId排序
        //key = parentId
        Map<String,List<TreeDto<T>>> subTreeMap = new TreeMap<>();


        for(T t: listT) {
            //把每个节点构建成TreeDto
            TreeDto<T> treeDto = new TreeDto<>(t);

            //顶层路径
            if (topId.equals(t.getParentId())) {
                // Nodes whose parentId equals the top id become roots and are never put in the
                // map.
                treeDtos.add(treeDto);
                continue;
            }
            //其他路径
            String parentIdString = String.valueOf(t.getParentId());
            // Keys are String.valueOf(parentId), so getSubTree must build its lookup key the same
            // way.
            List<TreeDto<T>> subList = subTreeMap.get(parentIdString);
            if (CollectionUtils.isEmpty(subList)) {
                subList = new ArrayList<>();
            }

            subList.add(treeDto);
            subTreeMap.put(parentIdString, subList);
        }

        //遍历顶层,递归
        for(TreeDto<T> tree: treeDtos){
            // Children are attached only by walking down from roots. A node whose parent chain
            // never reaches a root is silently dropped from the result.
            getSubTree(tree, subTreeMap);
        }

        return treeDtos;
    }

    /**
     * 递归挂载子节点
     */
    private static <T extends TreeNode> void getSubTree(TreeDto<T> tree, Map<String, List<TreeDto<T>>> map) {
        String parentIdString = String.valueOf(tree.getNode().getId());
        List<TreeDto<T>> childList = map.get(parentIdString);
        if(!CollectionUtils.isEmpty(childList)){
            // The map's list object becomes the children list itself. Leaf nodes keep children as
            // null, not an empty list.
            tree.setChildren(childList);
            for(TreeDto<T> child: childList) {
                getSubTree(child, map);
            }
        }
    }

    /**
     * Null items and null parentIds are skipped. A later node with parentId TOP_ID wins at once.
     * Otherwise, while the current top is the id of a node in the list, the next node's parentId
     * replaces it, so in any order {1→2},{2→3},{3→4} gives 4. If no parentId is found, the result
     * is TOP_ID.
     */
    private static <T extends TreeNode> Long findTopId(List<T> list){

        Long topId = null;
        //列表中节点的id,顶层id不能是其中之一
        Set<Long> ids = new HashSet<>();
        for(T t: list){
            if(t != null){
                ids.add(t.getId());
            }
        }

        for(T t: list){
            //找不到就跳过
            if(t == null || t.getParentId() == null){
                continue;
            }
            //如果目前的顶层还为空,就把符合条件的顶层赋值给topId
            if(topId == null){
                topId = t.getParentId();
                continue;
            }

            //如果当前的topid是TreeNode默认的TOP_ID,那么直接选定为顶层
            if(t.getParentId().equals(TreeNode.TOP_ID)){
                return t.getParentId();
            }

            //如果出现[{"id"=1, "parentId"=2},
            //        {"id"=2, "parentId"=3},
            //          {"id"=3, "parentId"=4}]
            //顶层id设置的是4

            if(ids.contains(topId)){
                topId = t.getParentId();
            }

        }

        if(topId== null){
            topId = TreeNode.TOP_ID;
        }

        return topId;
    }


}
