/*
 * Stores sixteen values for one entry: four String name levels, an id, a parent id, an Integer
 * level, several text values (Text, title, key, Value) and Object values for Name, imgUrl and
 * Children. There is no logic beyond storing them. Setters are listed before getters, but every
 * accessor is a plain field read or write. equals, hashCode and toString all read the data through
 * the getters, and equals and hashCode walk the same getter sequence, so beans that compare equal
 * also hash alike.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class GetAreaInfoBean implements Serializable {

    private String ProvinceName;
    private String CityName;
    private String AreaName;
    private String StreetName;
    private String Id;
    private String Value;
    /**
     * Name is an Object rather than a String, so its comparison and hash follow the runtime class
     * of the value passed to setName.
     */
    private Object Name;
    private String ParentId;
    /**
     * A boxed Integer, so null is allowed and is a distinct value for equals; an Integer 0 does
     * not equal null.
     */
    private Integer Level;
    private String Text;
    private Object imgUrl;
    /**
     * Object-typed, and read and written by getChildren and setChildren. If it holds a collection,
     * equality depends on that collection's own equals and its contents.
     */
    private Object Children;
    private Object children;
    private String title;
    private String key;
    private String value;

    /**
     * Accepts instances of this class or a subclass. Because equals calls it on the other object,
     * a subclass can refuse equality with base instances and the refusal holds in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GetAreaInfoBean;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, taken before any getter is called.
        if (o == this) return true;
        // Null and objects of any other class are rejected here, whatever their field values.
        if (!(o instanceof GetAreaInfoBean)) return false;
        final GetAreaInfoBean other = (GetAreaInfoBean) o;
        if (!other.canEqual(this)) return false;
        final Object this$ProvinceName = this.getProvinceName();
        final Object other$ProvinceName = other.getProvinceName();
        // Each check is null-safe: two nulls match, one null never matches a value, and otherwise
        // String.equals decides. ProvinceName "A" against "a" returns false because the comparison
        // is case-sensitive.
        if (this$ProvinceName == null ? other$ProvinceName != null : !this$ProvinceName.equals(other$ProvinceName))
            return false;
        final Object this$CityName = this.getCityName();
        final Object other$CityName = other.getCityName();
        if (this$CityName == null ? other$CityName != null : !this$CityName.equals(other$CityName)) return false;
        final Object this$AreaName = this.getAreaName();
        final Object other$AreaName = other.getAreaName();
        if (this$AreaName == null ? other$AreaName != null : !this$AreaName.equals(other$AreaName)) return false;
        final Object this$StreetName = this.getStreetName();
        final Object other$StreetName = other.getStreetName();
        if (this$StreetName == null ? other$StreetName != null : !this$StreetName.equals(other$StreetName))
            return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$Value = this.getValue();
        final Object other$Value = other.getValue();
        if (this$Value == null ? other$Value != null : !this$Value.equals(other$Value)) return false;
        final Object this$Name = this.getName();
        final Object other$Name = other.getName();
        // Name is compared through the equals of its runtime value, so two different objects with
        // the same content match only if that class defines equals by content.
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) return false;
        final Object this$ParentId = this.getParentId();
        final Object other$ParentId = other.getParentId();
        if (this$ParentId == null ? other$ParentId != null : !this$ParentId.equals(other$ParentId)) return false;
        final Object this$Level = this.getLevel();
        final Object other$Level = other.getLevel();
        if (this$Level == null ? other$Level != null : !this$Level.equals(other$Level)) return false;
        final Object this$Text = this.getText();
        final Object other$Text = other.getText();
        if (this$Text == null ? other$Text != null : !this$Text.equals(other$Text)) return false;
        final Object this$imgUrl = this.getImgUrl();
        final Object other$imgUrl = other.getImgUrl();
        if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl)) return false;
        final Object this$Children = this.getChildren();
        final Object other$Children = other.getChildren();
        if (this$Children == null ? other$Children != null : !this$Children.equals(other$Children)) return false;
        final Object this$children = this.getChildren();
        final Object other$children = other.getChildren();
        if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        // Reached only when every compared value matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes with the same getters in the same order as equals. The result starts at 1, and
        // each step is result*59 plus the value's hash, or plus 43 when the value is null.
        final int PRIME = 59;
        int result = 1;
        final Object $ProvinceName = this.getProvinceName();
        // Worked start: a null ProvinceName gives 1*59+43=102, and a null CityName then gives
        // 102*59+43=6061. Later steps overflow int and wrap, which only changes the number and
        // keeps equal beans hashing alike.
        result = result * PRIME + ($ProvinceName == null ? 43 : $ProvinceName.hashCode());
        final Object $CityName = this.getCityName();
        result = result * PRIME + ($CityName == null ? 43 : $CityName.hashCode());
        final Object $AreaName = this.getAreaName();
        result = result * PRIME + ($AreaName == null ? 43 : $AreaName.hashCode());
        final Object $StreetName = this.getStreetName();
        result = result * PRIME + ($StreetName == null ? 43 : $StreetName.hashCode());
        final Object $Id = this.getId();
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $Value = this.getValue();
        result = result * PRIME + ($Value == null ? 43 : $Value.hashCode());
        final Object $Name = this.getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        final Object $ParentId = this.getParentId();
        result = result * PRIME + ($ParentId == null ? 43 : $ParentId.hashCode());
        final Object $Level = this.getLevel();
        result = result * PRIME + ($Level == null ? 43 : $Level.hashCode());
        final Object $Text = this.getText();
        result = result * PRIME + ($Text == null ? 43 : $Text.hashCode());
        final Object $imgUrl = this.getImgUrl();
        result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
        final Object $Children = this.getChildren();
        result = result * PRIME + ($Children == null ? 43 : $Children.hashCode());
        final Object $children = this.getChildren();
        result = result * PRIME + ($children == null ? 43 : $children.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    /**
     * Setters store whatever they are given, including null. Every stored value feeds hashCode, so
     * changing one while the bean sits in a HashSet or is a HashMap key leaves it filed under its
     * old hash.
     */
    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public void setChildren(Object Children) {
        this.Children = Children;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setImgUrl(Object imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(Integer Level) {
        this.Level = Level;
    }

    public void setName(Object Name) {
        this.Name = Name;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public void setStreetName(String StreetName) {
        this.StreetName = StreetName;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // Builds a readable dump of the getter values in a fixed order. Null values print as
        // "null", and Object values print through their own toString.
        return "GetAreaInfoBean(ProvinceName=" + this.getProvinceName() + ", CityName=" + this.getCityName() + ", AreaName=" + this.getAreaName() + ", StreetName=" + this.getStreetName() + ", Id=" + this.getId() + ", Value=" + this.getValue() + ", Name=" + this.getName() + ", ParentId=" + this.getParentId() + ", Level=" + this.getLevel() + ", Text=" + this.getText() + ", imgUrl=" + this.getImgUrl() + ", Children=" + this.getChildren() + ", children=" + this.getChildren() + ", title=" + this.getTitle() + ", key=" + this.getKey() + ", value=" + this.getValue() + ")";
    }

    /**
     * Getters return the field as stored. The equality, hashing and text methods above depend on
     * them, so changing what a getter returns changes those results as well.
     */
    public String getProvinceName() {
        return this.ProvinceName;
    }

    public String getCityName() {
        return this.CityName;
    }

    public String getAreaName() {
        return this.AreaName;
    }

    public String getStreetName() {
        return this.StreetName;
    }

    public String getId() {
        return this.Id;
    }

    public String getValue() {
        return this.Value;
    }

    public Object getName() {
        return this.Name;
    }

    public String getParentId() {
        return this.ParentId;
    }

    public Integer getLevel() {
        return this.Level;
    }

    public String getText() {
        return this.Text;
    }

    public Object getImgUrl() {
        return this.imgUrl;
    }

    /**
     * Returns the capitalized Children field, the one written by setChildren.
     */
    public Object getChildren() {
        return this.Children;
    }

    public String getTitle() {
        return this.title;
    }

    public String getKey() {
        return this.key;
    }
}
