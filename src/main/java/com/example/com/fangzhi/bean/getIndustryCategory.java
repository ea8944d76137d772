/*
 * Serializable name, value and untyped desc record with Lombok-generated accessors.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class getIndustryCategory  implements Serializable {
    /**
     * name : 3C
     * value : 1
     * desc : null
     */
    private String name;
    private String value;
    private Object desc;
    /**
     * Replaces Lombok's toString so the text shown is only name, for example "3C".
     */
    @Override
    public String toString() {
        return name;
    }
}
