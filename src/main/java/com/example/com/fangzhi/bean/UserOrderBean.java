/*
 * Serializable data holder with no logic of its own, made of string, untyped and nested fields.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserOrderBean implements Serializable {

    /**
     * Fields typed Object accept any value, so a reader must check or cast the type before use.
     */
    private Object searchValue;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private String id;
    private Object subscribeNumber;
    private String serviceId;
    private String serviceName;
    private String serviceUrl;
    private String serviceType;
    private String costType;
    /**
     * Prices and quantities are stored as strings, so any arithmetic first needs parsing by the
     * caller.
     */
    private String serviceUnitPrice;
    private String subscribeMethod;
    private String subscribeQuantity;
    private Object subscribeTotalPrice;
    private String subscribeTime;
    private String serviceLogo;
    private String subscribeUser;
    private Object enterpriseId;
    private String subscribeEnterprise;
    private Object enterpriseCode;
    private Object enterpriseRegisterTime;
    private Object subscribeCount;
    private String serviceSubscribeCount;
    private Object serviceOpenStatus;
    private Object serviceOpenTime;
    private Object serviceOpenUser;
    private Object serviceOutTime;
    private Object earlyWarningTime;
    private String acceptanceStatus;
    private String contractSigningStatus;
    private Object contractFile;
    private Object contractSigningTime;
    private Object contractSigningUser;
    private String delFlag;

    /**
     * With no fields, the generated equals treats any two ParamsBean instances as equal.
     */
    @Data
    public static class ParamsBean implements Serializable {
    }


}
