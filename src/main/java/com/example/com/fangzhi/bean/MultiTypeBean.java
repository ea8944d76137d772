/*
 * Mutable list item that pairs one of three layout kinds with an image resource id, title and
 * content, defaulting to plain text.
 */
package com.example.com.fangzhi.bean;

public class MultiTypeBean {
    //item布局枚举  text最普通布局   imageText最多一张图  multiTextAndImage最多三张图
    public enum ItemViewType {
        text,
        imageText,
        multiTextAndImage,
    }

    public ItemViewType mItemViewType = ItemViewType.text;
    public int resImageId;
    public String title;
    public String content;

}
