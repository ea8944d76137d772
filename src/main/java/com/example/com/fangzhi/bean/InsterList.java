/*
 * Serializable record of one industry entry linked to an enterprise, holding ids, industry code
 * and name, a layer number, creator, creation time and a deleted flag. Each field is reached only
 * through its hand-written getter and setter, which read or assign it directly with no checks.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InsterList  implements Serializable{

    private String Id;
    private String EnterpriseID;
    private String IndustrID;
    private String industrCode;
    private String industrName;
    /**
     * Boxed type, so an unset layer stays null rather than 0.
     */
    private Integer Layer;
    private String CreatorId;
    /**
     * Kept as text, with no parsing or format check here.
     */
    private String CreateTime;
    /**
     * Boxed flag, so it can be null as well as true or false.
     */
    private Boolean Deleted;

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreatorId(String CreatorId) {
        this.CreatorId = CreatorId;
    }

    public void setDeleted(Boolean Deleted) {
        this.Deleted = Deleted;
    }

    public void setEnterpriseID(String EnterpriseID) {
        this.EnterpriseID = EnterpriseID;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIndustrCode(String industrCode) {
        this.industrCode = industrCode;
    }

    public void setIndustrID(String IndustrID) {
        this.IndustrID = IndustrID;
    }

    public void setIndustrName(String industrName) {
        this.industrName = industrName;
    }

    public void setLayer(Integer Layer) {
        this.Layer = Layer;
    }

    public String getId() {
        return this.Id;
    }

    public String getEnterpriseID() {
        return this.EnterpriseID;
    }

    public String getIndustrID() {
        return this.IndustrID;
    }

    public String getIndustrCode() {
        return this.industrCode;
    }

    public String getIndustrName() {
        return this.industrName;
    }

    public Integer getLayer() {
        return this.Layer;
    }

    public String getCreatorId() {
        return this.CreatorId;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public Boolean getDeleted() {
        return this.Deleted;
    }
}
