/*
 * Holds one record's values as a serializable bean, with Lombok's @Data generating its getters,
 * setters, equals, hashCode and toString. Many fields are typed Object, so they can hold any
 * value.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusSoulBean implements Serializable {

    private Object searchValue;
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * ParamsBean must stay Serializable, or serializing a bean with a non-null params value throws
     * NotSerializableException.
     */
    private ParamsBean params;
    private String id;
    private String solutioncode;
    private String solutionname;
    private String solutiondes;
    private String img;
    private String issolutioncontent;
    private String isenable;
    private String createdate;
    private Object createuserid;
    private Object deleteFlag;
    private Object pageIndex;
    private Object pageRows;
    private Object solutiondetList;


    @Data
    public static class ParamsBean implements Serializable {
    }
}
