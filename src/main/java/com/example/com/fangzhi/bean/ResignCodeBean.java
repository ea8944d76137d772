/*
 * Serializable holder of a single string, with Lombok-generated accessors.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResignCodeBean implements Serializable {

    private String Data;

}
