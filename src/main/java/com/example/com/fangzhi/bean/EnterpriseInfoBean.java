/*
 * Serializable data record with Lombok accessors whose string form is just its industrName value.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnterpriseInfoBean implements Serializable {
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
     * Takes the place of Lombok's generated toString and returns null when industrName is unset.
     */
    @Override
    public String toString() {
        return industrName;
    }
}
