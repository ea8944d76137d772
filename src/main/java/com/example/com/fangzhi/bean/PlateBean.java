package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PlateBean implements Serializable{
    /**
     * Id : string
     * IndustType : string
     * ParentId : string
     * IndustrCode : string
     * IndustrName : string
     * Layer : 0
     * Img : 0
     * Sort : 0
     * ImgUrl : null
     * IsEnable : string
     * APPLogoImg : string
     * Remark : null
     * CreatorId : null
     * Deleted : true
     */
    private String Id;
    /**
     * Wrapper types leave absent keys null; Layer, img and Sort must be null-checked before
     * unboxing.
     */
    private String industType;
    private String ParentId;
    private String industrCode;
    private String industrName;
    private Integer Layer;
    private Integer img;
    private Integer Sort;
    /**
     * Typed Object because the sample value is null, so callers must cast or check before use.
     */
    private Object imgUrl;
    private String IsEnable;
    private String APPLogoImg;
    private Object Remark;
    private Object CreatorId;
    private String CreateTime;
    private Boolean Deleted;
    private String IsMultiple;

}
