/*
 * Stores the thirteen values of one record (string ids, a code and a name, Integer layer and sort
 * numbers, an enable string, a creation time string, a Boolean deletion flag and three Object
 * values) and does nothing else with them. Data goes in only through the setters and comes out
 * through the getters. Equality and hashing read every field through those getters in declaration
 * order, so two instances match only when all thirteen values match. toString reduces the bean to
 * its name alone.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class EnterpriseScaleBean implements Serializable {

    private String Id;
    private String industType;
    private String ParentId;
    private String industrCode;
    private String industrName;
    private Integer Layer;
    private Integer Sort;
    /**
     * Typed as Object, as are Remark and CreatorId, so equals and hashCode for these fields rely
     * on whatever the runtime class of the stored value provides.
     */
    private Object imgUrl;
    /**
     * Held as text rather than a boolean, so equals compares the exact string and differently
     * spelled values never match.
     */
    private String IsEnable;
    private Object Remark;
    private Object CreatorId;
    private String CreateTime;
    /**
     * A boxed Boolean, so null, TRUE and FALSE are three distinct states, and equals treats null
     * as different from FALSE.
     */
    private Boolean Deleted;

    /**
     * Accepts this class and any subclass. Because equals asks the other object rather than
     * itself, a subclass that overrides this to reject plain instances makes the comparison fail
     * in both directions, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EnterpriseScaleBean;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, skipping the field checks.
        if (o == this) return true;
        // Rejects null and any object outside this type, so a bean of a different class with
        // identical fields never matches.
        if (!(o instanceof EnterpriseScaleBean)) return false;
        final EnterpriseScaleBean other = (EnterpriseScaleBean) o;
        if (!other.canEqual(this)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        // Every field uses the same null-safe rule: null equals only null, and otherwise the
        // field's own equals decides. For example, Id "7" against null returns false here without
        // a NullPointerException.
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$industType = this.getIndustType();
        final Object other$industType = other.getIndustType();
        if (this$industType == null ? other$industType != null : !this$industType.equals(other$industType))
            return false;
        final Object this$ParentId = this.getParentId();
        final Object other$ParentId = other.getParentId();
        if (this$ParentId == null ? other$ParentId != null : !this$ParentId.equals(other$ParentId)) return false;
        final Object this$industrCode = this.getIndustrCode();
        final Object other$industrCode = other.getIndustrCode();
        if (this$industrCode == null ? other$industrCode != null : !this$industrCode.equals(other$industrCode))
            return false;
        final Object this$industrName = this.getIndustrName();
        final Object other$industrName = other.getIndustrName();
        if (this$industrName == null ? other$industrName != null : !this$industrName.equals(other$industrName))
            return false;
        final Object this$Layer = this.getLayer();
        final Object other$Layer = other.getLayer();
        if (this$Layer == null ? other$Layer != null : !this$Layer.equals(other$Layer)) return false;
        final Object this$Sort = this.getSort();
        final Object other$Sort = other.getSort();
        if (this$Sort == null ? other$Sort != null : !this$Sort.equals(other$Sort)) return false;
        final Object this$imgUrl = this.getImgUrl();
        final Object other$imgUrl = other.getImgUrl();
        if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl)) return false;
        final Object this$IsEnable = this.getIsEnable();
        final Object other$IsEnable = other.getIsEnable();
        if (this$IsEnable == null ? other$IsEnable != null : !this$IsEnable.equals(other$IsEnable)) return false;
        final Object this$Remark = this.getRemark();
        final Object other$Remark = other.getRemark();
        if (this$Remark == null ? other$Remark != null : !this$Remark.equals(other$Remark)) return false;
        final Object this$CreatorId = this.getCreatorId();
        final Object other$CreatorId = other.getCreatorId();
        if (this$CreatorId == null ? other$CreatorId != null : !this$CreatorId.equals(other$CreatorId)) return false;
        final Object this$CreateTime = this.getCreateTime();
        final Object other$CreateTime = other.getCreateTime();
        if (this$CreateTime == null ? other$CreateTime != null : !this$CreateTime.equals(other$CreateTime))
            return false;
        final Object this$Deleted = this.getDeleted();
        final Object other$Deleted = other.getDeleted();
        if (this$Deleted == null ? other$Deleted != null : !this$Deleted.equals(other$Deleted)) return false;
        // Reached only after all thirteen fields compared equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields as equals, so equal beans always get equal codes. Each
        // step multiplies the running result by 59 and adds the field hash, or adds 43 when the
        // field is null.
        final int PRIME = 59;
        int result = 1;
        final Object $Id = this.getId();
        // Worked start: with Id null the result becomes 1*59+43=102, and if industType is "A"
        // (hash 65) the next step gives 102*59+65=6083. Int overflow on later steps simply wraps,
        // so negative results are normal.
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $industType = this.getIndustType();
        result = result * PRIME + ($industType == null ? 43 : $industType.hashCode());
        final Object $ParentId = this.getParentId();
        result = result * PRIME + ($ParentId == null ? 43 : $ParentId.hashCode());
        final Object $industrCode = this.getIndustrCode();
        result = result * PRIME + ($industrCode == null ? 43 : $industrCode.hashCode());
        final Object $industrName = this.getIndustrName();
        result = result * PRIME + ($industrName == null ? 43 : $industrName.hashCode());
        final Object $Layer = this.getLayer();
        result = result * PRIME + ($Layer == null ? 43 : $Layer.hashCode());
        final Object $Sort = this.getSort();
        result = result * PRIME + ($Sort == null ? 43 : $Sort.hashCode());
        final Object $imgUrl = this.getImgUrl();
        result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
        final Object $IsEnable = this.getIsEnable();
        result = result * PRIME + ($IsEnable == null ? 43 : $IsEnable.hashCode());
        final Object $Remark = this.getRemark();
        result = result * PRIME + ($Remark == null ? 43 : $Remark.hashCode());
        final Object $CreatorId = this.getCreatorId();
        result = result * PRIME + ($CreatorId == null ? 43 : $CreatorId.hashCode());
        final Object $CreateTime = this.getCreateTime();
        result = result * PRIME + ($CreateTime == null ? 43 : $CreateTime.hashCode());
        final Object $Deleted = this.getDeleted();
        result = result * PRIME + ($Deleted == null ? 43 : $Deleted.hashCode());
        return result;
    }

    /**
     * Getters return the stored field directly. equals and hashCode go through them, so a subclass
     * that overrides a getter changes those results too.
     */
    public String getId() {
        return this.Id;
    }

    public String getIndustType() {
        return this.industType;
    }

    public String getParentId() {
        return this.ParentId;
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

    public Integer getSort() {
        return this.Sort;
    }

    public Object getImgUrl() {
        return this.imgUrl;
    }

    public String getIsEnable() {
        return this.IsEnable;
    }

    public Object getRemark() {
        return this.Remark;
    }

    public Object getCreatorId() {
        return this.CreatorId;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public Boolean getDeleted() {
        return this.Deleted;
    }

    /**
     * Setters take any value, including null, without checks. Changing a field alters hashCode, so
     * a bean must not be changed while it is a key in a hash-based set or map.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIndustType(String industType) {
        this.industType = industType;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public void setIndustrCode(String industrCode) {
        this.industrCode = industrCode;
    }

    public void setIndustrName(String industrName) {
        this.industrName = industrName;
    }

    public void setLayer(Integer Layer) {
        this.Layer = Layer;
    }

    public void setSort(Integer Sort) {
        this.Sort = Sort;
    }

    public void setImgUrl(Object imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsEnable(String IsEnable) {
        this.IsEnable = IsEnable;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public void setCreatorId(Object CreatorId) {
        this.CreatorId = CreatorId;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDeleted(Boolean Deleted) {
        this.Deleted = Deleted;
    }

    @Override
    public String toString() {
        // Returns only industrName, so the bean's text form is its name. When the name is unset
        // this returns null, and string concatenation of the bean then prints "null".
        return this.industrName;
    }
}
