/*
 * Holds one enterprise's registration, legal-person, contact and rating data as a plain value
 * object whose accessors, equality and text form are generated by Lombok, with no logic of its
 * own.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnterpriseOkBean implements Serializable{

    private String Id;
    private String UserId;
    private String Acount;
    private String UniformSocialCreditCode;
    private String EnterpriseName;
    private String EnterpriseIdCardCode;
    private String EnterpriseIdCardType;
    private Integer Relationship;
    private String ImgPath;
    private String GovernmentArea;
    private String Address;
    private String Industry;
    private String Scale;
    private String Status;
    private String EnterpriseType;
    private String EnterpriseDesc;
    private String CreateTime;
    private String CreatorId;
    /**
     * As a Boolean wrapper it can be null, and Lombok names its getter getDeleted rather than
     * isDeleted.
     */
    private Boolean Deleted;
    private String Tel;
    private String MainProduct;
    private String EnterPriseImg;
    private Double Qualification;
    private Double BusinessGrade;
    /**
     * Fields typed Object take any value, but Java serialization throws NotSerializableException
     * if one holds a non-serializable object.
     */
    private Object ProvinceId;
    private Object CityId;
    private Double EnterpriseIntegrityNum;
    private Object BusinessStatus;
    private Object Directory_sort;
    private String LegalPersonName;
    private String LegalPersonIdCard;
    private String LegalPersonIcCardPicture;
    private String AttorneyAttachment;
    private String AttorneyTemplateUrl;
    private String contactName;
    private String contactTel;
    private String contactEmail;
    private String entPrefix;
    private String email;
    private String LegalPersonCardType;
    private Object EnterpriseLogo;
    private Object Remarks;
    private String IsToSID;
    private Object AuditRemarks;
    private Object RDcapability;
    private Object competitiveDesc;
    private Object successCase;

}
