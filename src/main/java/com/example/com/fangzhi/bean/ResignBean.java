/*
 * Serializable holder of a username and token, with accessors, equality and toString generated by
 * Lombok.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResignBean implements Serializable {
    /**
     * username : string
     * token : string
     */

    private String username;
    private String token;
}
