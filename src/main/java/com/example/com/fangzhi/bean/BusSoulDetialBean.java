/*
 * Plain data holder for one record: descriptive string fields, audit-style fields typed as Object,
 * and a list of nested detail entries. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString, and every nested type is Serializable so the whole object graph can be serialized
 * together.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BusSoulDetialBean implements Serializable {

    private Object searchValue;
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private String id;
    private String solutioncode;
    private String solutionname;
    private String solutiondes;
    private String img;
    private String issolutioncontent;
    private String isenable;
    private String createdate;
    private Object createuserid;
    private Object deleteFlag;
    private Object pageIndex;
    private Object pageRows;
    private List<SolutiondetListBean> solutiondetList;

    @Data
    public static class ParamsBean implements Serializable {
    }

    @Data
    public static class SolutiondetListBean implements Serializable {

        /**
         * Unlike the outer class, these audit fields are typed String rather than Object.
         */
        private String searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private ParamsBeanX params;
        private String id;
        private String solutionid;
        private String modelid;
        private String titlename;
        private String titledes;
        private String appimg;
        private String pcimg;
        private String solutioncontent;
        private String lastList;
        private String createdate;
        private String createuserid;

        /**
         * A separate empty type from ParamsBean, so the two are not interchangeable.
         */
        @Data
        public static class ParamsBeanX implements Serializable {
        }
    }
}
