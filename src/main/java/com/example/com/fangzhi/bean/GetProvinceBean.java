/*
 * Serializable region record with many loosely typed Object fields; Lombok's @Data generates its
 * accessors, equals and hashCode, while toString is written by hand so that string conversion
 * shows only the title.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 地区返回数据
 */

@Data
public class GetProvinceBean implements Serializable {
    private Object ProvinceName;
    private Object CityName;
    private Object AreaName;
    private Object StreetName;
    private String Id;
    private String Value;
    private Object Name;
    private String ParentId;
    private Integer Level;
    private String Text;
    private Object imgUrl;
    private Object Children;
    private Object children;
    private String title;
    private String key;
    private String value;

    /**
     * Because this method exists, Lombok does not generate its own toString; the result is null
     * whenever title has not been set.
     */
    @Override
    public String toString() {
        return title;
    }
}
