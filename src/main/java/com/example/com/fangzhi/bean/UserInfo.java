/*
 * Groups a user record, that user's enterprise record, a permission list and a list of industry
 * entries into one serializable object. Each nested class is a separate plain data holder, and the
 * outer class only references them. No behaviour is defined beyond what Lombok generates.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field here. Equality
 * on the outer object therefore compares the nested beans through their own generated equals.
 */
@Data
public class UserInfo implements Serializable {

    private UserInfoBean UserInfo;
    private EnterpriseBean Enterprise;
    /**
     * The wildcard type lets elements be read only as Object. Nothing but null can be added
     * through this reference.
     */
    private List<?> Permissions;
    private List<IndustrEnListBean> IndustrEnList;

    /**
     * Being static, this nested class can be created without an outer UserInfo instance. Its
     * Serializable mark lets the enclosing object serialize with it.
     */
    @Data
    public static class UserInfoBean implements Serializable {

        private String Id;
        private String CreateTime;
        /**
         * Object-typed fields such as this can hold any value. Code reading them must check the
         * runtime type before casting.
         */
        private Object CreatorId;
        /**
         * Wrapper types like Boolean and Integer may be null, which differs from false or zero.
         * Unboxing a null one into a primitive throws NullPointerException.
         */
        private Boolean Deleted;
        private String UserName;
        private String Password;
        private String RealName;
        private Integer Sex;
        private Object Birthday;
        private Object DepartmentId;
        private String Tel;
        private String Email;
        private String UnitName;
        private String Position;
        private String EnterpriseName;
        private String Address;
        private String ContactWay;
        private String Industry;
        private String AuthenticationStatus;
        private String AuthenticationType;
        private String IdCarCode;
        private String IdCarImg;
        private String UniformSocialCreditCode;
        private Boolean SpResourceFavorite;
        private String ExameDesc;
        private String HeadImg;
        private String qq;
        private String PlaintexPwd;
        private String EnterpriseID;
        private String RoleNames;
        private Integer RoleType;
        private String DepartmentName;
        private String SexText;
        private Object BirthdayText;
        /**
         * RoleIdList and RoleNameList are independent lists. Nothing here keeps their sizes or
         * order matched.
         */
        private List<String> RoleIdList;
        private List<String> RoleNameList;
    }

    @Data
    public static class EnterpriseBean implements Serializable {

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
        private Boolean Deleted;
        private String Tel;
        private String MainProduct;
        private String EnterPriseImg;
        private Double Qualification;
        private Double BusinessGrade;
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
        private Object contactTel;
        private Object contactEmail;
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

    /**
     * Each entry is a separate bean held in the outer IndustrEnList. The generated equals compares
     * every field, including Id and Deleted.
     */
    @Data
    public static class IndustrEnListBean implements Serializable {

        private String Id;
        private String EnterpriseID;
        private String IndustrID;
        private String industrCode;
        private String industrName;
        private Integer Layer;
        private String CreatorId;
        private String CreateTime;
        private Boolean Deleted;
    }
}
