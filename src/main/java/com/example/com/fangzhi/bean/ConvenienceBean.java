/*
 * Holds one convenience group's name and its points. Lombok generates accessors, equals and
 * hashCode, all of which include the select flags.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 便民: a group and its points (/app/convenience/list).
 */
@Data
public class ConvenienceBean implements Serializable {
    private String instName;
    private List<ConvenienceListBean> convenienceList;
    /**
     * Marks whether this group is chosen; it is false until set.
     */
    private boolean select;

    @Data
    public static class ConvenienceListBean implements Serializable {
        private String id;
        private String convenienceName;
        private String locale;
        private String latitude;
        private String longitude;
        /**
         * Per-point selection flag, false by default and independent of the group's flag.
         */
        private boolean select;
    }
}
