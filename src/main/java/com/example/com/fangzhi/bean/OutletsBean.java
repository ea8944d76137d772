/*
 * Carries one outlet's number, name, address text and coordinates, all as strings, plus a select
 * flag that starts false and takes part in equals.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 网点 (/app/inst/list).
 */
@Data
public class OutletsBean implements Serializable {
    private String instNo;
    private String instName;
    private String locale;
    private String latitude;
    private String longitude;
    private boolean select;
}
