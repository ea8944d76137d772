package com.example.com.fangzhi.QuickIndex;

/**
 * A contact of the A-Z list; pinYin is the name's upper-case pinyin, whose first letter files it.
 */
public class Friend {
    public String name;
    public String pinYin;

    /**
     * pinYin is worked out once here; assigning name later leaves pinYin unchanged.
     */
    public Friend(String name) {
        this.name = name;
        this.pinYin = PinYinUtil.getPinYin(name);
    }
}
