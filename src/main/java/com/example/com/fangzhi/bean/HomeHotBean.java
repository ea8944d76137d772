/*
 * Holds one service record as a plain data object: Lombok's @Data generates accessors, equals,
 * hashCode and toString for every field, and Serializable requires the nested ParamsBean to be
 * Serializable too.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeHotBean implements Serializable {

    /**
     * With no fields, its generated equals treats any two instances as equal.
     */
    @Data
    public static class ParamsBean implements Serializable {
    }

    /**
     * Object-typed fields accept any value without type checks, and a non-serializable value here
     * makes serializing the bean fail.
     */
    private Object searchValue;
    private Object createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private ParamsBean params;
    private String id;
    private String serviceName;
    private String moduleType;
    private String serviceType;
    private String serviceTypeArr;
    private String costType;
    private String adaptationScale;
    private String serviceIndustry;
    private String serviceUnitPrice;
    private String subscribeMethod;
    private String enterpriseId;
    private String serviceProvider;
    private String serviceIntroduce;
    private String serviceUrl;
    private String serviceImage;
    private Integer serviceImage2;
    private String serviceLogo;
    private String serviceDescribe;
    private String demoIntroduce;
    private String applyTime;
    private String applyUser;
    private String examineStatus;
    private String examineTime;
    private String examineUser;
    private String examineResult;
    private String examineExplain;
    private String serviceCode;
    private Integer serviceOrder;
    private Integer serviceSubscribeCount;
    private Object serviceBrowseCount;
    private String serviceStatus;
    private String delFlag;
    private Object isBrowseOrder;
    private Object isServiceOrder;
}
