/*
 * Holds one node of a tree of industry entries: a top-level entry carries a list of ChildrenBean
 * nodes, each of which can carry its own list, so nesting can go to any depth.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetIndustryDataBean implements Serializable {

    private String Id;
    private String Value;
    private String Name;
    /**
     * ParentId is an Object here but a String in the nested classes.
     */
    private Object ParentId;
    private Integer Level;
    private Object Text;
    private Object imgUrl;
    private String Remark;
    private Object title;
    private String key;
    private String value;
    private List<ChildrenBean> Children;

    @Data
    public static class ChildrenBean implements Serializable {

        private String Id;
        private String Value;
        private String Name;
        private String ParentId;
        private Integer Level;
        private Object Text;
        private String imgUrl;
        private String Remark;
        /**
         * Recursive list: each child can hold further ChildrenBean nodes.
         */
        private List<ChildrenBean> Children;
        private Object children;
        private Object title;
        private String key;
        private String value;

    }


    @Data
    public static class ChildrenBeanX implements Serializable {

        private String Id;
        private String Value;
        private String Name;
        private String ParentId;
        private Integer Level;
        private Object Text;
        private String imgUrl;
        private String Remark;
        /**
         * Unlike ChildrenBean, Children here is an untyped Object, so no nesting structure is
         * enforced.
         */
        private Object Children;
        private Object children;
        private Object title;
        private String key;
        private String value;

    }
}
