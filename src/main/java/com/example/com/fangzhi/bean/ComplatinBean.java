/*
 * Plain Serializable data carrier for one record's string fields and flags; Lombok's @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ComplatinBean implements Serializable {
    private String Id;
    private String EnterpriseID;
    private String EnterpriseName;
    private String Contacts;
    private String Tel;
    private String Email;
    private String ItemType;
    private String Title;
    private String AdviceContent;
    private String AnswerContent;
    private String AnswerUser;
    private String AnswerTime;
    private String Status;
    private String IsEnable;
    private String ShowObject;
    private String CreatorId;
    private String CreateTime;
    private Boolean Deleted;
    /**
     * As a primitive boolean named with "is", Lombok gives it isNewMember() and setNewMember(); it
     * defaults to false.
     */
    private boolean isNewMember=false;

}
