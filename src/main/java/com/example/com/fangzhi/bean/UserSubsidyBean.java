package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors from these capitalised field names, so getters read like getId and
 * getEnterpriseDID. Every amount, quantity and time is kept as a String, so callers parse before
 * doing arithmetic. Deleted is a Boolean and may be null.
 */
@Data
public class UserSubsidyBean implements Serializable {
    //主键
    private String Id;
    //企业ID
    private String EnterpriseDID;
    //企业名称
    private String EnterpriseName;
    //是否购买机器
    private String IsEquipment;
    //是否进行固定资产投资
    private String IsInfrastructure;
    //是否有核心技术
    private String IsCoreBusiness;
    //设备数量
    private String EquipmentQty;
    //设备补贴
    private String EquipmentSubsidy;
    //固定投资补贴
    private String InfrastructureSubsidy;
    //核心技术补贴
    private String CoreBusinessSubsidy;
    //设备发票上传附件
    private String EquipmentFileAdd;
    //固定投资附件
    private String InfrastructureFileAdd;
    //固定投资凭证名称附件名称
    private String InfrastructureFileName;
    //核心技术凭证附件
    private String CoreBusinessFileAdd;
    //核心技术凭证附件名称
    private String CoreBusinessFileName;
    //优用券编号
    private String CouponNo;
    //优用券上传附件
    private String CouponAdd;
    //状态
    private String Status;
    //审核意见
    private String AuditRemark;
    //备注
    private String Remark;
    //更新人姓名
    private String UpdateID;
    //更新时间
    private String UpdateTime;
    //审核人ID
    private String AuditUserID;
    //审核时间
    private String AuditTime;
    //添加时间
    private String CreateTime;
    //添加人姓名
    private String CreatorId;
    //是否删除
    private Boolean Deleted;
    //实际数量
    private String ActualEquipmentQty;
    //实际设备补贴
    private String ActualEquipmentSubsidy;
    //实际固定补贴
    private String ActualInfrastructureSubsidy;
    //实际核心技术补贴
    private String ActualCoreBusinessSubsidy;

    /**
     * Unlike the other attachment names, this holds a list of equipment file names rather than one
     * string.
     */
    private List<String> EquipmentFileName;

}
