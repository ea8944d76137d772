package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/*
 * 服务控制实体类
 * */
@Data
@ToString
public class ServiceBean implements Serializable {
    private Object searchValue;

    //创建人
    private Object createBy;

    //创建时间
    private String createTime;

    //更新人
    private String updateBy;

    //更新时间
    private String updateTime;

    //备注
    private String remark;

    /**
     * This field takes HomeHotBean's nested ParamsBean type, not the ParamsBean declared inside
     * this class, so changing one does not affect the other.
     */
    private HomeHotBean.ParamsBean params;

    //主键（父级主键）
    private String id;

    //服务名称
    private String serviceName;

    //功能模块类型
    private String moduleType;

    //服务类型（0：Demo类；1：真实系统）
    private String serviceType;

    //费用类型（0：免费 1：收费）
    private String costType;

    //适配规模（0：通用 ，1 专用）
    private String adaptationScale;

    //服务行业（0：建筑建设、1：旅游出行、2：工作办公等）
    private String serviceIndustry;

    //服务单价（0：免费 ，大于0：服务价格）
    private String serviceUnitPrice;

    //服务使用方式（0：订阅 ，1：下载）
    private String subscribeMethod;

    //租户编码
    private String enterpriseId;

    //服务提供者
    private String serviceProvider;

    //服务介绍
    private String serviceIntroduce;

    //服务网址
    private Object serviceUrl;

    //服务截图
    private String serviceImage;

    //服务LOGO
    private Object serviceLogo;

    //服务描述
    private String serviceDescribe;

    //Dome具体介绍
    private String demoIntroduce;

    //申请时间
    private String applyTime;

    //申请用户
    private Object applyUser;

    //审批状态（APPLY:申请 AGREE:同意 REFUSE:拒绝 RECALL:撤销）
    private String examineStatus;

    //审批时间
    private String examineTime;

    //审批用户
    private Object examineUser;

    //审批结果（0：同意 ，1：拒绝）
    private String examineResult;

    //审批说明
    private Object examineExplain;

    //服务排序
    private Integer serviceOrder;

    //服务订阅数量
    private Integer serviceSubscribeCount;

    //服务浏览量
    private Object serviceBrowseCount;

    //状态（0：下架 ，1正常）
    private String serviceStatus;

    //删除标记
    private String delFlag;

    //复制浏览父级订单信息
    private Object isBrowseOrder;

    //复制浏览父级信息
    private Object isServiceOrder;

    //服务订单编号（根据父级信息生成）
    private String serviceCode;

    /**
     * It has no fields, so an instance carries no data and every instance is equal to every other.
     */
    @Data
    public static class ParamsBean implements Serializable{

    }
}
