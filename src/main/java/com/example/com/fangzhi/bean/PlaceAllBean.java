/*
 * Models three nested levels. Top entries hold DataBeanX groups, which hold DataBean places with
 * an id and shortName. Each level has its own select flag, false by default.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Place tree: type, group, place (/app/societyVillage/queryList).
 */
@Data
public class PlaceAllBean implements Serializable {
    private String name;
    private List<DataBeanX> data;
    private boolean select;

    @Data
    public static class DataBeanX implements Serializable {
        private String name;
        private List<DataBean> data;
        private boolean select;

        @Data
        public static class DataBean implements Serializable {
            private String id;
            private String shortName;
            private boolean select;
        }
    }
}
