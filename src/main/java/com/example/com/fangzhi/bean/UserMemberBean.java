/*
 * Serializable holder of string fields; Lombok @Data generates accessors, and equals and hashCode
 * compare every field.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserMemberBean implements Serializable {
    private String UserID;
    private String userNo;
    private String CreateTime;
    private String Status;
    private String StatusDesc;
    private String EnterpriseID;
}
