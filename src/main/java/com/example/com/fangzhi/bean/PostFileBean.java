package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PostFileBean implements Serializable{
    /**
     * FileName : string
     * Path : string
     * Success : true
     */

    private String FileName;
    private String Path;
    /**
     * Success is a Boolean that stays null when absent, so test it with Boolean.TRUE.equals rather
     * than unboxing.
     */
    private Boolean Success;
}
