/*
 * Holds a first-level group and its areas, each with a number, address text and coordinates as
 * strings. Group and area have separate select flags that start false and count in equals.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 乡村: a first-level group and its areas (/app/rusticate/list).
 */
@Data
public class RusticateBean implements Serializable {
    private String name;
    private List<RusticateListBean> rusticateList;
    private boolean select;

    @Data
    public static class RusticateListBean implements Serializable {
        private String area;
        private String areaNo;
        private String locale;
        private String latitude;
        private String longitude;
        private boolean select;
    }
}
