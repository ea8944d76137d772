/*
 * Carries two text values, img and value, as a serializable Lombok-generated bean.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImageCodeBean implements Serializable {
    private String img;
    private String value;
}
