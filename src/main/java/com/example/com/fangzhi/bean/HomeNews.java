/*
 * Holds one news record as a serializable bean; Lombok's @Data generates accessors, equals,
 * hashCode and toString over every field, so adding a field changes equality and printed output.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeNews implements Serializable {

    /**
     * Object-typed fields take any value; serializing a HomeNews fails if one of them holds a
     * non-Serializable object.
     */
    private Object searchValue;
    private Object createBy;
    private String createTime;
    private String createdate;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private String id;
    private String modlecode;
    private Integer typeid;
    private Object parentid;
    private Object category;
    private String fullhead;
    private Object fullheadcolor;
    private Object briefhead;
    private Object authorname;
    private Object compilename;
    private Object tagword;
    private Object keyword;
    private Object sourcename;
    private Object sourceaddress;
    private String newscontent;
    private Integer pv;
    private String releasetime;
    private Integer sortcode;
    private Integer deletemark;
    private Integer enabledmark;
    private String description;
    private Object createuserid;
    private Object createusername;
    private Object modifydate;
    private Object modifyuserid;
    private Object modifyusername;

    /**
     * With no fields, any two instances compare equal; it stays Serializable so that a non-null
     * params serializes.
     */
    @Data
    public static class ParamsBean implements Serializable{
    }
}
