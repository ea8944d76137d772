/*
 * Serializable data record whose Lombok @Data annotation generates accessors, equals, hashCode and
 * toString over all its fields.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceHeadBean implements Serializable {

    private String Id;
    private String industType;
    private String ParentId;
    private String industrCode;
    private String industrName;
    private Integer Layer;
    private Integer Sort;
    private Object imgUrl;
    private String IsEnable;
    private Object Remark;
    private Object CreatorId;
    private String CreateTime;
    private Boolean Deleted;
    /**
     * Starts false on every new instance; Lombok names its accessors isSelect() and setSelect().
     */
    private boolean isSelect = false;

}
