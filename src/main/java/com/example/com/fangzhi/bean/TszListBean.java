/*
 * A serializable data holder for one enterprise record: identity, registration codes, legal
 * person, contact details, grades and status, with Lombok generating the accessors, equals and
 * hashCode.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TszListBean implements Serializable {

    private String Id;
    private String UserId;
    private String Acount;
    private String UniformSocialCreditCode;
    private String EnterpriseName;
    private String EnterpriseIdCardCode;
    private String EnterpriseIdCardType;
    /**
     * Boxed types such as Integer, Boolean and Double can hold null, so an unset value stays
     * distinct from 0 or false.
     */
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
    private Boolean Deleted;
    private String Tel;
    private String MainProduct;
    private String EnterPriseImg;
    private Double Qualification;
    private Double BusinessGrade;
    /**
     * Object-typed fields accept any value type, so callers must check and cast before using them.
     */
    private Object ProvinceId;
    private Object CityId;
    private Double EnterpriseIntegrityNum;
    private String BusinessStatus;
    private Integer Directory_sort;
    private String LegalPersonName;
    private String LegalPersonIdCard;
    private String LegalPersonIcCardPicture;
    private Object AttorneyAttachment;
    private Object AttorneyTemplateUrl;
    private String contactName;
    private Object contactTel;
    private String contactEmail;
    private String entPrefix;
    private String email;
    private Object LegalPersonCardType;
    private Object EnterpriseLogo;
    private String Remarks;
    private String IsToSID;
    private Object AuditRemarks;
    private Object RDcapability;
    private Object competitiveDesc;
    private Object successCase;

    // Shown by enterprise name, e.g. in pickers and lists.
    @Override
    public String toString() {
        // Returns null when no enterprise name has been set.
        return EnterpriseName;
    }
}
