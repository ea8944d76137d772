/*
 * Login and enterprise identity strings, each starting empty rather than null, with Lombok-made
 * accessors.
 */
package com.example.com.fangzhi.bean;

import lombok.Data;

@Data
public class Cookie {
    private String username = "";
    private String password = "";
    private String tszDid = "";
    private String EnterpriseName = "";
    private String serviceCode = "";
    private String UniformSocialCreditCode = "";

    /**
     * Lombok skips generating setters that are declared by hand, so these three plain assignments
     * are the ones used.
     */
    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
        UniformSocialCreditCode = uniformSocialCreditCode;
    }
}
