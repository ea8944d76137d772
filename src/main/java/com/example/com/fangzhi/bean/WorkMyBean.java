/*
 * A serializable data bean for service, subscription, enterprise, contract and status fields;
 * Lombok generates its accessors, equals, hashCode and toString, and it contains no logic of its
 * own.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkMyBean implements Serializable {

    /**
     * Fields typed Object accept any value, so readers must check or cast the runtime type
     * themselves.
     */
    private Object searchValue;
    private Object createBy;
    private String createTime;
    private String serviceIntroduce;
    private String serviceLogo;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private String id;
    private Object subscribeNumber;
    private String serviceId;
    private String serviceName;
    private String serviceUrl;
    private String serviceCode;
    private String serviceType;
    private String costType;
    private String serviceUnitPrice;
    private String subscribeMethod;
    /**
     * Integer rather than int, so this can be null when unset.
     */
    private Integer subscribeQuantity;
    private String subscribeTotalPrice;
    private String subscribeTime;
    private String subscribeUser;
    private String enterpriseId;
    private String subscribeEnterprise;
    private Object enterpriseCode;
    private Object enterpriseRegisterTime;
    private Object subscribeCount;
    private String serviceSubscribeCount;
    private String serviceOpenStatus;
    private Object serviceOpenTime;
    private Object serviceOpenUser;
    private Object serviceOutTime;
    private Object earlyWarningTime;
    private String acceptanceStatus;
    private Object contractSigningStatus;
    private Object contractFile;
    private Object contractSigningTime;
    private Object contractSigningUser;
    private String delFlag;

    /**
     * With no fields, the generated equals treats any two ParamsBean instances as equal.
     */
    @Data
    public static class ParamsBean implements Serializable{
    }
}
