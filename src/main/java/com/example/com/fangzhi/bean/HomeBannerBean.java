/*
 * Serializable home-carousel entry holding image URLs, page link, contents, ordering, enable flag
 * and online/offline time fields; Lombok's @Data generates accessors, equals, hashCode and a
 * toString that cover every field, including the nested params object.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页轮播图
 */

@Data
public class HomeBannerBean implements Serializable {

    private Object searchValue;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private String id;
    private String menucode;
    private String name;
    private String imageurl;
    private String appimageurl;
    private Object menuurl;
    private String pageurl;
    private String contents;
    /**
     * Boxed Integer, so a missing sort value stays null rather than defaulting to zero, and
     * callers must check for null before unboxing.
     */
    private Integer sort;
    private String isenable;
    private String autoonlinetime;
    private String autoofflinetime;
    private String creatorid;
    private Integer deleted;
    private String type;
    private Object pageIndex;
    private Object pageRows;
    private Object timeStart;
    private Object timeEnd;


    @Data
    public static class ParamsBean implements Serializable {

    }
}
