/*
 * Holds one industry-type row: id, parent id, code, name, logo image and Layer.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One industry-type row (/Business_Manage/Bus_Industr_Type/GetTheData).
 */
@Data
public class getTheDataBean implements Serializable {
    private String Id;
    private String industType;
    private String ParentId;
    private String industrCode;
    private String industrName;
    /**
     * Boxed Integer, so it may be null, unlike a primitive int.
     */
    private Integer Layer;
    private String APPLogoImg;
}
